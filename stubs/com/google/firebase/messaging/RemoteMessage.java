// Stand-in for Firebase Messaging RemoteMessage (outside library): only the members this app calls.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/** One delivered message: the extras of the messaging intent. */
public final class RemoteMessage {
    public final Bundle bundle;
    /** The notification part, built on first use. */
    public Notification notification;
    private Map<String, String> data;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    /** The sender's key/value pairs, without the messaging system's own keys. */
    public Map<String, String> getData() {
        if (data == null) {
            Map<String, String> map = new HashMap<>();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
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
    public static final class Notification {
        /** The body text. */
        public final String body;

        public Notification(NotificationParams params) {
            this.body = params.getString("gcm.n.body");
        }
    }
}
