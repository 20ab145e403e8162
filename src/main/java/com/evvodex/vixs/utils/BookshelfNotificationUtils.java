/*
 * Decides whether to show the bookshelf notification prompt and runs the notification permission
 * flow. show() keeps a timestamp under "notification_after_add_book", so the dialog appears at
 * most once per day and never on the very first call. On each branch it takes, show() reports back
 * through ShowListener, in the dialog branch from the dialog's callback. requestPermission()
 * either asks for POST_NOTIFICATIONS at runtime or opens system settings. The host activity must
 * forward onRequestPermissionsResult() here, so that a denial leads to settings and a permanent
 * denial is remembered under "notification_permission_requested".
 */
package com.evvodex.vixs.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.evvodex.common.utils.SPUtils;
import com.evvodex.common.utils.assist.DateUtil;
import com.evvodex.vixs.dialog.BookshelfNotificationDialog;

/**
 * 通知
 */
public class BookshelfNotificationUtils {

    private final static String TAG = "BookshelfNotificationUtils";

    /**
     * Volatile, so the double-checked locking in getInstance() hands other threads a fully
     * constructed instance.
     */
    private volatile static BookshelfNotificationUtils instance;

    private BookshelfNotificationUtils() {
    }

    public static BookshelfNotificationUtils getInstance() {
        if (instance == null) {
            synchronized (BookshelfNotificationUtils.class) {
                if (instance == null) {
                    instance = new BookshelfNotificationUtils();
                }
            }
        }
        return instance;
    }

    public void show(Activity activity, FragmentManager fragmentManager, final BookshelfNotificationUtils.ShowListener listener) {
        // A value of 0 means the key has never been written.
        long notification = SPUtils.get("notification_after_add_book", 0L);
        if (notification == 0) {
            // The first call only seeds the stamp to 24 hours (86400000 ms) in the past.
            // DateUtil.isToday then fails on the next call, which normally falls through to the
            // permission check.
            SPUtils.putLong(System.currentTimeMillis() - 86400000, "notification_after_add_book");
            if (listener != null) {
                listener.onShowed();
            }
        } else if (DateUtil.isToday(notification)) {
            if (listener != null) {
                listener.onShowed();
            }
        } else {
            // The stamp is written before the dialog is shown, so a repeat call on the same day
            // skips it. On this path the listener fires only from the dialog callback.
            permission(activity, new Listener() {
                @Override
                public void next() {
                    SPUtils.putLong(System.currentTimeMillis(), "notification_after_add_book");
                    BookshelfNotificationDialog
                            .showDialog(fragmentManager)
                            .setDialogCallback(() -> {
                                if (listener != null) {
                                    listener.onShowed();
                                }
                            });
                }

                @Override
                public void noNext() {
                    if (listener != null) {
                        listener.onShowed();
                    }
                }
            });
        }
    }

    /**
     * Despite the names, next() runs when POST_NOTIFICATIONS is not granted, and it is the path
     * that shows the prompt. noNext() runs when the permission is already granted.
     */
    private void permission(Activity activity, Listener listener) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            listener.next();
        } else {
            listener.noNext();
        }
    }

    /**
     * The permission code is matched in onRequestPermissionsResult(). The settings code is public
     * so that the host's onActivityResult can recognise the return from the settings screen.
     */
    private final static int REQUEST_CODE_NOTIFICATION_PERMISSION = 0x001;
    public final static int REQUEST_CODE_NOTIFICATION_SETTINGS = 0x4B1;

    /**
     * Below Android 13 (TIRAMISU) there is no runtime notification permission, so the only route
     * is the settings screen.
     */
    public void requestPermission(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestNotificationPermission(activity);
        } else {
            promptEnableNotifications(activity);
        }
    }

    private void requestNotificationPermission(Activity activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            // A true rationale means the user has already denied once, so settings are opened
            // instead of the system dialog.
            if (activity.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                promptEnableNotifications(activity);
            } else {
                // Without a rationale, this flag separates never asked (false: the system dialog
                // is requested) from permanently denied (true: recorded by
                // onRequestPermissionsResult, where the system dialog would no longer appear).
                boolean isRequest = SPUtils.get("notification_permission_requested", false);
                if (isRequest) {
                    promptEnableNotifications(activity);
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.POST_NOTIFICATIONS},
                                REQUEST_CODE_NOTIFICATION_PERMISSION);
                    }
                }
            }
        } else {
            onNotificationPermissionGranted();
        }
    }

    /**
     * Results carrying any other request code are ignored.
     */
    public void onRequestPermissionsResult(Activity activity, int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_CODE_NOTIFICATION_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                onNotificationPermissionGranted();
            } else {
                // After a denial, a false rationale means the system will not show its dialog
                // again, so the flag sends later requests straight to settings.
                if (!activity.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                    SPUtils.putBoolean("notification_permission_requested", true);
                }
                // Every denial, whether first or permanent, ends on the settings screen.
                onNotificationPermissionDenied(activity);
            }
        }
    }

    public void promptEnableNotifications(Activity activity) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent();
        // From Android 8 (O) the app's notification settings page can be opened directly. Older
        // releases fall back to the app details page, addressed by a package URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        }

        // A failure to start settings, such as no activity handling the intent, is only logged.
        try {
            activity.startActivityForResult(intent, REQUEST_CODE_NOTIFICATION_SETTINGS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onNotificationPermissionGranted() {

    }

    private void onNotificationPermissionDenied(Activity activity) {
        promptEnableNotifications(activity);
    }

    /**
     * permission() calls next() when the permission is missing and noNext() when it is granted.
     */
    public interface Listener {
        void next();

        void noNext();
    }

    public interface ShowListener {
        void onShowed();
    }
}
