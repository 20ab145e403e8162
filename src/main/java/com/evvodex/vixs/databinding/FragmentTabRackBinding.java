package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.evvodex.common.widget.NoScrollViewPager;
import com.evvodex.vixs.widget.MallFloatingLayout;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Binding for the rack tab. It holds tabs over a NoScrollViewPager, a floating layout and several
 * images.
 */
public final class FragmentTabRackBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * 动画视图
     */
    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final ImageView imageView;

    /**
     * 浮窗布局
     */
    @NonNull
    public final MallFloatingLayout floatingLayout;

    /**
     * 相对布局
     */
    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final ImageView iconImage;

    /**
     * dividerView is held as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View dividerView;

    /**
     * 分页标题
     */
    @NonNull
    public final SlidingTabLayout tabLayout;

    /**
     * 分页列表
     */
    @NonNull
    public final NoScrollViewPager viewPager;

    /**
     * 线性布局
     */
    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final ImageView leftImage;

    @NonNull
    public final ImageView rightImage;

    @NonNull
    public final TextView titleText;

    /**
     * Four ImageView parameters and two RelativeLayout parameters share types, so a swap compiles
     * silently. Keep this order, with rootLayout first.
     */
    public FragmentTabRackBinding(@NonNull RelativeLayout rootLayout,
            @NonNull LottieAnimationView animationView, @NonNull ImageView imageView,
            @NonNull MallFloatingLayout floatingLayout, @NonNull RelativeLayout relativeLayout,
            @NonNull ImageView iconImage, @NonNull View dividerView,
            @NonNull SlidingTabLayout tabLayout, @NonNull NoScrollViewPager viewPager,
            @NonNull LinearLayout linearLayout, @NonNull ImageView leftImage,
            @NonNull ImageView rightImage, @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.animationView = animationView;
        this.imageView = imageView;
        this.floatingLayout = floatingLayout;
        this.relativeLayout = relativeLayout;
        this.iconImage = iconImage;
        this.dividerView = dividerView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.linearLayout = linearLayout;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.titleText = titleText;
    }

    /**
     * Returns rootLayout, not the inner relativeLayout.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
