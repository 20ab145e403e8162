package com.evvodex.vixs.main.activity;

/**
 * Runnable that switches the task wall's status layout to its empty view without touching the list
 * data.
 */
public final class TaskWallRefreshTask implements Runnable {
    public final TaskWallActivity activity;

    public TaskWallRefreshTask(TaskWallActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.statusLayoutManager.showEmptyLayout();
    }
}
