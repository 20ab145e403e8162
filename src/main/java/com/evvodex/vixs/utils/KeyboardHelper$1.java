/*
 * Application-wide lifecycle callback created for one KeyboardHelper, so it sees events from every
 * activity. When the helper's activity is destroyed while finishing, it unregisters itself, resets
 * the soft input mode, removes the helper's layout listener and drops the helper's references. On
 * any resume, it reopens or closes the keyboard according to the helper's saved visibility.
 */
package com.evvodex.vixs.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.EditText;

import com.evvodex.common.impl.ActivityLifecycleCallbacks;

import java.util.Objects;

class KeyboardHelper$1 extends ActivityLifecycleCallbacks {
    public final KeyboardHelper helper;

    @Override
    public void onActivityDestroyed(Activity activity) {
        // The lifecycle methods can be called with a null activity; returning early keeps the
        // getApplication call below from failing.
        if (activity == null) {
            return;
        }
        Activity lastActivity = this.helper.activityRef.get();
        boolean keyboardVisible = this.helper.keyboardVisible;
        activity.isFinishing();
        Objects.toString(lastActivity);
        // The identity comparison ignores destruction of every other activity in the app, since
        // this callback is registered on the Application.
        if (lastActivity != null && lastActivity == activity && lastActivity.isFinishing()) {
            // 只有在Activity真正销毁（而非重建）时才需要清理资源
            // 注销Activity生命周期回调
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
            Activity currentLastActivity = this.helper.activityRef.get();
            if (currentLastActivity != null) {
                currentLastActivity.getWindow()
                        .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED);
                // 移除GlobalLayoutListener以避免内存泄漏
                ViewTreeObserver viewTreeObserver = currentLastActivity.getWindow()
                        .getDecorView()
                        .getViewTreeObserver();
                // The same listener object created in KeyboardHelper's constructor is removed, so
                // a different instance would not be detached.
                viewTreeObserver.removeOnGlobalLayoutListener(this.helper.layoutListener);
            }
            // 清除Listener
            this.helper.visibilityListener = null;
            // 断开弱引用，帮助GC
            this.helper.activityRef = null;
            // After this the helper holds no views or activity, and its layout listener cannot be
            // used again.
            this.helper.contentViewRef = null;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        boolean keyboardVisible = this.helper.keyboardVisible;
        activity.getCurrentFocus();
        // This runs for whichever activity resumes, not only the tracked one: a focused EditText
        // reopens the keyboard, and any other focus closes it; peekDecorView may be null, which
        // closeKeyboard ignores.
        if (this.helper.keyboardVisible) {
            View currentFocus = activity.getCurrentFocus();
            if (currentFocus instanceof EditText) {
                KeyboardHelper.openKeyboard((EditText) currentFocus);
            } else {
                KeyboardHelper.closeKeyboard(activity.getWindow().peekDecorView());
            }
        }
    }

    public KeyboardHelper$1(KeyboardHelper helper) {
        super();
        this.helper = helper;
    }
}
