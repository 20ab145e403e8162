/*
 * Linear layout manager whose vertical scrolling can be turned off at runtime through a public
 * flag.
 */
package com.evvodex.vixs.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

public class MyLayoutManager extends LinearLayoutManager {

    /**
     * Read on each canScrollVertically call, so setting it false blocks vertical scrolling until
     * it is set true again.
     */
    public boolean scrollEnabled = true;

    public MyLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Always vertical and not reversed.
     */
    public MyLayoutManager(Context context) {
        super(context, VERTICAL, false);
    }


    @Override
    public boolean canScrollVertically() {
        // Both must hold, so a horizontal orientation from the attrs constructor still gives false
        // even with the flag set.
        return scrollEnabled && super.canScrollVertically();
    }
}
