// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh, not served): the v1 layout class that layouts name,
// over the served v2 kernel (io.github.scwang90 refresh-layout-kernel, linked through the support-library names in
// stubs/android/support), whose refresh and load-more API the callers of the v1 class use.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout {

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
