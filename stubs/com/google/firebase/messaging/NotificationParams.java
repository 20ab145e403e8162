package com.google.firebase.messaging;

import android.os.Bundle;

/**
 * Stand-in for Firebase Cloud Messaging's notification fields of a message (not served here):
 * j(bundle) = whether the message carries a notification (gcm.n.e = 1 or gcm.notification.e = 1).
 */
public final class NotificationParams {
    final Bundle data;

    public NotificationParams(Bundle data) {
        this.data = data;
    }

    public static boolean j(Bundle data) {
        return "1".equals(data.getString("gcm.n.e")) || "1".equals(data.getString("gcm.notification.e"));
    }

    String get(String key) {
        String value = data.getString("gcm.n." + key);
        return value != null ? value : data.getString("gcm.notification." + key);
    }
}
