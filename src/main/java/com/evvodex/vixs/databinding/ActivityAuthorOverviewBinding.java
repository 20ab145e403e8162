/*
 * Holds typed references to the activity_author_overview layout: an image, a sliding tab strip and
 * a NoScrollViewPager under a LinearLayout root. inflate hands the root to bind, which resolves
 * the three children in order with no nested binding. It throws NullPointerException naming the
 * first child that is absent.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.widget.NoScrollViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class ActivityAuthorOverviewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * This field is filled from the ID imageView4, so the field name does not match the layout ID.
     */
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final SlidingTabLayout tabLayout;

    /**
     * The pager is the project's NoScrollViewPager, so the layout must declare that type or a
     * subclass at this ID.
     */
    @NonNull
    public final NoScrollViewPager viewPager;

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

    @NonNull
    public static ActivityAuthorOverviewBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload returns a detached root with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAuthorOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_author_overview, parent, false);
        // attachToParent true requires a non-null parent, because addView is called here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAuthorOverviewBinding bind(@NonNull View rootView) {
        int id;
        // If imageView4 is absent, the message names imageView4 and neither tabLayout nor
        // viewPager is searched.
        missingId: {
            id = R.id.imageView4;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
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
            // The cast requires a LinearLayout root.
            return new ActivityAuthorOverviewBinding((LinearLayout) rootView, imageView, tabLayout, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
