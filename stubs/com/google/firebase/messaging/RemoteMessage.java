package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase Cloud Messaging's message (not served here), with the obfuscated members
 * the app's service uses: a = the raw message bundle, c = the notification (built lazily).
 */
public final class RemoteMessage {
    public final Bundle a;
    public Notification c;
    private Map<String, String> data;

    public RemoteMessage(Bundle bundle) {
        this.a = bundle;
    }

    /** The data payload: every entry that is not a reserved or notification key. */
    public Map<String, String> getData() {
        if (data == null) {
            data = new HashMap<>();
            for (String key : a.keySet()) {
                Object value = a.get(key);
                if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                        && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                    data.put(key, (String) value);
                }
            }
        }
        return data;
    }

    public Notification getNotification() {
        if (c == null && NotificationParams.j(a)) {
            c = new Notification(new NotificationParams(a));
        }
        return c;
    }

    /** a = title, b = body. */
    public static class Notification {
        public final String a;
        public final String b;

        public Notification(NotificationParams params) {
            this.a = params.get("title");
            this.b = params.get("body");
        }

        public String getTitle() {
            return a;
        }

        public String getBody() {
            return b;
        }
    }
}
