/*
 * Makes smoothScrollToPosition stop with the target item centred in the RecyclerView instead of at
 * an edge, by swapping in a scroller that aims at centres.
 */
package com.evvodex.vixs.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class CenterLayoutManager extends LinearLayoutManager {

    public CenterLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller smoothScroller = new CenterSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    public static class CenterSmoothScroller extends LinearSmoothScroller {
        public CenterSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public final int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // Returns the box centre minus the view centre and ignores snapPreference; for
            // example, a box from 0 to 1000 and a view from 100 to 300 give 500 - 200 = 300, so
            // the view moves 300px toward the end.
            return (boxStart + (boxEnd - boxStart) / 2) - ((viewEnd - viewStart) / 2 + viewStart);
        }
    }
}
