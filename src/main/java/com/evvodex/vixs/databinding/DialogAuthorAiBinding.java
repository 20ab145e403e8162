/*
 * Holds direct references to the views of the dialog_author_ai layout: a LinearLayout root, an
 * ImageView, a SlidingTabLayout and a ViewPager. Both inflate overloads end in bind. bind looks
 * the three children up by id in a fixed order and stops with an exception that names the first
 * one it cannot find. getRoot returns the LinearLayout that bind was given.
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

public final class DialogAuthorAiBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts whatever root it receives to LinearLayout, so a
     * layout whose top element is another type throws ClassCastException there.
     */
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final SlidingTabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    public DialogAuthorAiBinding(@NonNull LinearLayout rootLayout,
                            @NonNull ImageView imageView,
                            @NonNull SlidingTabLayout tabLayout,
                            @NonNull ViewPager viewPager) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogAuthorAiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAuthorAiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params that fit
        // the parent, while attaching is left to the check below. If attachToParent is true and
        // parent is null, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_author_ai, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAuthorAiBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so after a break it still holds the id that failed. For
        // example, if imageView and tabLayout are found but viewPager is not, id equals the
        // viewPager id and the message names it.
        missingId: {
            id = R.id.imageView;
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
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            return new DialogAuthorAiBinding((LinearLayout) rootView, imageView, tabLayout, viewPager);
        }
        // getResourceName turns the numeric id into its package:type/entry name so the error
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
