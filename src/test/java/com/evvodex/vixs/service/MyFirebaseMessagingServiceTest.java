/*
 * Feeds MyFirebaseMessagingService data messages built from Bundles and inspects the notification
 * it posts through the shadow NotificationManager, read back under id 123 in both tests. The first
 * test follows the notification's saved Intent into SplashActivity, lets the splash's delayed
 * hand-off run, walks the activities it started to the book screen, and checks that the server
 * counted the push hit. The second sends two pushes in turn and checks that the notification then
 * opens the second book. Each test starts with AppRun.returningUser, and tearDown stops the
 * BackendServer.
 */
package com.evvodex.vixs.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.evvodex.vixs.AppRun;
import com.evvodex.vixs.bookdetail.activity.BookDetail2Activity;
import com.evvodex.vixs.guide.SplashActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import backend.BackendServer;

/** A data push becomes a notification whose tap opens the book and reports the hit. */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void tappingThePushOpensTheBookAndReportsTheHit() throws Exception {
        AppRun.returningUser();
        // The Bundle's keys become the message's data, the fields the service reads.
        Bundle push = new Bundle();
        push.putString("verify_code", "push-7");
        push.putString("book_id", "1002");
        push.putString("goal_window", "1");
        push.putString("goal_type", "2");
        push.putString("title", "New chapter out");
        push.putString("content", "Apprentice of the Ninth Map has a new chapter");
        // setupService creates the service; onMessageReceived is then called directly, as for an
        // incoming data message.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(push));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(123);
        assertEquals("New chapter out", shadowOf(notification).getContentTitle().toString());
        // getSavedIntent gives the Intent the PendingIntent wraps, which targets SplashActivity,
        // not the book screen.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());

        SplashActivity splash = (SplashActivity) AppRun.open(tap);
        // A guest's splash hands the push on after 1.5 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // AppRun.settle lets the server answers, the hit report among them, arrive.
        AppRun.settle();
        Intent opened = shadowOf(splash).getNextStartedActivity();
        // The splash may start other activities before the book screen, so started Intents are
        // taken one at a time until BookDetail2Activity; if none comes, opened is null and the
        // next line fails.
        while (opened != null && !BookDetail2Activity.class.getName().equals(opened.getComponent().getClassName())) {
            opened = shadowOf(splash).getNextStartedActivity();
        }
        // The push's book_id reaches the book screen as BOOK_ID.
        assertEquals("1002", opened.getStringExtra("BOOK_ID"));
        // The server counted one push/pushHit call.
        assertEquals(Integer.valueOf(1), BackendServer.store().counts.get("push/pushHit"));
    }

    /** After a second push, the notification's tap opens the second push's book. */
    @Test
    public void theNotificationOpensTheLatestPushsBook() throws Exception {
        AppRun.returningUser();
        // One service instance takes both pushes, in order.
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        for (String bookId : new String[] {"1001", "1002"}) {
            Bundle push = new Bundle();
            push.putString("book_id", bookId);
            push.putString("goal_window", "1");
            push.putString("title", "New chapter out");
            service.onMessageReceived(new RemoteMessage(push));
        }
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Intent tap = shadowOf(shadowOf(manager).getNotification(123).contentIntent).getSavedIntent();
        // The tap now carries the second push's book under FCM_BOOK_ID, so the later push's
        // notification, posted under the same id, took the place of the first.
        assertEquals("1002", tap.getStringExtra("FCM_BOOK_ID"));
    }
}
