/*
 * Holds the root of layout_expand and returns it from getRoot. bind accepts any View without
 * checking ids or type, and inflate always ends in bind.
 */
package com.evvodex.vixs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.evvodex.vixs.R;

public final class LayoutExpandBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private LayoutExpandBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutExpandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutExpandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Inflation itself never attaches the root. When attachToParent is true, the addView below
        // does so and requires parent to be non-null.
        View root = inflater.inflate(R.layout.layout_expand, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutExpandBinding bind(@NonNull View rootView) {
        return new LayoutExpandBinding(rootView);
    }
}
