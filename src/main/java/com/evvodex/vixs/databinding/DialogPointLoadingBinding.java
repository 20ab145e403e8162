/*
 * Wraps the root of the dialog_point_loading layout without exposing any child views. inflate
 * builds the tree and hands it to bind, which stores the root as given with no lookups, casts or
 * checks, so bind never throws for a missing child.
 */
package com.evvodex.vixs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.evvodex.vixs.R;

public final class DialogPointLoadingBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private DialogPointLoadingBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPointLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPointLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // attachToParent true needs a non-null parent, since the add is done by hand after
        // inflating.
        View root = inflater.inflate(R.layout.dialog_point_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPointLoadingBinding bind(@NonNull View rootView) {
        return new DialogPointLoadingBinding(rootView);
    }
}
