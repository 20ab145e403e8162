/*
 * Wraps the header_author_center layout's root view; the inflate overloads create the view and
 * route it through bind, and getRoot returns the stored reference.
 */
package com.evvodex.vixs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.evvodex.vixs.R;

public final class HeaderAuthorCenterBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private HeaderAuthorCenterBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }


    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderAuthorCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderAuthorCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The parent is passed only for layout parameters; the returned view is the header root.
        View root = inflater.inflate(R.layout.header_author_center, parent, false);
        if (attachToParent) {
            // Added after inflation only on request, which needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderAuthorCenterBinding bind(@NonNull View rootView) {
        // No child lookups, so binding cannot fail for a missing view.
        return new HeaderAuthorCenterBinding(rootView);
    }
}
