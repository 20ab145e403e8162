/*
 * Callback that TaskPresenter.startTaskWall passes to TaskWallApi.startTask; each outcome only
 * calls Logger.a with a fixed message, and the failure message has the error text appended.
 */
package com.evvodex.vixs.main.presenter;

import com.evvodex.common.log.Logger;
import com.evvodex.vixs.utils.TaskWallApi;

class TaskPresenter$7 implements TaskWallApi.TaskWallStartCall {
    public TaskPresenter$7() {
    }

    @Override
    public final void success() {
        Logger.a("积分墙任务开始");
    }

    @Override
    public final void onError(String str) {
        Logger.a("积分墙任务开始失败" + str);
    }
}
