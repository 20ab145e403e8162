// Stand-in for the pre-AndroidX support library (not served), which the served SmartRefreshLayout 2 kernel was built
// against: this name over its androidx counterpart, so the kernel links and runs without a jetifier.
package android.support.v4.view;

public interface NestedScrollingParent extends androidx.core.view.NestedScrollingParent {
}
