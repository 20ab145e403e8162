/*
 * Fragment pager adapter built on FragmentStatePagerAdapter. getPageTitle prints the stack trace
 * of any exception raised while producing a title and returns an empty string instead.
 */
package com.evvodex.vixs.main.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class StateVPAdapter extends FragmentStatePagerAdapter {

    protected StateVPAdapter() {
        super(null);
    }

    @Override
    public final Fragment getItem(int position) {
        throw null;
    }

    @Override
    public final int getCount() {
        throw null;
    }

    @Nullable
    @Override
    public final CharSequence getPageTitle(int position) {
        try {
            throw null;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
