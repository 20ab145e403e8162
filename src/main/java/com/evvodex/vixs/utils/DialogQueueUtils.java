/*
 * Wraps a single DialogQueue in a lazily created singleton, so popups from anywhere in the app run
 * one at a time in the order set by DialogActionComparator. enqueue adds a task and re-sorts the
 * pending list. showIfIdle starts the head task only when no task is running and no panel or
 * attached dialog window is found. next releases the current task and starts the following one,
 * and BogoOfferUtils calls it whenever it skips its popup. clear drops every pending task.
 */
package com.evvodex.vixs.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 优先级弹窗队列管理器
 */
public class DialogQueueUtils {
    public static volatile DialogQueueUtils instance;

    // 内部实例
    public final DialogQueue queue = new DialogQueue();

    public static DialogQueueUtils getInstance() {
        if (instance == null) {
            synchronized (DialogQueueUtils.class) {
                if (instance == null) {
                    instance = new DialogQueueUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 入队
     *
     * @param priority 优先级
     * @param task     弹窗任务
     */
    public final void enqueue(int priority, Runnable task) {
        // The whole list is re-sorted on each insert, so DialogActionComparator, not arrival
        // order, decides which pending task runs first.
        queue.actions.add(new DialogQueue.DialogAction(priority, task));
        Collections.sort(queue.actions, new DialogActionComparator());
    }

    /**
     * 清空队列
     */
    public final void clear() {
        // Each pending action is flagged dismissed, the flag DialogQueue.runNext uses to skip an
        // action, and then the list is emptied. A task that is already running is not stopped.
        ArrayList<DialogQueue.DialogAction> actions = queue.actions;
        for (DialogQueue.DialogAction action : actions) {
            action.dismissed = true;
        }
        queue.actions.clear();
    }

    /**
     * 结束当前任务，执行下一个任务
     */
    public final void next() {
        // Clears the running flag and immediately runs the next pending action, skipping dismissed
        // ones. With an empty queue, it just leaves the queue idle.
        queue.reset();
    }

    /**
     * 如果队列空闲，则开始执行下一个任务
     */
    public final void showIfIdle(final Activity activity) {
        // The scan walks two levels below the decor view's root. It returns early if any child
        // there has WindowManager layout params of type APPLICATION_PANEL or
        // APPLICATION_ATTACHED_DIALOG, so no new dialog starts while such a window is found.
        try {
            WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
            if (windowManager != null) {
                ViewGroup c = (ViewGroup) activity.getWindow().getDecorView().getRootView();
                if (c != null) {
                    for (int i = 0; i < c.getChildCount(); i++) {
                        View v = c.getChildAt(i);
                        if (v instanceof ViewGroup) {
                            ViewGroup sub = (ViewGroup) v;
                            if (sub.getChildCount() > 0) {
                                for (int y = 0; y < sub.getChildCount(); y++) {
                                    View child = sub.getChildAt(y);
                                    if (child.getLayoutParams() instanceof WindowManager.LayoutParams) {
                                        int type = ((WindowManager.LayoutParams) child.getLayoutParams()).type;
                                        if (type == WindowManager.LayoutParams.TYPE_APPLICATION_PANEL ||
                                                type == WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG) {
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Throwable ignored) {
        }
        // Any exception during the scan is swallowed and the queue may still start. A task starts
        // only when none is running, so repeated calls while one is showing do nothing.
        if (!queue.running) queue.runNext();
    }
}
