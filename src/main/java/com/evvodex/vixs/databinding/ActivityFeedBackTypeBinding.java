/*
 * Binds the views of the activity_feed_back_type layout to typed fields, so callers reach them
 * without repeated lookups. Both inflate overloads build the view tree and pass it to bind, and
 * callers may also call bind directly on a tree that is already inflated. bind resolves each child
 * by ID before constructing the holder, so a missing child stops construction and no partly filled
 * instance is ever returned.
 */
package com.evvodex.vixs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.vixs.R;

public final class ActivityFeedBackTypeBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot, which narrows the interface's View return type to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView feedbackBack;

    @NonNull
    public final ImageView feedbackDot;

    @NonNull
    public final ImageView feedbackHistory;

    @NonNull
    public final RecyclerView feedbackTypeRv;

    @NonNull
    public final LinearLayout llToobar;

    /**
     * Private so that only bind creates instances, which guarantees every field came from a
     * successful lookup.
     */
    private ActivityFeedBackTypeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView feedbackBack,
            @NonNull ImageView feedbackDot, @NonNull ImageView feedbackHistory,
            @NonNull RecyclerView feedbackTypeRv, @NonNull LinearLayout llToobar) {
        this.rootView = rootView;
        this.feedbackBack = feedbackBack;
        this.feedbackDot = feedbackDot;
        this.feedbackHistory = feedbackHistory;
        this.feedbackTypeRv = feedbackTypeRv;
        this.llToobar = llToobar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFeedBackTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so nothing is attached and the root's layout params are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeedBackTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is never asked to attach; the root is added with addView only when
        // attachToParent is set, and in that case parent must be non-null.
        View root = inflater.inflate(R.layout.activity_feed_back_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFeedBackTypeBinding bind(@NonNull View rootView) {
        // id always holds the ID most recently tried, so the thrown message names exactly the view
        // that failed. For example, if feedback_back is found but feedback_dot is absent, the
        // search stops there and the last three lookups never run.
        int id;
        missingId: {
            id = R.id.feedback_back;
            ImageView feedbackBack = ViewBindings.findChildViewById(rootView, id);
            if (feedbackBack == null) {
                break missingId;
            }

            id = R.id.feedback_dot;
            ImageView feedbackDot = ViewBindings.findChildViewById(rootView, id);
            if (feedbackDot == null) {
                break missingId;
            }

            id = R.id.feedback_history;
            ImageView feedbackHistory = ViewBindings.findChildViewById(rootView, id);
            if (feedbackHistory == null) {
                break missingId;
            }

            id = R.id.feedback_type_rv;
            RecyclerView feedbackTypeRv = ViewBindings.findChildViewById(rootView, id);
            if (feedbackTypeRv == null) {
                break missingId;
            }

            id = R.id.ll_toobar;
            LinearLayout llToobar = ViewBindings.findChildViewById(rootView, id);
            if (llToobar == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a ConstraintLayout; any other root
            // type fails here with a ClassCastException.
            return new ActivityFeedBackTypeBinding((ConstraintLayout) rootView, feedbackBack, feedbackDot,
                    feedbackHistory, feedbackTypeRv, llToobar);
        }
        // Reached only through a break, and it turns the numeric ID into its resource name for the
        // error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
