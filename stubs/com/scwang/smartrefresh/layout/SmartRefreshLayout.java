// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh, not served): the v1 layout class that layouts name,
// as a plain container of its content. The served v2 kernel (io.github.scwang90 refresh-layout-kernel) is built on
// the pre-AndroidX support library, whose classes are not on this build's path, so it cannot be the base here.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SmartRefreshLayout extends FrameLayout {

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
