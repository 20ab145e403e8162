/*
 * Callback for bottom navigation items that passes the position of the item selected or clicked.
 */
package com.evvodex.common.widget.bnv;

public interface OnBottomNavigationItemClickListener {

    void onItemSelected(int position);

    void onItemClick(int position, boolean selectNavigationItemMode);
}
