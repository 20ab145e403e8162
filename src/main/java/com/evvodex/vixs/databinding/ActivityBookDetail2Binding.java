package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.evvodex.common.widget.CompatToolbar;

/**
 * The RelativeLayout root holds nested bindings for the author, comment, content, head, like and
 * skeleton sections, plus plain views.
 */
public final class ActivityBookDetail2Binding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView authorText;

    @NonNull
    public final LayoutDetail2AuthorBinding authorLayout;

    @NonNull
    public final RelativeLayout bottomLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final DetailCommentBinding commentLayout;

    @NonNull
    public final LayoutDetail2ContentBinding contentLayout;

    @NonNull
    public final LinearLayout contentContainer;

    @NonNull
    public final RelativeLayout containerLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final ActivityBookDetailSkeletonBinding skeletonLayout;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final LottieAnimationView loadingAnimation;

    @NonNull
    public final LayoutDetail2HeadBinding headLayout;

    @NonNull
    public final RelativeLayout actionLayout;

    @NonNull
    public final LayoutDetail2YouMightLikeBinding likeLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ImageView shareIcon;

    @NonNull
    public final CompatToolbar toolbar;

    /**
     * Parameter order differs from field order, and several types repeat. authorText, titleText
     * and priceText are TextViews. rootView, bottomLayout, containerLayout and actionLayout are
     * RelativeLayouts. contentContainer and footerLayout are LinearLayouts. backIcon and shareIcon
     * are ImageViews. A swap within any group compiles and binds the wrong view.
     */
    public ActivityBookDetail2Binding(@NonNull RelativeLayout rootView, @NonNull TextView authorText,
            @NonNull TextView titleText, @NonNull View divider, @NonNull LottieAnimationView loadingAnimation,
            @NonNull LayoutDetail2AuthorBinding authorLayout, @NonNull DetailCommentBinding commentLayout,
            @NonNull LayoutDetail2ContentBinding contentLayout, @NonNull LayoutDetail2HeadBinding headLayout,
            @NonNull LayoutDetail2YouMightLikeBinding likeLayout, @NonNull RelativeLayout bottomLayout,
            @NonNull NestedScrollView scrollView, @NonNull LinearLayout contentContainer,
            @NonNull ActivityBookDetailSkeletonBinding skeletonLayout, @NonNull LinearLayout footerLayout,
            @NonNull RelativeLayout containerLayout, @NonNull RelativeLayout actionLayout,
            @NonNull ImageView backIcon, @NonNull ImageView shareIcon, @NonNull TextView priceText,
            @NonNull CompatToolbar toolbar) {
        this.rootView = rootView;
        this.authorText = authorText;
        this.titleText = titleText;
        this.divider = divider;
        this.loadingAnimation = loadingAnimation;
        this.authorLayout = authorLayout;
        this.commentLayout = commentLayout;
        this.contentLayout = contentLayout;
        this.headLayout = headLayout;
        this.likeLayout = likeLayout;
        this.bottomLayout = bottomLayout;
        this.scrollView = scrollView;
        this.contentContainer = contentContainer;
        this.skeletonLayout = skeletonLayout;
        this.footerLayout = footerLayout;
        this.containerLayout = containerLayout;
        this.actionLayout = actionLayout;
        this.backIcon = backIcon;
        this.shareIcon = shareIcon;
        this.priceText = priceText;
        this.toolbar = toolbar;
    }

    /**
     * Always the outer RelativeLayout passed to the constructor, never one of the nested layouts.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
