package com.evvodex.vixs.author.activity;

import com.google.android.material.appbar.AppBarLayout;

/**
 * App bar offset as a fraction: 0 expanded, 1 fully collapsed; the flag tells whether the bar is
 * fully expanded.
 */
public abstract class OnOffsetChangedListenerImp implements AppBarLayout.OnOffsetChangedListener {

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int range = appBarLayout.getTotalScrollRange();
        float offset = range == 0 ? 0f : Math.abs(verticalOffset) / (float) range;
        onOffsetChange(verticalOffset == 0, appBarLayout, offset);
    }

    public abstract void onOffsetChange(boolean ZERO, AppBarLayout appBarLayout, float offset);
}
