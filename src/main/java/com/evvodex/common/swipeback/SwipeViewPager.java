/*
 * A ViewPager that claims touch events from its parent on press but gives up a horizontal drag
 * that would move past the first or last page. In that case it returns false and the move never
 * reaches ViewPager's own handling.
 */
package com.evvodex.common.swipeback;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class SwipeViewPager extends ViewPager implements SwipeBack.ISwip {

    public float startX;

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        int currentItem = getCurrentItem();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                startX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                float x = ev.getX();
                // A drag with x > startX moves right, which on page 0 would go before the first
                // page; a leftward drag on the last page would go past the end.
                if ((x > startX && currentItem == 0) || (x < startX && currentItem == getAdapter().getCount() - 1)) {
                    return false;
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    protected SwipeViewPager() {
        super(null);
    }

    public SwipeViewPager(Context context) {
        super(context);
    }

    public SwipeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
