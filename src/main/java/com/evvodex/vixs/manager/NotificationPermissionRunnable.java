/*
 * Queue step that decides whether to prompt for notification permission. When the manager is
 * mid-check or on the first entry, it skips straight to the next queue entry and writes false to
 * IS_FIRST_ENTER_DIALOG_QUEUE. Otherwise, with tasks already loaded, it follows the same show or
 * filter path as NotificationPermissionObserver. With no tasks, it advances the queue if the
 * LiveData is initialized; if not, it registers that observer to finish the work once the list
 * arrives.
 */
package com.evvodex.vixs.manager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.evvodex.common.utils.SPUtils;
import com.evvodex.vixs.guide.SplashActivity;
import com.evvodex.vixs.utils.DialogQueueUtils;
import com.evvodex.vixs.utils.NoStickMutableLiveData;
import com.evvodex.vixs.utils.NotificationTaskFilterListener;
import com.evvodex.vixs.utils.NotificationTaskShowListener;
import com.evvodex.vixs.utils.NotificationTaskUtils;

import java.util.List;

public final class NotificationPermissionRunnable implements Runnable {
    public final DialogQueueManager dialogQueueManager;
    public final SplashActivity activity;
    public final boolean showPermission;
    public final FragmentManager fragmentManager;
    public final int requestCode;

    public NotificationPermissionRunnable(DialogQueueManager dialogQueueManager, SplashActivity splashActivity, boolean showPermission, FragmentManager fragmentManager, int requestCode) {
        this.dialogQueueManager = dialogQueueManager;
        this.activity = splashActivity;
        this.showPermission = showPermission;
        this.fragmentManager = fragmentManager;
        this.requestCode = requestCode;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DialogQueueManager dialogQueueManager = this.dialogQueueManager;
        if (dialogQueueManager.isDialogChecking || dialogQueueManager.isFirstEnter) {
            DialogQueueUtils.getInstance().next();
            SPUtils.putBoolean("IS_FIRST_ENTER_DIALOG_QUEUE", false);
            return;
        }
        NoStickMutableLiveData noStickMutableLiveData = dialogQueueManager.taskListLiveData;
        // Only a non-null, non-empty list counts as having tasks; an empty list falls through to
        // the isInitialized test below.
        boolean hasTasks = noStickMutableLiveData.getValue() != null && !((List) noStickMutableLiveData.getValue()).isEmpty();
        SplashActivity splashActivity = this.activity;
        boolean show = this.showPermission;
        FragmentManager fragmentManager = this.fragmentManager;
        int index = this.requestCode;
        if (hasTasks) {
            List list = (List) noStickMutableLiveData.getValue();
            splashActivity.getClass();
            NotificationTaskUtils.getInstance().setList(list);
            if (show) {
                NotificationTaskUtils utils = NotificationTaskUtils.getInstance();
                utils.getClass();
                // The prompt is tied to one pager page. If getCurrentItemIndex differs from
                // requestCode, the method returns without showing anything or calling next().
                if (splashActivity.getCurrentItemIndex() == index) {
                    NotificationTaskShowListener notificationTaskShowListener = new NotificationTaskShowListener(utils, fragmentManager);
                    // A result other than 0 (PERMISSION_GRANTED) means the permission is missing,
                    // and only then is the listener invoked.
                    if (ContextCompat.checkSelfPermission(splashActivity, "android.permission.POST_NOTIFICATIONS") != 0) {
                        notificationTaskShowListener.onTasksLoaded();
                        return;
                    }
                    return;
                }
                return;
            }
            NotificationTaskUtils utils = NotificationTaskUtils.getInstance();
            utils.getClass();
            if (splashActivity.getCurrentItemIndex() == index) {
                NotificationTaskFilterListener notificationTaskFilterListener = new NotificationTaskFilterListener(utils, index, fragmentManager);
                if (ContextCompat.checkSelfPermission(splashActivity, "android.permission.POST_NOTIFICATIONS") != 0) {
                    notificationTaskFilterListener.onTasksLoaded();
                    return;
                }
                return;
            }
            return;
        }
        // Example: an empty list that was already set counts as loaded, so the queue moves on. A
        // LiveData never set gets an observer tied to the activity lifecycle, carrying the same
        // arguments.
        if (noStickMutableLiveData.isInitialized) {
            DialogQueueUtils.getInstance().next();
        } else {
            noStickMutableLiveData.observe(splashActivity, new NotificationPermissionObserver(dialogQueueManager, splashActivity, show, fragmentManager, index));
        }
    }
}
