/*
 * Wraps the root of include_button_add_circle_progress_layout without exposing children, so bind
 * performs no lookups and cannot report a missing id.
 */
package com.evvodex.vixs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.evvodex.vixs.R;

public final class IncludeButtonAddCircleProgressLayoutBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private IncludeButtonAddCircleProgressLayoutBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }


    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeButtonAddCircleProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root comes back detached and without parent-specific layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeButtonAddCircleProgressLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The parent only informs the root's layout params here. Attaching is done by addView
        // below and fails for a null parent.
        View root = inflater.inflate(R.layout.include_button_add_circle_progress_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeButtonAddCircleProgressLayoutBinding bind(@NonNull View rootView) {
        return new IncludeButtonAddCircleProgressLayoutBinding(rootView);
    }
}
