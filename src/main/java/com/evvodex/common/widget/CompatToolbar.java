/*
 * A toolbar that adds the system status bar height to its existing top padding once, in the
 * constructor.
 */
package com.evvodex.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

public class CompatToolbar extends Toolbar {

    public CompatToolbar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        int statusBarHeight = getStatusBarHeight();
        int paddingTop = getPaddingTop();
        setPadding(getPaddingLeft(), paddingTop + statusBarHeight, getPaddingRight(), getPaddingBottom());
    }

    public int getStatusBarHeight() {
        int result = 0;
        // Resolves the platform status_bar_height dimen in pixels, or returns 0 if it is not
        // found.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0)
            result = getResources().getDimensionPixelSize(resourceId);
        float density = getContext().getResources().getDisplayMetrics().density;
        return result;
    }
}
