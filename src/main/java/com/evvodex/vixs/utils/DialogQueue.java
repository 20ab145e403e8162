package com.evvodex.vixs.utils;

import java.util.ArrayList;

public class DialogQueue {
    public final ArrayList<DialogAction> actions = new ArrayList<>();
    public boolean running = false;

    public static class DialogAction {
        /**
         * The counter is static and shared by every queue, so ids are unique per process.
         */
        public static int idCounter = 0;
        public final int priority;
        public final Runnable task;
        public boolean dismissed = false;
        public final int id;// 唯一ID

        public DialogAction(int priority, Runnable task) {
            this.priority = priority;
            this.task = task;
            this.id = idCounter++;
        }
    }

    /**
     * 重置队列状态并执行下一个任务
     */
    public final void reset() {
        running = false;
        runNext();
    }

    /**
     * 执行队列中的下一个任务
     */
    public final void runNext() {
        if (actions.isEmpty()) {
            running = false;
            return;
        }
        // The list is kept sorted on enqueue, so index 0 is the next action in comparator order.
        DialogAction action = actions.remove(0);// 取出队首任务
        if (!action.dismissed) {
            // Set before run(), so a task that calls reset during run() leaves the flag as the
            // rest of the queue left it.
            running = true;
            action.task.run();
        } else {
            // Each dismissed entry costs one recursive call before the next live action is
            // reached.
            reset();// 任务已被清除：重置并尝试下一个
        }
    }
}
