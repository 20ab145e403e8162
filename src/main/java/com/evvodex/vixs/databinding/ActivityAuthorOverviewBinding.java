package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.widget.NoScrollViewPager;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Holds the views of one layout. viewPager is a NoScrollViewPager, not a plain ViewPager.
 */
public final class ActivityAuthorOverviewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final NoScrollViewPager viewPager;

    /**
     * Stores the arguments as given. This class does not connect tabLayout to viewPager, and a
     * null argument would be kept.
     */
    public ActivityAuthorOverviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView, @NonNull SlidingTabLayout tabLayout, @NonNull NoScrollViewPager viewPager) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
