package com.zhpan.bannerview.manager;

import com.zhpan.bannerview.constants.PageStyle;
import com.zhpan.indicator.option.IndicatorOptions;

/**
 * Stand-in for BannerViewPager's settings (com.zhpan.bannerview.manager.BannerOptions): play
 * interval, loop and auto-play, page margin, reveal widths, page style and scale, indicator
 * margin and the indicator's options.
 */
public class BannerOptions {
    public int interval = 3000;
    public boolean canLoop = true;
    public boolean autoPlay = true;
    public int pageMargin;
    public int leftRevealWidth;
    public int rightRevealWidth;
    public int pageStyle = PageStyle.NORMAL;
    public float pageScale = 0.85f;
    public boolean userInputEnabled = true;
    public IndicatorMargin indicatorMargin;
    public final IndicatorOptions indicatorOptions;

    public BannerOptions(float density) {
        indicatorOptions = new IndicatorOptions(density);
    }

    public IndicatorOptions getIndicatorOptions() {
        return indicatorOptions;
    }

    public static class IndicatorMargin {
        public final int left;
        public final int top;
        public final int right;
        public final int bottom;

        public IndicatorMargin(int left, int top, int right, int bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }
    }
}
