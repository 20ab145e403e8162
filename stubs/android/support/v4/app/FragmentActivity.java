// Stand-in for the pre-AndroidX support library (not served), which the served SmartRefreshLayout 2 kernel was built
// against: this name over its androidx counterpart, so the kernel links and runs without a jetifier.
// No app screen is one of these (they are androidx), so the kernel's checks for it find none.
package android.support.v4.app;

import android.app.Activity;

public abstract class FragmentActivity extends Activity {

    public abstract FragmentManager getSupportFragmentManager();
}
