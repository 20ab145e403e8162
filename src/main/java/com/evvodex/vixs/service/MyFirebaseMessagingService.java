/*
 * Turns incoming Firebase Cloud Messaging data payloads into a tappable system notification, and
 * keeps the latest registration token. When a message carries data, its fields are copied into an
 * AdvertEntity. The entity's values are packed as extras into an Intent for SplashActivity, and
 * that Intent is wrapped in a PendingIntent that the notification opens. On Android 8.0 and later
 * the notification channel is created before the notification is posted, because a notification
 * sent to a channel that does not exist is not shown. onNewToken runs separately and only persists
 * the token.
 */
package com.evvodex.vixs.service;

import app.tasks.NotificationChannelBuilder;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.evvodex.common.utils.SPUtils;
import com.evvodex.common.utils.convert.NumberUtil;
import com.evvodex.vixs.R;
import com.evvodex.vixs.guide.SplashActivity;
import com.evvodex.vixs.main.entity.AdvertEntity;
import com.google.android.gms.internal.ads.m_2;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.NotificationParams;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;
import java.util.Objects;

@SuppressLint("MissingFirebaseInstanceTokenRefresh")
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Data-payload handling runs only when the data map is non-empty, so a message without data
     * posts nothing here. Every key is read with Map.get, so a missing key yields null and flows
     * into the entity or the notification text as null.
     */
    @Override
    public final void onMessageReceived(@NonNull RemoteMessage message) {
        super.onMessageReceived(message);
        message.a.getString("from");
        Map<String, String> data = message.getData();

        // data有效载荷
        if (message.getData().size() > 0) {
            Objects.toString(message.getData());
            Map<String, String> dataParams = message.getData();
            Objects.toString(dataParams);
            String verify_code = data.get("verify_code");
            String book_id = data.get("book_id");
            String goal_window = data.get("goal_window");
            String goal_type = data.get("goal_type");
            String title = data.get("title");
            String content = data.get("content");
            String advert_url = data.get("advert_url");

            AdvertEntity advertEntity = new AdvertEntity();
            // The entity is filled only when goal_window is non-empty. Otherwise it keeps its
            // defaults and the extras below carry those defaults, while the notification still
            // uses title and content.
            if (!TextUtils.isEmpty(goal_window)) {
                advertEntity.setBook_id(book_id);
                advertEntity.setOther_name(title);
                advertEntity.setGoal_window(NumberUtil.parseInt(0, goal_window));
                advertEntity.setGoal_type(NumberUtil.parseInt(0, goal_type));
                advertEntity.setVerify_code(verify_code);
                // book_type is derived from the parsed goal_type: a goal_type of "2" gives 1, and
                // any other parsed value, such as 0 or 5, gives 2.
                advertEntity.setBook_type(NumberUtil.parseInt(0, goal_type) == 2 ? 1 : 2);
                advertEntity.setAdvert_url(advert_url);
            }

            Intent intent = new Intent(this, SplashActivity.class);
            intent.putExtra("FCM_BOOK_ID", advertEntity.getBook_id());
            intent.putExtra("FCM_BOOK_NAME", advertEntity.getOther_name());
            intent.putExtra("FCM_BOOK_TYPE", advertEntity.getBook_type());
            intent.putExtra("FCM_VERIFY_CODE", advertEntity.getVerify_code());
            intent.putExtra("FCM_GOAL_WINDOW", advertEntity.getGoal_window());
            intent.putExtra("FCM_GOAL_TYPE", advertEntity.getGoal_type());
            intent.putExtra("FCM_ADVERT_URL", advertEntity.getAdvert_url());
            // With CLEAR_TOP, activities above an existing SplashActivity in the task are
            // finished, instead of a second copy being stacked on top of them.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PendingIntent pendingIntent;
            // Android 12 and later require a mutability flag on every PendingIntent, so
            // FLAG_IMMUTABLE is set on both paths. Both paths use the fixed request code 6521 with
            // the same target activity, so a newer push reuses the same PendingIntent:
            // UPDATE_CURRENT swaps in the new extras, while CANCEL_CURRENT cancels the old one and
            // makes a fresh one.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getActivity(this, 6521,
                        intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            } else {
                pendingIntent = PendingIntent.getActivity(this, 6521,
                        intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            }


            // The same channel id is used to build the notification and to create the channel
            // below, so the two must stay equal for the notification to appear on Android 8.0 and
            // later.
            String channelId = getString(R.string.default_notification_channel_id);
            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationCompat.Builder notificationBuilder =
                    new NotificationCompat.Builder(this, channelId);
            notificationBuilder.setSmallIcon(R.drawable.ic_notification);

            notificationBuilder.setContentTitle(title);
            notificationBuilder.setContentText(content);
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setSound(defaultSoundUri);
            notificationBuilder.setContentIntent(pendingIntent);

            // 发送通知
            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // O Oreo sdkint 26
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                // The channel is created on every data message. Creating a channel whose id
                // already exists does not add a second one.
                NotificationChannel channel = null;
                {
                    // Create Notification channel
                    m_2.r();
                    channel = NotificationChannelBuilder.create(channelId,
                            getString(R.string.NotificationName));
                }
                if (notificationManager != null) {
                    // 创建通道
                    notificationManager.createNotificationChannel(channel);
                }
            }
            // The fixed notification id 123 means each new push replaces the one still showing
            // rather than adding another.
            if (notificationManager != null) {
                // 自定义id 123
                notificationManager.notify(123, notificationBuilder.build());
            }
        }

        // 只有 notification key的消息
        if (message.c == null
                && NotificationParams.j(message.a)) {
            message.c = new RemoteMessage.Notification(
                    new NotificationParams(message.a));
        }
        if (message.c != null) {
            // 通知内容
            RemoteMessage.Notification notification = message.c;
            if (notification == null
                    && NotificationParams.j(message.a)) {
                message.c = new RemoteMessage.Notification(
                        new NotificationParams(message.a));
            }
            String title = message.c.a;
        }
    }


    /**
     * Each refreshed token overwrites the value stored under FCM_TOKEN, so that key holds the
     * latest token this service received.
     */
    @Override
    public final void onNewToken(@NonNull String token) {
        super.onNewToken(token);
        SPUtils.putString("FCM_TOKEN", token);
    }

}
