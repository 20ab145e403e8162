/*
 * Binds header_personal: a RelativeLayout root containing a dividerView and a LinearLayout, both
 * required by bind. A missing child ends bind with a NullPointerException naming it, and a root of
 * another type ends it with a ClassCastException.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class HeaderPersonalBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Held as a plain View, so only View methods are available, and the lookup accepts a view of
     * any type with this id.
     */
    @NonNull
    public final View dividerView;

    /**
     * 线性布局
     */
    @NonNull
    public final LinearLayout linearLayout;

    public HeaderPersonalBinding(@NonNull RelativeLayout rootLayout, @NonNull View dividerView,
            @NonNull LinearLayout linearLayout) {
        this.rootLayout = rootLayout;
        this.dividerView = dividerView;
        this.linearLayout = linearLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static HeaderPersonalBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is returned detached and without parent-specific layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.header_personal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderPersonalBinding bind(@NonNull View rootView) {
        int id;
        // dividerView is checked first, so a layout lacking both children reports dividerView and
        // linearLayout is never searched.
        missingId: {
            id = R.id.dividerView;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }
            return new HeaderPersonalBinding((RelativeLayout) rootView, dividerView, linearLayout);
        }
        // The id left by the failed step is rendered as its package:type/name resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
