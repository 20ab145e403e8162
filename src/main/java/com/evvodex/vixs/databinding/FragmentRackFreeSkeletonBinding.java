/*
 * Wraps the root of fragment_rack_free_skeleton without exposing any child views, so bind does no
 * lookups and accepts a root of any View type.
 */
package com.evvodex.vixs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.evvodex.vixs.R;

public final class FragmentRackFreeSkeletonBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * Private, so instances come only from bind or the inflate overloads.
     */
    private FragmentRackFreeSkeletonBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }


    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRackFreeSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRackFreeSkeletonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The layout is inflated unattached and added to the parent only when attachToParent is
        // true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_rack_free_skeleton, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRackFreeSkeletonBinding bind(@NonNull View rootView) {
        return new FragmentRackFreeSkeletonBinding(rootView);
    }
}
