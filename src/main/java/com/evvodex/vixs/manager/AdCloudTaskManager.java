/*
 * Tracks one ad-cloud task through a single shared instance. startTask records the task and the
 * current time, then builds a task/adCloudStart request carrying the task's type and token.
 * isTaskReady later reads those two fields, so it stays false until startTask has run at least
 * once.
 */
package com.evvodex.vixs.manager;

import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.http.request.BaseHttpRequest;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.entity.TaskListEntity;

/**
 * 广告云任务管理器
 */
public class AdCloudTaskManager {

    public TaskListEntity currentTask = null;
    public Long lastStartTime = 0L;

    public static AdCloudTaskManager instance = null;

    public static AdCloudTaskManager getInstance() {
        if (instance == null) {
            synchronized (AdCloudTaskManager.class) {
                if (instance == null) {
                    instance = new AdCloudTaskManager();
                }
            }
        }
        return instance;
    }

    /**
     * Needs a recorded start, a non-null task and more than 15000 ms since the start. For example,
     * a task started at time t is still not ready at t+15000 and becomes ready just after it.
     */
    public final boolean isTaskReady() {
        // 已开始任务且距开始超过15秒
        return lastStartTime != 0 && System.currentTimeMillis() - lastStartTime > 15 * 1000 && currentTask != null;
    }

    public final void startTask(TaskListEntity task) {

        this.currentTask = task;
        this.lastStartTime = System.currentTimeMillis();

        BaseHttpRequest request = ViseHttp.a("task/adCloudStart");
        request.c("task_type", task.getTask_type() + "");
        request.c("task_token", task.getTask_token());
        // Both overrides are empty, so neither the code and message nor the BaseTr passed back
        // changes anything; the fields were already set before this call.
        request.f(new ACallback<BaseTr>() {
            @Override
            public void a(int code, String errorMsg) {
            }

            @Override
            public void b(BaseTr response) {
            }
        });
    }
}
