/*
 * Makes smooth scrolling on a linear list bring the target item to the centre of the visible area
 * rather than just into view. smoothScrollToPosition builds a CenterSmoothScroller aimed at the
 * target. Its calculateDtToFit returns the offset between a centre point computed by
 * ScrollMath.midpoint and the item's own centre.
 */
package com.evvodex.vixs.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import util.ScrollMath;

public class ChooseClassifyCenterLayoutManager extends LinearLayoutManager {

    public ChooseClassifyCenterLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public ChooseClassifyCenterLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller smoothScroller = new CenterSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    public static class CenterSmoothScroller extends LinearSmoothScroller {
        public CenterSmoothScroller(Context context) {
            super(context);
        }

        /**
         * snapPreference is ignored. With viewStart 100 and viewEnd 200 the view centre is 150, so
         * a box centre of 500 gives a shift of 350.
         */
        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            int cameraCenter = ScrollMath.midpoint(boxEnd, boxStart, 2, boxStart);
            int viewCenter = viewStart + (viewEnd - viewStart) / 2;
            return cameraCenter - viewCenter;
        }
    }
}
