/*
 * Binds the activity_book_detail_label layout: a LabelFlowView plus an included toolbar wrapped in
 * ToolBarLayoutBinding, under a LinearLayout root. inflate builds the tree and calls bind. bind
 * looks up labelFlow, then toolbar, and throws a NullPointerException with the resource name of
 * the first one not found.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evvodex.vixs.widget.LabelFlowView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class ActivityBookDetailLabelBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LabelFlowView labelFlow;

    /**
     * This holds the nested binding for the include, so the toolbar's inner views are reached
     * through it.
     */
    @NonNull
    public final ToolBarLayoutBinding toolbar;

    public ActivityBookDetailLabelBinding(@NonNull LinearLayout rootView, @NonNull LabelFlowView labelFlow,
            @NonNull ToolBarLayoutBinding toolbar) {
        this.rootView = rootView;
        this.labelFlow = labelFlow;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBookDetailLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBookDetailLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Passing parent gives the root its layout params. Attaching is done separately, so parent
        // must not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_book_detail_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBookDetailLabelBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.labelFlow;
            // This lookup is typed, so a view with this id that is not a LabelFlowView raises
            // ClassCastException here rather than yielding null.
            LabelFlowView labelFlow = ViewBindings.findChildViewById(rootView, id);
            if (labelFlow == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            ToolBarLayoutBinding binding_toolbar = ToolBarLayoutBinding.bind(toolbar);
            // The root must itself be a LinearLayout, or this cast throws.
            return new ActivityBookDetailLabelBinding((LinearLayout) rootView, labelFlow, binding_toolbar);
        }
        // Example: with labelFlow present but toolbar absent, id was last set to R.id.toolbar, so
        // the message names the toolbar id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
