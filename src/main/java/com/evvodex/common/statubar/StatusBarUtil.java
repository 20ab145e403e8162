package com.evvodex.common.statubar;

import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class StatusBarUtil {
    /**
     * Sets only HIDE_NAVIGATION, which replaces every other UI flag on the decor view; the
     * listener then reapplies a fuller immersive set on each change.
     */
    public static void hideNavigation(Window window) {
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        // 系统界面可见性变化时重新隐藏导航栏
        window.getDecorView().setOnSystemUiVisibilityChangeListener(new ImmersiveVisibilityListener(window));
    }

    /**
     * Lets a dialog's window draw the status bar background itself, transparent, so the dim
     * behind the dialog reaches the top of the screen.
     */
    public static void setWindowStatusBar(Window window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * SOURCE retention drops the annotation at compile time, so reflection cannot see it.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ViewType {
    }


}
