/*
 * Binds the fragment_author_center layout, a LinearLayout root with six required children,
 * including a SlidingTabLayout and a ViewPager. bind looks them up in a fixed order, throws a
 * NullPointerException naming the first one missing, and passes them to the constructor in that
 * same order. It only finds views; it sets no adapter or listener and does not link the tab bar to
 * the pager.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class FragmentAuthorCenterBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivSetting;

    /**
     * Plain View, so any view type under R.id.lineView satisfies bind.
     */
    @NonNull
    public final View lineView;

    /**
     * From the com.flyco.tablayout package. bind only finds it and sets nothing on it.
     */
    @NonNull
    public final SlidingTabLayout navigationBar;

    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final ViewPager viewPager;

    /**
     * viewPager comes before topLayout in the parameters, the reverse of the field declarations,
     * and bind's call follows the parameter order.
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

    @NonNull
    public static FragmentAuthorCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAuthorCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The parent only supplies layout parameters during inflating. attachToParent true needs
        // it non-null for addView.
        View root = inflater.inflate(R.layout.fragment_author_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAuthorCenterBinding bind(@NonNull View rootView) {
        int id;
        // Order: ivBack, ivSetting, lineView, navigationBar, viewPager, topLayout. Example: with
        // both ivSetting and viewPager absent, the block exits at the second check and the message
        // names only ivSetting.
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivSetting;
            ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
            if (ivSetting == null) {
                break missingId;
            }

            id = R.id.lineView;
            View lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.navigationBar;
            SlidingTabLayout navigationBar = ViewBindings.findChildViewById(rootView, id);
            if (navigationBar == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.topLayout;
            LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }
            // ivBack and ivSetting are both ImageView, so swapping them here would compile and
            // cross the fields.
            return new FragmentAuthorCenterBinding((LinearLayout) rootView, ivBack, ivSetting, lineView, navigationBar, viewPager, topLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
