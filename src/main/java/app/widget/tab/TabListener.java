package app.widget.tab;

import com.evvodex.common.widget.bnv.OnBottomNavigationItemClickListener;

/**
 * The listener a screen sets on its bottom bar: the tapped tab, and a tap on the tab already
 * selected.
 */
public interface TabListener extends OnBottomNavigationItemClickListener {
}
