/*
 * Holds the loaded task list and decides whether to show NotificationTaskDialog for the first task
 * of type 8, working with DialogQueueManager and DialogQueueUtils. clickTag() and show() act only
 * when the given page is the activity's current item and only while POST_NOTIFICATIONS is not
 * granted. When no suitable task exists, they advance the dialog queue with
 * DialogQueueUtils.next(), and without setList() the list is null, so both just advance it. The
 * permission request and settings flow matches BookshelfNotificationUtils, including the shared
 * "notification_permission_requested" key, except that a grant here advances the dialog queue.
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
import com.evvodex.vixs.dialog.NotificationTaskDialog;
import com.evvodex.vixs.guide.SplashActivity;
import com.evvodex.vixs.main.entity.TaskListEntity;
import com.evvodex.vixs.manager.DialogQueueManager;

import java.util.List;

public class NotificationTaskUtils {

    private final static String TAG = "NotificationTaskUtils";

    /**
     * Volatile, so the double-checked locking in getInstance() publishes a fully constructed
     * instance.
     */
    private volatile static NotificationTaskUtils instance;

    private List<TaskListEntity> list;
    public Listener pendingCallback;
    /**
     * Set to the page of the last clickTag() or show() call that passed the current-page check.
     */
    private int currentPostion = -1;

    private NotificationTaskUtils() {
    }

    public static NotificationTaskUtils getInstance() {
        if (instance == null) {
            synchronized (NotificationTaskUtils.class) {
                if (instance == null) {
                    instance = new NotificationTaskUtils();
                }
            }
        }
        return instance;
    }

    public void clickTag(SplashActivity activity, FragmentManager fragmentManager, int currentPage) {
        // Calls for a page that is not on screen are dropped without touching the queue.
        if (activity.getCurrentItemIndex() != currentPage) {
            return;
        }
        // The callback runs synchronously inside permission(), so all of it finishes before
        // currentPostion is updated. It does not run at all when notifications are already
        // allowed.
        permission(activity, () -> {
            if (list == null || list.isEmpty()) {
                DialogQueueUtils.getInstance().next();
                return;
            }

            TaskListEntity entity = null;
            // Only the first task of type 8 is used; later tasks of that type are ignored.
            for (TaskListEntity taskListEntity : list) {
                if (taskListEntity.getTask_type() == 8) {
                    entity = taskListEntity;
                    break;
                }
            }

            if (entity == null) {
                DialogQueueUtils.getInstance().next();
                return;
            }

            // Unlike show(), this path requires lastBogoTime above 10000 and a page of 0 or 1. If
            // lastBogoTime passes but a login dialog is showing or the page is another one,
            // neither a dialog nor next() happens.
            boolean isShow = DialogQueueManager.getInstance().lastBogoTime > 10000;
            if (isShow) {
                boolean switchingTab = DialogQueueManager.getInstance().isLoginDialogShown;
                if (!switchingTab && (currentPage == 1 || currentPage == 0)) {
                    DialogQueueManager.getInstance().isDialogChecking = true;
                    NotificationTaskDialog.newInstance(entity).show(fragmentManager, "NotificationTaskDialog");
                }
            } else {
                DialogQueueUtils.getInstance().next();
            }
        });
        currentPostion = currentPage;
    }

    public void show(SplashActivity activity, FragmentManager fragmentManager, int currentPage) {
        if (activity.getCurrentItemIndex() != currentPage) {
            return;
        }
        permission(activity, () -> {
            if (list == null || list.isEmpty()) {
                DialogQueueUtils.getInstance().next();
                return;
            }

            TaskListEntity entity = null;
            for (TaskListEntity taskListEntity : list) {
                if (taskListEntity.getTask_type() == 8) {
                    entity = taskListEntity;
                    break;
                }
            }

            if (entity == null) {
                DialogQueueUtils.getInstance().next();
                return;
            }

            // show() skips the time and page checks. It holds back only while a login dialog is
            // up, and in that case it does not call next().
            boolean switchingTab = DialogQueueManager.getInstance().isLoginDialogShown;
            if (!switchingTab) {
                DialogQueueManager.getInstance().isDialogChecking = true;
                NotificationTaskDialog.newInstance(entity).show(fragmentManager, "NotificationTaskDialog");
            }
        });
        currentPostion = currentPage;
    }

    /**
     * Unlike BookshelfNotificationUtils.permission(), there is no branch for the granted case, so
     * the listener is simply not called.
     */
    private void permission(SplashActivity activity, Listener listener) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            listener.onTasksLoaded();
        }
    }

    /**
     * These are the same values BookshelfNotificationUtils uses, so the request code alone does
     * not show which helper issued a request.
     */
    private final static int REQUEST_CODE_NOTIFICATION_PERMISSION = 0x001;
    public final static int REQUEST_CODE_NOTIFICATION_SETTINGS = 0x4B1;

    public void requestPermission(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestNotificationPermission(activity);
        } else {
            promptEnableNotifications(activity);
        }
    }

    private void requestNotificationPermission(Activity activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            if (activity.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                promptEnableNotifications(activity);
            } else {
                // This key is shared with BookshelfNotificationUtils, so a permanent denial
                // recorded by either helper sends both straight to settings.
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
            // The permission is already granted, so there is nothing to ask and the dialog queue
            // moves on.
            onNotificationPermissionGranted();
        }
    }

    public void onRequestPermissionsResult(Activity activity, int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_CODE_NOTIFICATION_PERMISSION) {
            // A grant from the system dialog likewise advances the queue. Any denial opens
            // settings and does not advance the queue here.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                onNotificationPermissionGranted();
            } else {
                if (!activity.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                    SPUtils.putBoolean("notification_permission_requested", true);
                }
                onNotificationPermissionDenied(activity);
            }
        }
    }

    public void promptEnableNotifications(Activity activity) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent();
        // Android 8 and above open the app's notification page; older releases open app details
        // via a package URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        }

        try {
            // A failure to launch settings is only logged.
            activity.startActivityForResult(intent, REQUEST_CODE_NOTIFICATION_SETTINGS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onNotificationPermissionGranted() {
        DialogQueueUtils.getInstance().next();
    }

    private void onNotificationPermissionDenied(Activity activity) {
        promptEnableNotifications(activity);
    }

    public interface Listener {
        void onTasksLoaded();
    }

    /**
     * Stores the given reference; clickTag() and show() read whatever list is held when they run.
     */
    public void setList(List<TaskListEntity> list) {
        this.list = list;
    }

    public List<TaskListEntity> getList() {
        return list;
    }
}
