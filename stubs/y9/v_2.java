// Stand-in for Firebase Messaging NotificationParams (outside library): only the members this app calls.
package y9;

import android.os.Bundle;

/** The notification part of a message bundle ("gcm.n.*", older senders "gcm.notification.*"). */
public final class v_2 {
    private final Bundle data;

    public v_2(Bundle data) {
        this.data = new Bundle(data);
    }

    /** isNotification: the bundle is a notification message. */
    public static boolean l(Bundle data) {
        return "1".equals(data.getString("gcm.n.e")) || "1".equals(data.getString("gcm.notification.e"));
    }

    /** The value of a notification key such as "gcm.n.body", under either prefix. */
    public String getString(String key) {
        if (data.containsKey(key)) {
            return data.getString(key);
        }
        if (key.startsWith("gcm.n.")) {
            return data.getString("gcm.notification." + key.substring("gcm.n.".length()));
        }
        return null;
    }
}
