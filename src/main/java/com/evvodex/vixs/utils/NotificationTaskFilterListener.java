/*
 * Decides, after the task list loads, whether to show the notification task dialog or pass the
 * dialog queue on. The first task whose task_type is 8 is picked. A null or empty list, no such
 * task, or a lastBogoTime of 10000 or less each lead to DialogQueueUtils.next(). Otherwise the
 * dialog is shown only when no login dialog is showing and type is 0 or 1.
 */
package com.evvodex.vixs.utils;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.evvodex.vixs.dialog.NotificationTaskDialog;
import com.evvodex.vixs.main.entity.TaskListEntity;
import com.evvodex.vixs.manager.DialogQueueManager;

import java.util.List;

public final class NotificationTaskFilterListener implements NotificationTaskUtils.Listener {
    public final NotificationTaskUtils taskUtils;
    public final int type;
    public final FragmentManager fragmentManager;

    public NotificationTaskFilterListener(NotificationTaskUtils taskUtils, int type, FragmentManager fragmentManager) {
        this.taskUtils = taskUtils;
        this.type = type;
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

            // 检查是否可以显示
            if (DialogQueueManager.getInstance().lastBogoTime > 10000) {
                // When a login dialog is showing, or type is neither 0 nor 1, the method returns
                // without showing a dialog and without calling next().
                if (!DialogQueueManager.getInstance().isLoginDialogShown) {
                    if (type != 1 && type != 0) {
                        // 不满足显示条件
                        return;
                    }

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
        } else {
            DialogQueueUtils.getInstance().next();
        }
    }
}
