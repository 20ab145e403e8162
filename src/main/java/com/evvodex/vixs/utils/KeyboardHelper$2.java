/*
 * Global layout listener that infers the soft keyboard from the gap between the root view height
 * and the bottom of the visible window frame. It stores the result in the shared KeyboardHelper
 * and pads the content view's bottom by the keyboard height, returning the padding to its original
 * value when the keyboard hides.
 */
package com.evvodex.vixs.utils;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

class KeyboardHelper$2 implements ViewTreeObserver.OnGlobalLayoutListener {
    // 可见高度矩形
    public final Rect visibleFrame;

    // 键盘出现阈值
    public int keyboardThreshold;
    public final KeyboardHelper helper;

    public KeyboardHelper$2(KeyboardHelper helper) {
        this.helper = helper;

        // 可见高度矩形
        this.visibleFrame = new Rect();
        // 键盘出现阈值
        this.keyboardThreshold = 0;
    }

    @Override
    public void onGlobalLayout() {

        Activity activity = this.helper.activityRef.get();
        View contentView = this.helper.contentViewRef.get();

        if (activity == null || contentView == null) {
            return;
        }

        // The threshold is computed once, on the first layout: at density 2.75, 275 + 0.5
        // truncates to 275 px, and Math.round leaves an int unchanged.
        if (this.keyboardThreshold <= 0) {
            // 阈值约为100dp
            this.keyboardThreshold = Math.round((int) (Resources.getSystem()
                    .getDisplayMetrics().density * 100 + 0.5f));
        }

        // 获取当前窗口的可见高度
        contentView.getWindowVisibleDisplayFrame(visibleFrame);
        int rootHeight = activity.getWindow()
                .getDecorView()
                .getRootView()
                .getHeight();
        // 判断键盘是否显示
        boolean newKeyboardVisible = (rootHeight - visibleFrame.bottom)
                > keyboardThreshold;
        // 减去导航栏高度
        int newKeyboardHeight = rootHeight - visibleFrame.bottom;
        int navigationBarHeight = KeyboardHelper.getNavigationBarHeight(activity);
        // A 126 px navigation bar leaves a keyboard height of 674; when the keyboard hides and the
        // gap equals the bar, the height becomes 0.
        newKeyboardHeight = newKeyboardHeight - navigationBarHeight;

        // Skips layouts where the keyboard was hidden and stays hidden, so ordinary relayouts do
        // not touch the padding.
        if (newKeyboardVisible == this.helper.keyboardVisible && !newKeyboardVisible) {
            return;
        }

        // An unchanged height means the padding is already correct.
        if (newKeyboardHeight == this.helper.keyboardHeight) {
            return;
        }

        if (newKeyboardVisible) {
            // The modulo changes the base padding only when it is at least the keyboard height;
            // for example 24 % 674 stays 24.
            this.helper.originalPaddingBottom %= newKeyboardHeight;
        }

        this.helper.keyboardVisible = newKeyboardVisible;
        this.helper.keyboardHeight = newKeyboardHeight;

        // 键盘打开和关闭都改变contentView的padding
        contentView.setPadding(
                contentView.getPaddingLeft(),
                contentView.getPaddingTop(),
                contentView.getPaddingRight(),
                //ContentView的原始底部边距 + 键盘高度
                this.helper.originalPaddingBottom + newKeyboardHeight
        );

        if (this.helper.visibilityListener != null) {
            KeyboardHelper.getNavigationBarHeight(activity);
        }

        int finalNavHeight = KeyboardHelper.getNavigationBarHeight(activity);
        contentView.getPaddingBottom();
        contentView.toString();
    }
}
