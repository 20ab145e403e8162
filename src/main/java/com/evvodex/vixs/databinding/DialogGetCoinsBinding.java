/*
 * Finds the eight child views of the dialog_get_coins layout by ID and keeps them in final fields.
 * inflate builds the view tree and passes it to bind. bind looks each ID up in a fixed order and
 * fails on the first one not found. Only after all are found is the private constructor called, so
 * an instance holds every view.
 */
package com.evvodex.vixs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.vixs.R;

public final class DialogGetCoinsBinding implements ViewBinding {
    /**
     * Public here, so callers can read the root directly as well as through getRoot.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvTotalReward;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView rvTaskSteps;

    @NonNull
    public final ImageView ivTaskIcon;

    @NonNull
    public final TextView tvTaskName;

    @NonNull
    public final TextView tvTaskReward;

    @NonNull
    public final TextView tvTaskAction;

    private DialogGetCoinsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
        @NonNull TextView tvTotalReward, @NonNull ProgressBar progressBar,
        @NonNull RecyclerView rvTaskSteps, @NonNull ImageView ivTaskIcon, @NonNull TextView tvTaskName,
        @NonNull TextView tvTaskReward, @NonNull TextView tvTaskAction) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvTotalReward = tvTotalReward;
        this.progressBar = progressBar;
        this.rvTaskSteps = rvTaskSteps;
        this.ivTaskIcon = ivTaskIcon;
        this.tvTaskName = tvTaskName;
        this.tvTaskReward = tvTaskReward;
        this.tvTaskAction = tvTaskAction;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGetCoinsBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached tree with no parent, so the XML root's layout parameters are not
        // resolved against any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGetCoinsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The tree is always inflated with attach false and added by hand afterwards, so bind
        // receives the layout's own root instead of the parent. Passing true with a null parent
        // throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.dialog_get_coins, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGetCoinsBinding bind(@NonNull View rootView) {
        int id;
        // A labelled block. Each lookup stores its ID in id before searching, so a break leaves
        // the ID of the first missing view for the error below.
        missingId: {
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tvTotalReward;
            TextView tvTotalReward = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalReward == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rvTaskSteps;
            RecyclerView rvTaskSteps = ViewBindings.findChildViewById(rootView, id);
            if (rvTaskSteps == null) {
                break missingId;
            }

            id = R.id.ivTaskIcon;
            ImageView ivTaskIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivTaskIcon == null) {
                break missingId;
            }

            id = R.id.tvTaskName;
            TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskName == null) {
                break missingId;
            }

            id = R.id.tvTaskReward;
            TextView tvTaskReward = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskReward == null) {
                break missingId;
            }

            id = R.id.tvTaskAction;
            TextView tvTaskAction = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskAction == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new DialogGetCoinsBinding((LinearLayout) rootView, ivClose, tvTotalReward, progressBar,
                rvTaskSteps, ivTaskIcon, tvTaskName, tvTaskReward, tvTaskAction);
        }
        // getResourceName turns the numeric ID into its full resource name for the message, for
        // example a name ending in id/tvTaskAction.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
