/*
 * A fragment pager that takes its pages from the fragments list and its tab titles from a parallel
 * titles list, matched by index. The count comes from fragments, so titles needs at least as many
 * entries as fragments.
 */
package com.evvodex.vixs.author.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class AuthorCenterAdapter extends FragmentStatePagerAdapter {

    public final ArrayList pageTitles;
    public List<Fragment> fragments = new ArrayList<>();

    public AuthorCenterAdapter(FragmentManager fm, ArrayList<String> titles, ArrayList<Fragment> fragments) {
        super(fm);
        new ArrayList<>();
        this.pageTitles = titles;
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public final Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public final int getCount() {
        return fragments.size();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        // pageTitles is a raw ArrayList, so each element comes back as Object and is cast; a
        // non-string entry would fail here.
        return (CharSequence) this.pageTitles.get(position);
    }
}
