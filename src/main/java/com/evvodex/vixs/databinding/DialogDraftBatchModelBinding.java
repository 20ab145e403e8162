/*
 * Binds the dialog_draft_batch_model layout, keeping the LinearLayout root and two TextViews. bind
 * resolves firstTextView and then secondTextView, and constructs the binding only when both exist.
 * A missing one ends in a NullPointerException naming its id.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class DialogDraftBatchModelBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Both text fields share one type, so only their ids decide which field receives which view.
     */
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;

    public DialogDraftBatchModelBinding(@NonNull LinearLayout rootLayout,
                              @NonNull TextView firstTextView,
                              @NonNull TextView secondTextView) {
        this.rootLayout = rootLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogDraftBatchModelBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no layout params come from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDraftBatchModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The returned view is the layout's own root because attachToRoot is false; bind casts it
        // to LinearLayout.
        View root = inflater.inflate(R.layout.dialog_draft_batch_model, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDraftBatchModelBinding bind(@NonNull View rootView) {
        int id;
        // If firstTextView is missing, id is never advanced to secondTextView, so the error names
        // only the first view even if both are absent.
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
            return new DialogDraftBatchModelBinding((LinearLayout) rootView, firstTextView, secondTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
