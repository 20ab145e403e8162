/*
 * Holds the display data for one bottom navigation item. The title and both colors are fixed at
 * construction. The icon, badge, tip, visibility and selection state can be changed later; the
 * item starts unselected, shown and without a badge.
 */
package com.evvodex.common.widget.bnv;

import android.graphics.drawable.Drawable;

public class BottomNavigationItem {
    public final String title;
    public final int activeColor;
    public final int inactiveColor;
    public int selectedIndex;
    public boolean hasBadge = false;
    public boolean selected;
    public boolean hidden = false;
    public String badgeText;
    public String contentDescription;
    public Drawable icon;
    public Drawable badgeDrawable;
    /** A tip shown over the item, and its text. */
    public boolean showTips;
    public String tipsText;

    public BottomNavigationItem(String title, int inactiveColor, int activeColor) {
        this.title = title;
        this.selectedIndex = 0;
        this.inactiveColor = inactiveColor;
        this.activeColor = activeColor;
        this.selected = false;
    }
}
