/*
 * Keeps opened activities in a shared static stack whose last element is the top, and finishes or
 * looks them up. finishActivity finishes an activity and drops it from the stack, and exitApp
 * repeats that on the top until the stack is empty, then ends the process. Every reader checks the
 * stack for null first.
 */
package com.evvodex.common.base;

import android.app.Activity;

import com.evvodex.common.log.Logger;

import java.util.Stack;

/**
 * Activity 堆栈管理器
 */
public class StackActivityUtil {
    public final String TAG = this.getClass().getSimpleName();
    public static Stack<Activity> activityStack;
    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance to other threads.
     */
    public static volatile StackActivityUtil instance;

    public static StackActivityUtil getInstance() {
        if (instance == null) {
            synchronized (StackActivityUtil.class) {
                if (instance == null) {
                    instance = new StackActivityUtil();
                }
            }
        }
        return instance;
    }

    public static void finishActivity(Activity activity) {
        if (activity != null) {
            // An activity that is already finishing is not finished again, but it is still removed
            // from the stack below.
            if (!activity.isFinishing()) {
                activity.finish();
            }
            if (activityStack != null && activityStack.contains(activity)) {
                activityStack.remove(activity);
                Logger.e("remove current activity:" + activity.getClass().getSimpleName() + ";size:" + activityStack.size());
            }
        }
    }

    public static Activity getTopActivity() {
        if (activityStack != null && activityStack.size() != 0) {
            return activityStack.lastElement();
        }
        return null;
    }

    public static Activity findActivity(Class<?> cls) {
        if (activityStack != null && activityStack.size() != 0) {
            for (Activity activity : activityStack) {
                // Matches the exact class only, so a subclass of cls is skipped; the scan runs
                // from the bottom, so the oldest match is returned.
                if (activity != null && activity.getClass() == cls) {
                    return activity;
                }
            }
        }
        return null;
    }


    public final void exitApp() {
        try {
            if (activityStack != null) {
                while (activityStack.size() > 0) {
                    final Activity topActivity = getTopActivity();
                    // A null element on top would not be removed by finishActivity, so without
                    // this break the loop would never end.
                    if (topActivity == null) {
                        break;
                    }
                    finishActivity(topActivity);
                }
            }
            System.exit(0);
            android.os.Process.killProcess(android.os.Process.myPid());
        } catch (Exception e) {
            System.exit(-1);
            Logger.d(TAG, "exit():" + e.getMessage());
        }
    }
}
