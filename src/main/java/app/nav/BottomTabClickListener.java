/*
 * Click listener bound to one tab position. A tap asks the bottom navigation view to select that
 * position.
 */
package app.nav;

import android.view.View;

import com.evvodex.common.widget.bnv.BottomNavigationView;

/**
 * Selects the tab at the given index when clicked.
 */
public final class BottomTabClickListener implements View.OnClickListener {

    public final BottomNavigationView navView;
    public final int index;

    public BottomTabClickListener(BottomNavigationView navView, int position) {
        this.navView = navView;
        this.index = position;
    }

    @Override
    public final void onClick(View v) {
        int tabState = BottomNavigationView.currentIndex;
        // The true flag is passed on every click, whatever tab is selected at that moment.
        navView.selectTab(this.index, true);
    }
}
