/*
 * Gives typed access to fragment_tab_rack, whose RelativeLayout root holds a Lottie view, four
 * ImageViews, two TextViews, a MallFloatingLayout, an inner RelativeLayout, a plain View, a
 * SlidingTabLayout with a NoScrollViewPager, and a LinearLayout. bind resolves the thirteen
 * children in a fixed order and throws at the first one it cannot find, so a returned binding
 * holds no null field. rootLayout is not searched by id; it is the inflated root itself, cast in
 * bind.
 */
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

public final class FragmentTabRackBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * 动画视图
     */
    @NonNull
    public final LottieAnimationView signProgress;

    @NonNull
    public final ImageView ivIssue;

    /**
     * 浮窗布局
     */
    @NonNull
    public final MallFloatingLayout mallFloatingLayout;

    /**
     * 相对布局
     */
    @NonNull
    public final RelativeLayout clEmpty;

    @NonNull
    public final ImageView ivAction;

    /**
     * signBadge is held as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View signBadge;

    /**
     * 分页标题
     */
    @NonNull
    public final SlidingTabLayout mallTabLayout;

    /**
     * 分页列表
     */
    @NonNull
    public final NoScrollViewPager vpBook;

    /**
     * 线性布局
     */
    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final ImageView leftImage;

    @NonNull
    public final ImageView rightImage;

    @NonNull
    public final TextView signCoupon;

    @NonNull
    public final TextView tvClickSign;

    /**
     * Takes fourteen views in the order bind supplies them. The public constructor does no
     * lookups, so direct callers must keep the argument order and take all views from one tree.
     */
    public FragmentTabRackBinding(@NonNull RelativeLayout rootLayout,
            @NonNull LottieAnimationView signProgress, @NonNull ImageView ivIssue,
            @NonNull MallFloatingLayout mallFloatingLayout, @NonNull RelativeLayout clEmpty,
            @NonNull ImageView ivAction, @NonNull View signBadge,
            @NonNull SlidingTabLayout mallTabLayout, @NonNull NoScrollViewPager vpBook,
            @NonNull LinearLayout llContent, @NonNull ImageView leftImage,
            @NonNull ImageView rightImage, @NonNull TextView signCoupon,
            @NonNull TextView tvClickSign) {
        this.rootLayout = rootLayout;
        this.signProgress = signProgress;
        this.ivIssue = ivIssue;
        this.mallFloatingLayout = mallFloatingLayout;
        this.clEmpty = clEmpty;
        this.ivAction = ivAction;
        this.signBadge = signBadge;
        this.mallTabLayout = mallTabLayout;
        this.vpBook = vpBook;
        this.llContent = llContent;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.signCoupon = signCoupon;
        this.tvClickSign = tvClickSign;
    }

    /**
     * Returns rootLayout, not the inner clEmpty.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentTabRackBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent-specific layout params and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTabRackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Passing the parent with attach false lets it build suitable layout params. The explicit
        // addView afterwards is the only attach step and fails on a null parent.
        View root = inflater.inflate(R.layout.fragment_tab_rack, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTabRackBinding bind(@NonNull View rootView) {
        int id;
        // The order of the steps below decides the error. If the layout had everything up to
        // vpBook but lacked llContent and tvClickSign, id is R.id.llContent when the block is
        // left. The message then names llContent, and the last four views are never searched.
        missingId: {
            id = R.id.signProgress;
            LottieAnimationView signProgress = ViewBindings.findChildViewById(rootView, id);
            if (signProgress == null) {
                break missingId;
            }

            id = R.id.ivIssue;
            ImageView ivIssue = ViewBindings.findChildViewById(rootView, id);
            if (ivIssue == null) {
                break missingId;
            }

            id = R.id.mallFloatingLayout;
            // If the view with this id is of another type, the typed assignment throws
            // ClassCastException rather than taking the missing-view path.
            MallFloatingLayout mallFloatingLayout = ViewBindings.findChildViewById(rootView, id);
            if (mallFloatingLayout == null) {
                break missingId;
            }

            id = R.id.clEmpty;
            RelativeLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
            if (clEmpty == null) {
                break missingId;
            }

            id = R.id.ivAction;
            ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
            if (ivAction == null) {
                break missingId;
            }

            id = R.id.signBadge;
            // Looked up as a plain View, so any view type with this id satisfies the check.
            View signBadge = ViewBindings.findChildViewById(rootView, id);
            if (signBadge == null) {
                break missingId;
            }

            id = R.id.mallTabLayout;
            SlidingTabLayout mallTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (mallTabLayout == null) {
                break missingId;
            }

            id = R.id.vpBook;
            NoScrollViewPager vpBook = ViewBindings.findChildViewById(rootView, id);
            if (vpBook == null) {
                break missingId;
            }

            id = R.id.llContent;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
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

            id = R.id.signCoupon;
            TextView signCoupon = ViewBindings.findChildViewById(rootView, id);
            if (signCoupon == null) {
                break missingId;
            }

            id = R.id.tvClickSign;
            TextView tvClickSign = ViewBindings.findChildViewById(rootView, id);
            if (tvClickSign == null) {
                break missingId;
            }
            // Reached only after all thirteen lookups succeed. The root must be a RelativeLayout,
            // or this cast throws ClassCastException.
            return new FragmentTabRackBinding((RelativeLayout) rootView, signProgress, ivIssue, mallFloatingLayout, clEmpty, ivAction, signBadge, mallTabLayout, vpBook, llContent, leftImage, rightImage, signCoupon, tvClickSign);
        }
        // getResourceName turns the id left by the failing step into its package:type/name form
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
