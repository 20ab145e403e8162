package com.evvodex.common.statubar;

import android.view.View;
import android.view.Window;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class StatusBarUtil {
    /**
     * Sets only HIDE_NAVIGATION, which replaces every other UI flag on the decor view; the
     * listener then reapplies a fuller immersive set on each change.
     */
    public static void hideNavigation(Window window) {
        int uiFlags = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;

        window.getDecorView().setSystemUiVisibility(uiFlags);

        // 系统界面可见性变化时重新隐藏导航栏
        window.getDecorView().setOnSystemUiVisibilityChangeListener(new ImmersiveVisibilityListener(window));
    }

    /**
     * SOURCE retention drops the annotation at compile time, so reflection cannot see it.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ViewType {
    }


}
