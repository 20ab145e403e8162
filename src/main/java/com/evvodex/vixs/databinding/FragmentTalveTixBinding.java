/*
 * Gives typed access to fragment_talve_tix, whose CoordinatorLayout root holds a CompatAppbar,
 * four ImageViews, a Lottie view, floating and animation layouts, a LinearLayout, an included
 * login layout, a SlidingTabLayout, a Toolbar, a title and a ViewPager. bind resolves fourteen
 * views in a fixed order and passes the login view to LayoutMallLoginBinding.bind. Several fields
 * are bound from ids with different names, such as bottomImage from R.id.dividerView and toolbar
 * from R.id.toolbarView. Error text therefore uses the id name, not the field name.
 */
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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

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
     * Takes fifteen arguments, root first, in the order bind passes them. Nothing here checks the
     * views against the layout.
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
        this.loginLayout = loginLayout;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The root of this layout is the CoordinatorLayout, so that is what callers add to a
        // container.
        return coordinatorLayout;
    }

    @NonNull
    public static FragmentTalveTixBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTalveTixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Inflation uses the parent only for layout params. The following addView attaches the
        // root and requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_talve_tix, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTalveTixBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The id is appBar2 while the field is appBar, so a missing app bar is reported as
            // appBar2.
            id = R.id.appBar2;
            CompatAppbar appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.topImage;
            ImageView topImage = ViewBindings.findChildViewById(rootView, id);
            if (topImage == null) {
                break missingId;
            }

            id = R.id.middleImage;
            ImageView middleImage = ViewBindings.findChildViewById(rootView, id);
            if (middleImage == null) {
                break missingId;
            }

            // bottomImage is bound from R.id.dividerView, so if it is absent the error names
            // dividerView. A layout with appBar2, topImage and middleImage but no dividerView
            // stops here and never searches the remaining ten.
            id = R.id.dividerView;
            ImageView bottomImage = ViewBindings.findChildViewById(rootView, id);
            if (bottomImage == null) {
                break missingId;
            }

            id = R.id.animationView;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.extraImage;
            ImageView extraImage = ViewBindings.findChildViewById(rootView, id);
            if (extraImage == null) {
                break missingId;
            }

            id = R.id.floatingLayout;
            MallFloatingLayout floatingLayout = ViewBindings.findChildViewById(rootView, id);
            if (floatingLayout == null) {
                break missingId;
            }

            id = R.id.animationLayout2;
            MallAnimationLayout animationLayout = ViewBindings.findChildViewById(rootView, id);
            if (animationLayout == null) {
                break missingId;
            }

            // The field linearLayout comes from R.id.linearLayout6, so searching the layout for
            // the field name will not find it.
            id = R.id.linearLayout6;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.loginRoot;
            // Found as a plain View, because only the nested binding below types its children.
            View loginLayout = ViewBindings.findChildViewById(rootView, id);
            if (loginLayout == null) {
                break missingId;
            }
            // This nested bind runs before tabLayout2 and the later ids are searched. Anything it
            // throws surfaces from this method ahead of them.
            LayoutMallLoginBinding binding_loginLayout = LayoutMallLoginBinding.bind(loginLayout);

            id = R.id.tabLayout2;
            SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.toolbarView;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.titleText9;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.viewPager3;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            // Reached only after all fourteen lookups and the login bind succeed; the root must be
            // a CoordinatorLayout for this cast.
            return new FragmentTalveTixBinding((CoordinatorLayout) rootView, appBar, topImage, middleImage, bottomImage, animationView, extraImage, floatingLayout, animationLayout, linearLayout, binding_loginLayout, tabLayout, toolbar, titleText, viewPager);
        }
        // Converts the id of the failing step, such as R.id.titleText9, into its package:type/name
        // form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
