/*
 * Wraps the root of the pop_read_data layout and exposes no child views, so bind looks nothing up
 * and cannot fail for a missing id. Both inflate overloads create the tree and hand it to bind.
 */
package com.evvodex.vixs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.evvodex.vixs.R;

public final class PopReadDataBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private PopReadDataBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static PopReadDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopReadDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // attachToParent true needs a non-null parent; otherwise the parent only informs layout
        // params.
        View root = inflater.inflate(R.layout.pop_read_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopReadDataBinding bind(@NonNull View rootView) {
        // No cast is made, so any root view type is accepted.
        return new PopReadDataBinding(rootView);
    }
}
