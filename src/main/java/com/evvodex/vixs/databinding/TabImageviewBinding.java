/*
 * Wraps the tab_imageview layout's root without resolving any children, so binding cannot fail for
 * a missing id. The inflate overloads create the view and delegate to bind.
 */
package com.evvodex.vixs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.evvodex.vixs.R;

public final class TabImageviewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private TabImageviewBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static TabImageviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabImageviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // attachToParent true needs a non-null parent; without it the parent only affects layout
        // params.
        View root = inflater.inflate(R.layout.tab_imageview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabImageviewBinding bind(@NonNull View rootView) {
        // No cast, so the root may be any View.
        return new TabImageviewBinding(rootView);
    }
}
