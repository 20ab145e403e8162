/*
 * Handles the notification-task prompt on the splash screen once the task list LiveData delivers a
 * value. With a non-empty task list, it hands the list to NotificationTaskUtils. It then triggers
 * the show listener (showPermission true) or the filter listener, but only when the splash pager
 * is at the requestCode index and POST_NOTIFICATIONS is not granted. An empty or missing list
 * advances the dialog queue instead. It repeats the branch NotificationPermissionRunnable takes
 * when the list is already present.
 */
package com.evvodex.vixs.manager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.evvodex.vixs.guide.SplashActivity;
import com.evvodex.vixs.utils.DialogQueueUtils;
import com.evvodex.vixs.utils.NotificationTaskFilterListener;
import com.evvodex.vixs.utils.NotificationTaskShowListener;
import com.evvodex.vixs.utils.NotificationTaskUtils;

import java.util.List;

public final class NotificationPermissionObserver implements Observer {
    public final DialogQueueManager dialogQueueManager;
    public final SplashActivity activity;
    public final boolean showPermission;
    public final FragmentManager fragmentManager;
    public final int requestCode;

    public NotificationPermissionObserver(DialogQueueManager dialogQueueManager, SplashActivity splashActivity, boolean showPermission, FragmentManager fragmentManager, int requestCode) {
        this.dialogQueueManager = dialogQueueManager;
        this.activity = splashActivity;
        this.showPermission = showPermission;
        this.fragmentManager = fragmentManager;
        this.requestCode = requestCode;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        List list = (List) obj;
        LiveData taskListLiveData = this.dialogQueueManager.taskListLiveData;
        // The check reads taskListLiveData directly, so the delivered obj plays no part in the
        // decision.
        boolean hasTasks = taskListLiveData.getValue() != null && !((List) taskListLiveData.getValue()).isEmpty();
        SplashActivity splashActivity = this.activity;
        if (hasTasks) {
            List taskList = (List) taskListLiveData.getValue();
            splashActivity.getClass();
            NotificationTaskUtils.getInstance().setList(taskList);
            boolean show = this.showPermission;
            FragmentManager fragmentManager = this.fragmentManager;
            int index = this.requestCode;
            if (show) {
                NotificationTaskUtils utils = NotificationTaskUtils.getInstance();
                utils.getClass();
                // If the pager has moved off this index, nothing is shown and the queue is not
                // advanced here.
                if (splashActivity.getCurrentItemIndex() == index) {
                    NotificationTaskShowListener notificationTaskShowListener = new NotificationTaskShowListener(utils, fragmentManager);
                    // checkSelfPermission returns 0 (PERMISSION_GRANTED) when the permission is
                    // held. The listener therefore runs only while it is missing; when it is
                    // granted, nothing more happens here.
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
                // Unlike the show listener, the filter listener also receives the index.
                NotificationTaskFilterListener notificationTaskFilterListener = new NotificationTaskFilterListener(utils, index, fragmentManager);
                if (ContextCompat.checkSelfPermission(splashActivity, "android.permission.POST_NOTIFICATIONS") != 0) {
                    notificationTaskFilterListener.onTasksLoaded();
                    return;
                }
                return;
            }
            return;
        }
        DialogQueueUtils.getInstance().next();
    }
}
