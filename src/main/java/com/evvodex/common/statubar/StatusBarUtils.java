/*
 * Sets system UI visibility flags on an activity's decor view: one helper adds fullscreen
 * sticky-immersive flags, and the other turns the light status bar flag on or off. Both read the
 * current flags first and combine the change with them, so unrelated bits set elsewhere survive.
 */
package com.evvodex.common.statubar;

import android.app.Activity;
import android.view.View;

public class StatusBarUtils {

    /**
     * 沉浸式
     */
    public static void makeFullScreen(Activity activity) {
        final View decorView = activity.getWindow().getDecorView();
        int systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_FULLSCREEN // 全屏
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY; // 拉出的状态栏会自动隐藏

        int oldOption = decorView.getSystemUiVisibility();
        // OR-ing keeps the existing bits, so this method only ever adds flags and never clears
        // any.
        int newOption = oldOption | systemUiVisibility;
        decorView.setSystemUiVisibility(newOption);
    }

    /**
     * Light status bar (dark icons) on or off; the flags are written only when they change.
     */
    public static void setLightMode(Activity activity, boolean light) {
        View decorView = activity.getWindow().getDecorView();
        int old = decorView.getSystemUiVisibility();
        int flags = light ? old | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : old & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        if (old != flags) {
            decorView.setSystemUiVisibility(flags);
        }
    }

}
