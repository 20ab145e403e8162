/*
 * Turns the app bar's vertical offset into one of three states and calls onStateChanged only when
 * the new state differs from the one kept in mCurrentState. Subclasses decide what each state
 * means.
 */
package com.evvodex.vixs.bookdetail;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarListener implements AppBarLayout.OnOffsetChangedListener {
     public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    /**
     * Starts as IDLE, so a first offset that lands between the two ends fires no callback.
     */
    public State mCurrentState = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // Offset 0 is fully expanded. An absolute offset at or past the total scroll range counts
        // as collapsed: with a range of 300, -300 is collapsed and -150 is IDLE.
        if (i == 0) {
            if (mCurrentState != State.EXPANDED) {
                onStateChanged(State.EXPANDED);
            }
            mCurrentState = State.EXPANDED;
        } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
            if (mCurrentState != State.COLLAPSED) {
                onStateChanged(State.COLLAPSED);
            }
            mCurrentState = State.COLLAPSED;
        } else {
            if (mCurrentState != State.IDLE) {
                onStateChanged(State.IDLE);
            }
            mCurrentState = State.IDLE;
        }
    }

     public abstract void onStateChanged(State state);
}
