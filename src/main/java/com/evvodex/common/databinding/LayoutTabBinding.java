/*
 * View binding for the layout_tab layout that holds only the root view. inflate builds the tree,
 * optionally adds it to a parent, and passes it to bind to be wrapped.
 */
package com.evvodex.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.evvodex.common.R;

public final class LayoutTabBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private LayoutTabBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root receives no container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // parent supplies layout parameters even when not attaching; it must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.layout_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTabBinding bind(@NonNull View rootView) {
        return new LayoutTabBinding(rootView);
    }
}
