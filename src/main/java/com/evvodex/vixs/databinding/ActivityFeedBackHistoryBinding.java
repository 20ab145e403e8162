/*
 * Binds the activity_feed_back_history layout, keeping only its included toolbar as a
 * ToolBarLayoutBinding under a RelativeLayout root. inflate builds the tree and calls bind. bind
 * throws a NullPointerException naming the toolbar id when that child is missing.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class ActivityFeedBackHistoryBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * This holds the nested toolbar binding, not the raw view.
     */
    @NonNull
    public final ToolBarLayoutBinding toolbar;

    public ActivityFeedBackHistoryBinding(@NonNull RelativeLayout rootView,
            @NonNull ToolBarLayoutBinding toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFeedBackHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeedBackHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The parent gives the root layout params. A null parent with attachToParent true fails in
        // addView.
        View root = inflater.inflate(R.layout.activity_feed_back_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFeedBackHistoryBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            ToolBarLayoutBinding binding_toolbar = ToolBarLayoutBinding.bind(toolbar);
            // The root must be a RelativeLayout, or this cast throws.
            return new ActivityFeedBackHistoryBinding((RelativeLayout) rootView, binding_toolbar);
        }
        // Only R.id.toolbar can be reported here, since it is the sole lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
