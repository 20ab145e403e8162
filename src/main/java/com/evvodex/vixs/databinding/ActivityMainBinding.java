/*
 * Binds the activity_main layout: a BottomNavigationView, a plain divider View and a ViewPager2,
 * under a LinearLayoutCompat root. bind looks them up in that order and throws a
 * NullPointerException naming the first one missing. Otherwise it builds the object through the
 * constructor; inflate creates the tree and calls bind.
 */
package com.evvodex.vixs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evvodex.common.widget.bnv.BottomNavigationView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    /**
     * The navigation view's type comes from the common module's widget package, not the platform
     * or material library.
     */
    @NonNull
    public final BottomNavigationView bottomNav;

    @NonNull
    public final View divider;

    /**
     * Only the reference is kept; this class attaches no adapter.
     */
    @NonNull
    public final ViewPager2 pager;

    public ActivityMainBinding(@NonNull LinearLayoutCompat rootView, @NonNull BottomNavigationView bottomNav,
            @NonNull View divider, @NonNull ViewPager2 pager) {
        this.rootView = rootView;
        this.bottomNav = bottomNav;
        this.divider = divider;
        this.pager = pager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The parent supplies layout params for the root. A null parent with attachToParent true
        // fails in addView.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.bottomNav;
            BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
            if (bottomNav == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.pager;
            // A view with this id that is not a ViewPager2 raises ClassCastException here.
            ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }
            // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
            return new ActivityMainBinding((LinearLayoutCompat) rootView, bottomNav, divider, pager);
        }
        // Example: if bottomNav and divider are found but pager is not, the message names the
        // pager resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
