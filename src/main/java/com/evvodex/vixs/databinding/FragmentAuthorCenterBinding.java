package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

public final class FragmentAuthorCenterBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivSetting;

    @NonNull
    public final View lineView;

    @NonNull
    public final SlidingTabLayout navigationBar;

    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final ViewPager viewPager;

    /**
     * viewPager is passed before topLayout, the reverse of field order. ivBack and ivSetting share
     * a type, as do rootView and topLayout, so either pair can swap silently.
     */
    public FragmentAuthorCenterBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView ivBack,
            @NonNull ImageView ivSetting,
            @NonNull View lineView,
            @NonNull SlidingTabLayout navigationBar,
            @NonNull ViewPager viewPager,
            @NonNull LinearLayout topLayout
    ) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivSetting = ivSetting;
        this.lineView = lineView;
        this.navigationBar = navigationBar;
        this.topLayout = topLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
