// Stand-in for the pre-AndroidX support library (not served), which the served SmartRefreshLayout 2 kernel was built
// against: this name over its androidx counterpart, so the kernel links and runs without a jetifier.
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;

public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {

    public CoordinatorLayout(Context context) {
        super(context);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
