// Stand-in for Firebase Messaging RemoteMessage (outside library): only the members this app calls.
package y9;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/** One delivered message: the extras of the messaging intent. */
public final class y {
    public final Bundle s;
    /** The notification part, built on first use. */
    public a_2 u;
    private Map<String, String> data;

    public y(Bundle bundle) {
        this.s = bundle;
    }

    /** getData: the sender's key/value pairs, without the messaging system's own keys. */
    public Map<String, String> r() {
        if (data == null) {
            Map<String, String> map = new HashMap<>();
            for (String key : s.keySet()) {
                Object value = s.get(key);
                if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                        && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                    map.put(key, (String) value);
                }
            }
            data = map;
        }
        return data;
    }

    /** The notification part of a message. */
    public static final class a_2 {
        /** The body text. */
        public final String a;

        public a_2(v_2 params) {
            this.a = params.getString("gcm.n.body");
        }
    }
}
