/*
 * Gives typed access to the fragment_genres layout: a LinearLayout root with a SlidingTabLayout
 * and NoScrollViewPager pair, a Lottie animation view, two images and a title. inflate builds the
 * tree, and bind walks the six ids in a fixed order. It stops at the first absent one, so a
 * returned binding holds no null field.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.evvodex.common.widget.NoScrollViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class FragmentGenresBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * 分页标题
     */
    @NonNull
    public final SlidingTabLayout tabLayout;

    /**
     * 分页布局
     */
    @NonNull
    public final NoScrollViewPager viewPager;

    @NonNull
    public final LottieAnimationView animationView;

    /**
     * 第一个图片
     */
    @NonNull
    public final ImageView firstImage;

    /**
     * 第二个图片
     */
    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final TextView titleText;

    /**
     * Parameter order matches the field order. The public constructor performs no lookups, so
     * views passed here are not checked against the layout.
     */
    public FragmentGenresBinding(@NonNull LinearLayout rootLayout,
            @NonNull SlidingTabLayout tabLayout, @NonNull NoScrollViewPager viewPager,
            @NonNull LottieAnimationView animationView, @NonNull ImageView firstImage,
            @NonNull ImageView secondImage, @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.animationView = animationView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentGenresBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGenresBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The parent shapes the root's layout params during inflation. Attaching waits for the
        // explicit addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_genres, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGenresBinding bind(@NonNull View rootView) {
        int id;
        // The order here decides which view an error names. With tabLayout and viewPager present
        // but both firstImage and titleText absent, id is R.id.firstImage at the break, so the
        // message names firstImage.
        missingId: {
            id = R.id.tabLayout;
            SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewPager;
            NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.animationView;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.firstImage;
            ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
            if (firstImage == null) {
                break missingId;
            }

            id = R.id.secondImage;
            ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
            if (secondImage == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            // The root cast needs the layout's top element to be a LinearLayout; otherwise
            // ClassCastException is thrown here.
            return new FragmentGenresBinding((LinearLayout) rootView, tabLayout, viewPager, animationView, firstImage, secondImage, titleText);
        }
        // The integer id becomes its package:type/name resource name, so the message identifies
        // the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
