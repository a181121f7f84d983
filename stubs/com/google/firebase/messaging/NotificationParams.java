// Stand-in for Firebase Messaging NotificationParams (outside library): only the members this app calls.
package com.google.firebase.messaging;

import android.os.Bundle;

/** The notification part of a message bundle ("gcm.n.*", older senders "gcm.notification.*"). */
public final class NotificationParams {
    private final Bundle data;

    public NotificationParams(Bundle data) {
        this.data = new Bundle(data);
    }

    /** Whether the bundle is a notification message. */
    public static boolean isNotification(Bundle data) {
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
