// Stand-in for the pre-AndroidX support library (not served), which the served SmartRefreshLayout 2 kernel was built
// against: this name over its androidx counterpart, so the kernel links and runs without a jetifier.
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;

public class NestedScrollView extends androidx.core.widget.NestedScrollView {

    public NestedScrollView(Context context) {
        super(context);
    }

    public NestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
