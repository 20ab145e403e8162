/*
 * Wraps the root view inflated from the layout_tag_continue layout and looks up no child views.
 * Both inflate overloads create the view from that resource and pass it to bind, which only stores
 * it so getRoot can return it.
 */
package com.evvodex.vixs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.evvodex.vixs.R;

public final class LayoutTagContinueBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private LayoutTagContinueBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }


    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTagContinueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTagContinueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // parent is passed with attachToRoot false so the inflater can build the root's layout
        // params from it. Attaching happens only through addView below, so parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_tag_continue, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTagContinueBinding bind(@NonNull View rootView) {
        return new LayoutTagContinueBinding(rootView);
    }
}
