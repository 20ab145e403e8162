/*
 * After the task list loads, shows the notification task dialog for the first task with task_type
 * 8, or hands over to the next queued dialog. A null or empty list, or no matching task, calls
 * DialogQueueUtils.next(). A matching task is passed to NotificationTaskDialog under the
 * taskEntity key. Unlike NotificationTaskFilterListener, no time or type check applies.
 */
package com.evvodex.vixs.utils;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.evvodex.vixs.dialog.NotificationTaskDialog;
import com.evvodex.vixs.main.entity.TaskListEntity;
import com.evvodex.vixs.manager.DialogQueueManager;

import java.util.List;

public final class NotificationTaskShowListener implements NotificationTaskUtils.Listener {
    public final NotificationTaskUtils taskUtils;
    public final FragmentManager fragmentManager;

    public NotificationTaskShowListener(NotificationTaskUtils taskUtils, FragmentManager fragmentManager) {
        this.taskUtils = taskUtils;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void onTasksLoaded() {
        List<TaskListEntity> tasks = taskUtils.getList();
        if (tasks != null && !tasks.isEmpty()) {
            TaskListEntity notifyTask = null;
            // 查找通知任务
            for (TaskListEntity task : taskUtils.getList()) {
                if (task.getTask_type() == 8) {
                    notifyTask = task;
                    break;
                }
            }
            if (notifyTask == null) {
                DialogQueueUtils.getInstance().next();
                return;
            }

            // 显示通知对话框
            if (!DialogQueueManager.getInstance().isLoginDialogShown) {
                DialogQueueManager.getInstance().isDialogChecking = true;
                NotificationTaskDialog notiDialog = new NotificationTaskDialog();
                Bundle bundle = new Bundle();
                bundle.putSerializable("taskEntity", notifyTask);
                notiDialog.setArguments(bundle);
                notiDialog.show(fragmentManager, "NotificationTaskDialog");
            }
        } else {
            DialogQueueUtils.getInstance().next();
        }
    }
}
