package com.evvodex.vixs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evvodex.common.widget.bnv.BottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final BottomNavigationView bottomNav;

    @NonNull
    public final View divider;

    @NonNull
    public final ViewPager2 pager;

    /**
     * Root is a LinearLayoutCompat, not LinearLayout. bottomNav is the common module's
     * BottomNavigationView, not the Material library class of the same name; the import decides
     * which class is bound.
     */
    public ActivityMainBinding(@NonNull LinearLayoutCompat rootView, @NonNull BottomNavigationView bottomNav,
            @NonNull View divider, @NonNull ViewPager2 pager) {
        this.rootView = rootView;
        this.bottomNav = bottomNav;
        this.divider = divider;
        this.pager = pager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
