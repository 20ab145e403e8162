/*
 * Binds layout_reader_header, whose root is an AppBarLayout. bind requires appBar2, contentLayout
 * and backLayout beneath the root, but the constructor stores only the root, as appBar, and
 * contentLayout.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class LayoutReaderHeaderBinding implements ViewBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final LinearLayout contentLayout;

    /**
     * appBar2 and backLayout are passed in after bind confirms them but are not kept in fields.
     */
    public LayoutReaderHeaderBinding(@NonNull AppBarLayout appBar, @NonNull LinearLayout appBar2, @NonNull LinearLayout contentLayout, @NonNull LinearLayout backLayout) {
        this.appBar = appBar;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return appBar;
    }

    @NonNull
    public static LayoutReaderHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutReaderHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_reader_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutReaderHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // findChildViewById skips the root itself, so R.id.appBar2 must be on a descendant.
            // The AppBarLayout root is obtained through the cast below instead.
            id = R.id.appBar2;
            LinearLayout appBar2 = ViewBindings.findChildViewById(rootView, id);
            if (appBar2 == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            // id names the lookup in progress, so a missing backLayout throws with the resource
            // name of R.id.backLayout after the two earlier views were found.
            id = R.id.backLayout;
            LinearLayout backLayout = ViewBindings.findChildViewById(rootView, id);
            if (backLayout == null) {
                break missingId;
            }
            // The cast throws ClassCastException unless the root is an AppBarLayout.
            return new LayoutReaderHeaderBinding((AppBarLayout) rootView, appBar2, contentLayout, backLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
