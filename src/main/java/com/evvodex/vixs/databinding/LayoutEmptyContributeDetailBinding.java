/*
 * Binds layout_empty_contribute_detail. The only child it exposes is the root itself, under the
 * name contentLayout. bind requires emptyLayout and titleText8 to exist beneath the root but keeps
 * neither, and both inflate overloads feed their result through bind.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.vixs.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class LayoutEmptyContributeDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout contentLayout;

    public LayoutEmptyContributeDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout contentLayout) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEmptyContributeDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // contentLayout is the root cast to ConstraintLayout, so it and rootView are the same
            // object. A root of another type throws ClassCastException here, before any lookup
            // runs.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;
            id = R.id.emptyLayout;
            // id tracks the lookup in progress. A missing emptyLayout reports R.id.emptyLayout, a
            // missing titleText8 reports R.id.titleText8, and either miss falls through to the
            // break.
            LinearLayout emptyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.emptyLayout);
            if (emptyLayout != null) {
                id = R.id.titleText8;
                // The results are cast to LinearLayout and TextView, so a view of another type
                // under these ids throws ClassCastException rather than the missing-id error.
                TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.titleText8);
                if (titleText != null) {
                    return new LayoutEmptyContributeDetailBinding((ConstraintLayout) rootView, contentLayout);
                }
            }
            break missingId;
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    @NonNull
    public static LayoutEmptyContributeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEmptyContributeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_empty_contribute_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
