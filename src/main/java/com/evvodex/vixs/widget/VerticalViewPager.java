/*
 * Makes ViewPager page vertically: each touch event has its axes swapped before the pager's
 * horizontal logic sees it, and a page transformer cancels the horizontal slide and moves pages
 * vertically instead.
 */
package com.evvodex.vixs.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class VerticalViewPager extends ViewPager {
    public VerticalViewPager(Context context) {
        super(context);
        init();
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setPageTransformer(true, new VerticalPageTransformer());
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    public class VerticalPageTransformer implements ViewPager.PageTransformer {

        private VerticalPageTransformer() {
        }

        @Override
        public void transformPage(View page, float position) {
            if (position < -1) {
                page.setAlpha(0);

            } else if (position <= 1) {
                page.setAlpha(1);

                // Position is in page units, so shifting X by -position widths cancels the pager's
                // own slide, and Y moves the page by the same fraction of its height.
                page.setTranslationX(page.getWidth() * -position);

                float yPosition = position * page.getHeight();
                page.setTranslationY(yPosition);

            } else {
                page.setAlpha(0);
            }
        }
    }

    /**
     * 交换Widget的XY轴的位置
     * @param ev 事件对象
     * @return 替换XY坐标后的事件对象
     */
    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();
        // Maps each coordinate proportionally onto the other axis and edits the event in place; on
        // a 1080x1920 view, y=960 becomes x=540.
        float swappedX = (ev.getY() / height) * width;
        float swappedY = (ev.getX() / width) * height;
        ev.setLocation(swappedX, swappedY);
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        // Swapping twice restores the original coordinates, so child views receive the event
        // unchanged after the intercept check.
        swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(swapXY(ev));
    }
}
