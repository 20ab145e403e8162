package app.widget.tab;

import com.evvodex.common.widget.bnv.BottomNavigationItem;

/**
 * A tab of the bottom bar: its title, an unread count, its icon and checked icon (drawable ids),
 * the animation asset of the checked tab and whether the tab starts with its tip shown.
 */
public class TabItem extends BottomNavigationItem {
    public final int count;
    public final String lottiePath;

    public TabItem(String title, int count, int icon, int checkedIcon, String lottiePath, boolean showTips) {
        super(title, icon, checkedIcon);
        this.count = count;
        this.lottiePath = lottiePath;
        this.showTips = showTips;
    }
}
