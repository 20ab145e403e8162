/*
 * Adjusts an activity's content view for the soft keyboard. attachToActivity holds the activity
 * and its first content child through weak references and records the child's original bottom
 * padding. It also registers KeyboardHelper$1 on the Application, which clears this state when the
 * activity finishes. The KeyboardHelper$2 layout listener reads and writes the public state fields
 * here. Static helpers open and close the keyboard, close it on touches outside an EditText, and
 * read the navigation bar height.
 */
package com.evvodex.vixs.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.evvodex.common.log.Logger;

import java.lang.ref.WeakReference;

public class KeyboardHelper {

    // 使用弱引用避免内存泄漏
    public WeakReference<Activity> activityRef;
    /**
     * Both references are set during attachToActivity and set to null by KeyboardHelper$1 when the
     * activity finishes, so readers must expect null afterwards.
     */
    public WeakReference<View> contentViewRef;

    public interface OnKeyboardVisibilityChangedListener {

    }

    // 监听器
    public OnKeyboardVisibilityChangedListener visibilityListener;

    // 状态变量
    public boolean keyboardVisible; // 键盘是否可见

    /**
     * Compared on each layout so the padding is reset only when the height actually changes.
     */
    public int keyboardHeight; // 键盘高度
    /**
     * Captured once from the content view before any keyboard padding is added; each padding
     * update is this value plus the keyboard height.
     */
    public int originalPaddingBottom;

    // 全局布局监听器
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public KeyboardHelper() {
        // 键盘默认状态为关闭
        this.keyboardVisible = false;

        // GlobalLayoutListener会在整个窗口布局发生变化时调用
        this.layoutListener = new KeyboardHelper$2(this);

    }

    // 工厂方法用于创建并初始化实例
    public static KeyboardHelper attachToActivity(Activity activity) {

        if (activity == null) {
            throw new IllegalArgumentException("Activity不能为null");
        }

        // 获取android.R.id.content的第一个子View
        View contentView = null;
        // If android.R.id.content has no children, getChildAt(0) returns null and
        // attachContentView falls back to the container itself.
        if (activity.getWindow().getDecorView()
                .findViewById(android.R.id.content) != null) {
            contentView = ((ViewGroup) activity.getWindow().getDecorView()
                    .findViewById(android.R.id.content)).getChildAt(0);
        }
        // 创建并初始化KeyboardHelper实例
        final KeyboardHelper keyboardHelper = new KeyboardHelper();

        // The activity reference must be set before the content view is attached, because the
        // lifecycle callback and the layout listener both read it.
        keyboardHelper.attachToActivityInternal(activity);
        // 设置内容视图并获取原始padding
        // android.R.id.content是布局容器的沃恩id，也就是内容视图的ViewGroup
        // 通常在onCreate方法中调用setContentView(R.layout.activity_main)时，系统会把布局填充到contentView中
        keyboardHelper.attachContentView(activity, contentView);

        return keyboardHelper;
    }

    private void attachToActivityInternal(Activity activity) {

        // 持有了Activity
        this.activityRef = new WeakReference<>(activity);
        // 注册Activity生命周期回调，以便在Activity销毁时清理资源
        Activity currentActivity = activityRef.get();
        if (currentActivity != null) {
            currentActivity.getApplication()
                    .registerActivityLifecycleCallbacks(new KeyboardHelper$1(this));
        }
    }

    private void attachContentView(Activity activity, View view) {
        // 获取内容视图
        // android.R.id.content是布局容器的沃恩id，也就是内容视图的ViewGroup
        // 通常在onCreate方法中调用setContentView(R.layout.activity_main)时，系统会把布局填充到contentView中
        View contentView = view != null ? view : activity.getWindow().getDecorView()
                .findViewById(android.R.id.content);
        // 获取内容视图原始的padding
        originalPaddingBottom = contentView.getPaddingBottom();
        // 持有内容视图
        this.contentViewRef = new WeakReference<>(contentView);
    }

    // 响应触摸事件关闭键盘
    public static void closeKeyboardOnTouchOutside(View v, MotionEvent event, Object dailog) {
        // 点击外部空白区域，键盘消失
        if (event.getAction() == MotionEvent.ACTION_DOWN
                && v instanceof EditText
                && dailog != null) {

            // The EditText's window position and size give its bounds; for example at (40,300)
            // with size 600x120, a touch counts as inside only when 40 < x < 640 and 300 < y <
            // 420, so edges count as outside.
            int[] location = {0, 0};
            v.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();

            boolean isTouchInside = event.getX() > left &&
                    event.getX() < right &&
                    event.getY() > top &&
                    event.getY() < bottom;

            // Only a Dialog or an Activity has its window used; an outside touch with any other
            // object type does nothing.
            if (!isTouchInside) {
                if (dailog instanceof Dialog) {
                    closeKeyboard(((Dialog) dailog).getWindow().peekDecorView());
                } else if (dailog instanceof Activity) {
                    closeKeyboard(((Activity) dailog).getWindow().peekDecorView());
                }
            }
        }
    }

    public static void openKeyboard(final EditText editText) {
        // 显示键盘
        Logger.log("触发 openKeyboard");
        if (editText != null) {
            Handler handler = new Handler();
            // The 300 ms delay runs through a Handler on the calling thread's Looper, and the
            // actual work happens in KeyboardHelper$3.
            handler.postDelayed(new KeyboardHelper$3(editText), 300);
        }
    }

    public static void closeKeyboard(View view) {
        Logger.log("触发 closeKeyboard " + (view != null));
        // 收起键盘
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            Logger.log("触发  软键盘是否关闭 " + imm.isActive());
            // Hiding uses the view's window token with no flags; a view not attached to a window
            // has no token to hide from.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    // 获取导航栏高度
    public static int getNavigationBarHeight(Activity activity) {
        // The height is the measured height of the system navigationBarBackground view; it is 0
        // when the window or that view is absent, and also before the view is measured.
        Window window = activity.getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            View navigationBarView = decorView.findViewById(android.R.id.navigationBarBackground);
            if (navigationBarView != null) {
                return navigationBarView.getMeasuredHeight();
            }
        }
        return 0; // 如果无法获取导航栏高度，返回0
    }
}
