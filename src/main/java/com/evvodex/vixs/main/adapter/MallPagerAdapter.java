/*
 * Pager adapter pairing tab titles with fragments by index, so both lists must have the same
 * length and order.
 */
package com.evvodex.vixs.main.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MallPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * The constructor replaces this initial empty list with the list passed in.
     */
    public List<Fragment> fragments = new ArrayList();
    public final ArrayList titles;

    public MallPagerAdapter(FragmentManager fragmentManager, ArrayList titles, ArrayList fragments) {
        super(fragmentManager);
        new ArrayList();
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public final Fragment getItem(int i) {
        return this.fragments.get(i);
    }

    @Override
    public final int getCount() {
        return this.fragments.size();
    }

    @Override
    public final CharSequence getPageTitle(int i) {
        // Each title must be a CharSequence, or the cast throws ClassCastException.
        return (CharSequence) this.titles.get(i);
    }
}
