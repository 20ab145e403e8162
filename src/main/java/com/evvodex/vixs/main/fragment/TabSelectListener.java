/*
 * Reacts to a tab title being selected: it raises the pager's offscreen page limit to 10, so up to
 * ten channel pages on each side stay alive, then resizes the tab titles.
 */
package com.evvodex.vixs.main.fragment;

import com.evvodex.vixs.databinding.FragmentTalveTixBinding;
import com.flyco.tablayout.listener.OnTabSelectListener;

class TabSelectListener implements OnTabSelectListener {
    private final TalveTixFragment fragment;

    public TabSelectListener(TalveTixFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelect(int position) {
        ((FragmentTalveTixBinding) fragment.binding).viewPager.setOffscreenPageLimit(10);
        fragment.updateTabTextSize(position);
    }
}
