package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.evvodex.common.widget.CompatAppbar;
import com.evvodex.vixs.widget.MallAnimationLayout;
import com.evvodex.vixs.widget.MallFloatingLayout;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Binding for the book mall screen. Its root is the CoordinatorLayout, not one of the inner
 * layouts.
 */
public final class FragmentTalveTixBinding implements ViewBinding {

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    /**
     * 工具栏布局
     */
    @NonNull
    public final CompatAppbar appBar;

    @NonNull
    public final ImageView topImage;

    @NonNull
    public final ImageView middleImage;

    @NonNull
    public final ImageView bottomImage;

    /**
     * 动画
     */
    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final ImageView extraImage;

    /**
     * 浮窗布局
     */
    @NonNull
    public final MallFloatingLayout floatingLayout;

    /**
     * 动画布局
     */
    @NonNull
    public final MallAnimationLayout animationLayout;

    /**
     * 线性布局
     */
    @NonNull
    public final LinearLayout linearLayout;

    /**
     * 登录布局
     */
    @NonNull
    public final LayoutMallLoginBinding loginLayout;

    /**
     * 标签布局
     */
    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleText;

    /**
     * 分页列表
     */
    @NonNull
    public final ViewPager viewPager;

    /**
     * Four ImageView parameters come in the order top, middle and bottom, then extra after
     * animationView. The compiler cannot catch a swap among them, so keep this exact order.
     */
    public FragmentTalveTixBinding(@NonNull CoordinatorLayout coordinatorLayout,
            @NonNull CompatAppbar appBar, @NonNull ImageView topImage,
            @NonNull ImageView middleImage, @NonNull ImageView bottomImage,
            @NonNull LottieAnimationView animationView, @NonNull ImageView extraImage,
            @NonNull MallFloatingLayout floatingLayout, @NonNull MallAnimationLayout animationLayout,
            @NonNull LinearLayout linearLayout, @NonNull LayoutMallLoginBinding loginLayout,
            @NonNull SlidingTabLayout tabLayout, @NonNull Toolbar toolbar, @NonNull TextView titleText,
            @NonNull ViewPager viewPager) {
        this.coordinatorLayout = coordinatorLayout;
        this.appBar = appBar;
        this.topImage = topImage;
        this.middleImage = middleImage;
        this.bottomImage = bottomImage;
        this.animationView = animationView;
        this.extraImage = extraImage;
        this.floatingLayout = floatingLayout;
        this.animationLayout = animationLayout;
        this.linearLayout = linearLayout;
        // loginLayout is itself a binding. Its views are reached through its own fields, not as
        // fields of this class.
        this.loginLayout = loginLayout;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }

    /**
     * Returns coordinatorLayout, the first constructor argument.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return coordinatorLayout;
    }
}
