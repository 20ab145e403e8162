/*
 * Runs a task wall start callback: type 0 calls success(), and any other type calls onError with
 * an empty message.
 */
package com.evvodex.vixs.utils;

public final class TaskWallStartRunnable implements Runnable {
    public final int type;
    public final TaskWallApi.TaskWallStartCall callback;

    public TaskWallStartRunnable(TaskWallApi.TaskWallStartCall callback, int type) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                callback.success();
                break;
            default:
                callback.onError("");
                break;
        }
    }
}
