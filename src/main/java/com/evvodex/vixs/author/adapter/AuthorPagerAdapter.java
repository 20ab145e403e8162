/*
 * Pages a fixed list of fragments, with titles looked up by the same index, so titles must hold at
 * least as many entries as fragments. onDestroy lets the owner pull the fragments out of the
 * FragmentManager when the pager is about to get a new adapter.
 */
package com.evvodex.vixs.author.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

public class AuthorPagerAdapter extends FragmentPagerAdapter {

    public final List<Fragment> fragments;

    public final List<String> titles;
    public final FragmentManager fragmentManager;
    public FragmentTransaction currentTransaction;

    public AuthorPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, ArrayList<String> titles) {
        super(fm);
        this.fragmentManager = fm;
        this.fragments = fragments;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    /** Removes this adapter's fragments before the pager gets a new adapter. */
    public void onDestroy(ViewGroup container) {
        // FragmentPagerAdapter finds existing fragments by a tag built from the container id and
        // position, so leaving them attached would let a new adapter reuse the old pages.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment fragment : fragments) {
            transaction.remove(fragment);
        }
        // Runs the removal at once instead of queueing it, and allows a call after state was saved
        // instead of throwing.
        transaction.commitNowAllowingStateLoss();
    }
}
