/*
 * Holds the root view inflated from activity_author_center_skeleton; inflate creates it, bind
 * wraps it, and getRoot hands back the same instance, with no child lookups in between.
 */
package com.evvodex.vixs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.evvodex.vixs.R;

public final class ActivityAuthorCenterSkeletonBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private ActivityAuthorCenterSkeletonBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }


    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAuthorCenterSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing null as the parent leaves the root's layout parameters from the XML unresolved,
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAuthorCenterSkeletonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_author_center_skeleton, parent, false);
        // Attachment happens here rather than in the inflater so that the value passed to bind is
        // always the inflated root.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAuthorCenterSkeletonBinding bind(@NonNull View rootView) {
        return new ActivityAuthorCenterSkeletonBinding(rootView);
    }
}
