// Stand-in for FlycoTabLayout (com.flyco.tablayout, not served): a tab tapped by the user.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {

    /** Another tab than the current one was tapped; the pager moves to it. */
    void onTabSelect(int position);

    /** The current tab was tapped again. */
    default void onTabReselect(int position) {
    }
}
