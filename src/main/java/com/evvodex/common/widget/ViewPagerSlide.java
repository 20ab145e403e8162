/*
 * A ViewPager whose touch paging works only while slideEnabled is true. setSlide and setScroll
 * both set that flag. It starts false, so swiping is off until one of them is called.
 */
package com.evvodex.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 禁止左右滑动以及是否可以滑动
 */
public class ViewPagerSlide extends ViewPager {
    public boolean slideEnabled;

    protected ViewPagerSlide() {
        super(null);
    }

    public ViewPagerSlide(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSlide(boolean enabled) {
        slideEnabled = enabled;
    }

    public void setScroll(boolean enabled) {
        this.slideEnabled = enabled;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        return slideEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // While disabled, every touch is reported as consumed without paging.
        return !slideEnabled || super.onTouchEvent(event);
    }
}
