/*
 * Keeps a process-wide registry of open activities in a static stack and offers lookups and bulk
 * closing over it. getInstance lazily creates one shared object, and every mutating method returns
 * it so calls can be chained. Closing always goes through removeActivity, which finishes an
 * activity and then drops it from the stack, so popToActivity, finishActivity and exitApp shrink
 * the stack one entry at a time.
 */
package app.base;

import android.app.Activity;

import java.util.Stack;

import com.evvodex.common.log.Logger.LogUtils;

public class ActivityStack {

    public final String TAG = ActivityStack.class.getSimpleName();
    /**
     * Volatile so a thread taking the unlocked fast path in getInstance sees a fully constructed
     * object.
     */
    public volatile static ActivityStack instance;

    public static ActivityStack getInstance() {
        if (instance == null) {
            synchronized (ActivityStack.class) {
                if (instance == null)
                    instance = new ActivityStack();
            }
        }
        return instance;
    }


    /**
     * 获取指定的Activity
     */
    public Activity getActivity(Class cls) {
        if (activities == null || activities.size() == 0) {
            return null;
        }
        for (Activity activity : activities) {
            if (activity == null) {
                continue;
            }
            // Compares exact classes with ==, so a subclass of cls does not match; the first match
            // in push order wins.
            if (activity.getClass() == cls) {
                return activity;
            }
        }
        return null;
    }

    /**
     * 最后压入堆栈的Activity
     */
    public Activity getTopActivity() {
        if (activities == null || activities.size() == 0) {
            return null;
        }
        return activities.lastElement();
    }

    public static Stack<Activity> activities;


    /**
     * 移除Activity
     */
    public ActivityStack removeActivity(Activity activity) {

        // A null argument is ignored; otherwise the activity is finished even if it is not in the
        // stack.
        if (activity != null) {
            // 结束Activity
            if (!activity.isFinishing()) {
                activity.finish();
            }

            if (activities != null && activities.contains(activity)) {
                activities.remove(activity);
                String message = "remove current activity:" + activity.getClass().getSimpleName() + ";" + "size:" + activities.size();
                LogUtils.log(message);

            }
        }
        return instance;
    }

    /**
     * 射出Activity到指定Activity
     */
    public ActivityStack popToActivity(Class cls) {

        while (true) {
            Activity activity = getTopActivity();

            // Stops once the top's class equals cls and leaves that activity open; if cls is
            // absent the loop empties the whole stack.
            if (activity == null || activity.getClass().equals(cls)) {
                break;
            } else {
                removeActivity(activity);
            }
        }
        return instance;

    }


    /**
     * 制定关闭当前的Activity
     */
    public ActivityStack finishActivity(Class cls) {

        if (activities == null) {
            return instance;
        }
        for (Activity activity : activities) {
            if (activity != null && activity.getClass().equals(cls)) {
                removeActivity(activity);
                // Breaking right after removal avoids continuing a for-each over a Stack that was
                // just modified, which would throw ConcurrentModificationException; only the first
                // match is closed.
                break;
            }
        }
        return instance;
    }


    /**
     * 移除所有在堆栈中的Activity
     */
    public ActivityStack exitApp() {
        try {
            // 移除所有Activity
            if (activities != null) {
                while (activities.size() > 0) {
                    Activity activity = getTopActivity();
                    // A null top entry is never removed by removeActivity, so stopping here avoids
                    // an endless loop.
                    if (activity == null) {
                        break;
                    }
                    removeActivity(activity);
                }
            }

            // 关闭虚拟机
            System.exit(0);

            // 杀死当前进程
            android.os.Process.killProcess(android.os.Process.myPid());

        } catch (Exception e) {
            // 出现异常则直接结束当前系统
            System.exit(-1);

            LogUtils.logWithTag(TAG, "exit():" + e.getMessage());
        }
        return instance;

    }
}
