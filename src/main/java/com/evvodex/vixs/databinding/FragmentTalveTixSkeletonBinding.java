/*
 * Wraps the root of fragment_talve_tix_skeleton with no child references, so bind has no lookup
 * that can fail and takes a root of any View type.
 */
package com.evvodex.vixs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.evvodex.vixs.R;

public final class FragmentTalveTixSkeletonBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * Private; bind and the inflate overloads are the only ways to obtain an instance.
     */
    private FragmentTalveTixSkeletonBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }


    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTalveTixSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTalveTixSkeletonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The root is created detached and attached through addView only when attachToParent is
        // true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_talve_tix_skeleton, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTalveTixSkeletonBinding bind(@NonNull View rootView) {
        return new FragmentTalveTixSkeletonBinding(rootView);
    }
}
