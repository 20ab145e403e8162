/*
 * Adapts a BaseApplication into an RxJava Action: each run() call delegates to initTasks(), so the
 * initialization can be passed to Rx operators.
 */
package com.evvodex.common.base;

import io.reactivex.functions.Action;

/**
 * 执行应用初始化任务的动作
 */
public final class BackgroundInitAction implements Action {

    public final BaseApplication application;

    public BackgroundInitAction(BaseApplication application) {
        this.application = application;
    }

    @Override
    public final void run() {
        // 初始化任务
        application.initTasks();
    }
}
