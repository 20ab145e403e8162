/*
 * Keeps tab title sizes in step with the pager: each page selection, by swipe or by code, enlarges
 * the selected title and shrinks the rest through updateTabTextSize.
 */
package com.evvodex.vixs.main.fragment;

import androidx.viewpager.widget.ViewPager;

class PageChangeListener implements ViewPager.OnPageChangeListener {
    private final TalveTixFragment fragment;

    public PageChangeListener(TalveTixFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        fragment.updateTabTextSize(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
