/*
 * Wraps the root of activity_choose_label_list_skeleton without looking up any children. bind
 * therefore accepts any view and never throws for a missing id.
 */
package com.evvodex.vixs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.evvodex.vixs.R;

public final class ActivityChooseLabelListSkeletonBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * The constructor is private, so instances come only from inflate or bind.
     */
    private ActivityChooseLabelListSkeletonBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChooseLabelListSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChooseLabelListSkeletonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The parent supplies layout params; attaching through addView needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_choose_label_list_skeleton, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChooseLabelListSkeletonBinding bind(@NonNull View rootView) {
        // No cast is made, so the root is kept as a plain View and its layout type can change
        // without touching this class.
        return new ActivityChooseLabelListSkeletonBinding(rootView);
    }
}
