package app.tasks;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * Builds the push notification channel (Android O and later) with the given id and visible name,
 * at default importance.
 */
public final class NotificationChannelBuilder {
    private NotificationChannelBuilder() {
    }

    public static NotificationChannel create(String channelId, CharSequence name) {
        return new NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_DEFAULT);
    }
}
