/*
 * An app bar whose top padding grows by the system status bar height at construction, pushing its
 * content down by that amount.
 */
package com.evvodex.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.AppBarLayout;

public class CompatAppbar extends AppBarLayout {

    public CompatAppbar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        int statusBarHeight = getStatusBarHeight();
        int paddingTop = getPaddingTop();
        setPadding(getPaddingLeft(), paddingTop + statusBarHeight, getPaddingRight(), getPaddingBottom());
    }

    public int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform dimen by name. When it is absent the result stays 0 and the
        // padding is unchanged.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0)
            result = getResources().getDimensionPixelSize(resourceId);
        float density = getContext().getResources().getDisplayMetrics().density;
        return result;
    }
}
