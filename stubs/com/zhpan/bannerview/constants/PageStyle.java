package com.zhpan.bannerview.constants;

/**
 * Stand-in for BannerViewPager's page style constants (com.zhpan.bannerview.constants.PageStyle).
 */
public interface PageStyle {
    int NORMAL = 0;
    int MULTI_PAGE = 1 << 1;
    int MULTI_PAGE_OVERLAP = 1 << 2;
    int MULTI_PAGE_SCALE = 1 << 3;
}
