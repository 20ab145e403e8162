/*
 * Keeps a window in sticky immersive mode: whenever the system reports a visibility change, it
 * writes a fixed set of layout and hide-navigation flags back onto the decor view, so the
 * navigation bar is hidden again.
 */
package com.evvodex.common.statubar;

import android.view.View;
import android.view.Window;

/**
 * 保持底部导航栏沉浸式状态
 */

public final class ImmersiveVisibilityListener implements View.OnSystemUiVisibilityChangeListener {

    public final Window window;

    public ImmersiveVisibilityListener(Window window) {
        this.window = window;
    }

    @Override
    public final void onSystemUiVisibilityChange(int visibility) {
        // The value replaces the decor view's flags rather than merging with them, so any other
        // bits set earlier are dropped.
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        );
    }
}
