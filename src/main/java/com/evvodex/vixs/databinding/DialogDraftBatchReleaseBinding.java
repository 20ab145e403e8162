/*
 * Holds typed references into the dialog_draft_batch_release layout: a LinearLayout root with
 * three TextViews, two ImageViews, a nested LinearLayout and a RefreshRecyclerView from the app's
 * widget package. Both inflate overloads end in bind, which runs seven lookups in a fixed order
 * and constructs the binding only after all of them succeed. The first missing id stops the search
 * and is reported by resource name in a NullPointerException. The public constructor skips those
 * checks and stores whatever it is handed.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evvodex.vixs.widget.RefreshRecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class DialogDraftBatchReleaseBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;
    /**
     * Custom list type. bind's assignment casts to RefreshRecyclerView, so the layout must use
     * this class or a subclass for the refreshRecyclerView id.
     */
    @NonNull
    public final RefreshRecyclerView refreshRecyclerView;
    @NonNull
    public final ImageView firstImageView;
    /**
     * A LinearLayout child found by the contentLayout id. It is separate from rootLayout, which is
     * the view given to bind.
     */
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView thirdTextView;
    @NonNull
    public final ImageView secondImageView;

    /**
     * Parameters follow bind's lookup order: first text, second text, list, first image, content
     * layout, third text, second image.
     */
    public DialogDraftBatchReleaseBinding(@NonNull LinearLayout rootLayout,
                                    @NonNull TextView firstTextView,
                                    @NonNull TextView secondTextView,
                                    @NonNull RefreshRecyclerView refreshRecyclerView,
                                    @NonNull ImageView firstImageView,
                                    @NonNull LinearLayout contentLayout,
                                    @NonNull TextView thirdTextView,
                                    @NonNull ImageView secondImageView) {
        this.rootLayout = rootLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.refreshRecyclerView = refreshRecyclerView;
        this.firstImageView = firstImageView;
        this.contentLayout = contentLayout;
        this.thirdTextView = thirdTextView;
        this.secondImageView = secondImageView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogDraftBatchReleaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDraftBatchReleaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // attachToRoot false makes the inflater return the layout root, and attaching afterwards
        // through addView keeps that return value.
        View root = inflater.inflate(R.layout.dialog_draft_batch_release, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDraftBatchReleaseBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is firstTextView, secondTextView, refreshRecyclerView, firstImageView,
        // contentLayout, thirdTextView, secondImageView. For example, a layout lacking
        // contentLayout passes four checks, id is set to the contentLayout id on the fifth, and
        // the last two views are never searched.
        missingId: {
            id = R.id.firstTextView;
            TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
            if (firstTextView == null) {
                break missingId;
            }

            id = R.id.secondTextView;
            TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
            if (secondTextView == null) {
                break missingId;
            }

            id = R.id.refreshRecyclerView;
            RefreshRecyclerView refreshRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (refreshRecyclerView == null) {
                break missingId;
            }

            id = R.id.firstImageView;
            ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
            if (firstImageView == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.thirdTextView;
            TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
            if (thirdTextView == null) {
                break missingId;
            }

            id = R.id.secondImageView;
            ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
            if (secondImageView == null) {
                break missingId;
            }
            // Reached only when all seven children are non-null. The root cast to LinearLayout
            // happens last, so a wrong root type surfaces only after every child was found.
            return new DialogDraftBatchReleaseBinding((LinearLayout) rootView, firstTextView, secondTextView, refreshRecyclerView, firstImageView, contentLayout, thirdTextView, secondImageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
