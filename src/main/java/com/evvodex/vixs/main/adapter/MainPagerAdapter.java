/*
 * Feeds a ViewPager2 from prebuilt fragments placed in the public fragments field, which must be
 * assigned before the pager asks for items. Item ids are the fragments' hash codes, so
 * containsItem finds an id only while that fragment instance is still in the list.
 */
package com.evvodex.vixs.main.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public class MainPagerAdapter extends FragmentStateAdapter {

    /**
     * Null until assigned; getItemCount would throw NullPointerException before then.
     */
    public ArrayList fragments;

    public MainPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public final int getItemCount() {
        return this.fragments.size();
    }

    @Override
    @NonNull
    public final Fragment createFragment(int i) {
        return (Fragment) this.fragments.get(i);
    }

    @Override
    public final boolean containsItem(long itemId) {
        for (Fragment fragment : (ArrayList<Fragment>) this.fragments) {
            if (((long) fragment.hashCode()) == itemId) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final long getItemId(int i) {
        // The hash code is widened to long, matching the value containsItem compares against.
        return (long) ((Fragment) this.fragments.get(i)).hashCode();
    }
}
