/*
 * Click listener that passes a click on to onNoDoubleClick only if more than 1000 ms have passed
 * since the last forwarded click. Dropped clicks do not restart the wait.
 */
package com.evvodex.common.utils;

import android.view.View;

public abstract class OnNoDoubleClickListener implements View.OnClickListener {

    /**
     * 连续两次时间差
     */
    public final int interval = 1000;
    /**
     * 上次点击时间
     */
    public long lastClickTime = 0;

    public abstract void onNoDoubleClick();

    @Override
    public final void onClick(View v) {
        long cur = System.currentTimeMillis();
        if (cur - lastClickTime > interval) {
            lastClickTime = cur;
            onNoDoubleClick();
        }
    }
}
