/*
 * Dismiss callback that returns the given menu's host window to full opacity, which also clears
 * the dim the menu set.
 */
package com.evvodex.vixs.main.view;

import android.widget.PopupWindow;

public final  class RackMenuDismissListener implements PopupWindow.OnDismissListener {
    public final RackMenuPop menu;

    public RackMenuDismissListener(RackMenuPop menu) {
        this.menu = menu;
    }

    @Override
    public void onDismiss() {
        menu.setWindowAlpha(1f);
    }
}
