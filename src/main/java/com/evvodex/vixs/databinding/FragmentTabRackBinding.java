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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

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

    @NonNull
    public static FragmentTabRackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTabRackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_tab_rack, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTabRackBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.animationView;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.floatingLayout;
            MallFloatingLayout floatingLayout = ViewBindings.findChildViewById(rootView, id);
            if (floatingLayout == null) {
                break missingId;
            }

            id = R.id.relativeLayout;
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout == null) {
                break missingId;
            }

            id = R.id.iconImage;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.dividerView;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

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

            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.leftImage;
            ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
            if (leftImage == null) {
                break missingId;
            }

            id = R.id.rightImage;
            ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
            if (rightImage == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            return new FragmentTabRackBinding((RelativeLayout) rootView, animationView, imageView, floatingLayout, relativeLayout, iconImage, dividerView, tabLayout, viewPager, linearLayout, leftImage, rightImage, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
