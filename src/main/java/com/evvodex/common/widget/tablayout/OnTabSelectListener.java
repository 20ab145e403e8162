/*
 * Callbacks that receive a tab's position when it is selected or reselected.
 */
package com.evvodex.common.widget.tablayout;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
