/*
 * Runnable that shows a loaded task list on the task wall: it switches the status layout to
 * content, then replaces the adapter's data with the captured list.
 */
package com.evvodex.vixs.main.activity;

import java.util.List;

public final class TaskWallDataTask implements Runnable {
    public final TaskWallActivity activity;
    public final List dataList;

    public TaskWallDataTask(TaskWallActivity activity, List list) {
        this.activity = activity;
        this.dataList = list;
    }

    @Override
    public final void run() {
        activity.statusLayoutManager.showSuccessLayout();
        activity.taskAdapter.replaceData(dataList);
    }
}
