/*
 * Binds the dialog_error layout, keeping a ConstraintLayout root and two TextViews. bind looks
 * them up by id and throws a NullPointerException naming the first missing one; otherwise it
 * builds the binding.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class DialogErrorBinding  implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Bound from the view with the row2 id, not from an id matching the field name.
     */
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;


    public DialogErrorBinding(@NonNull ConstraintLayout rootLayout,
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
    public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Inflated with attachToRoot false, so the returned view is the ConstraintLayout root that
        // bind casts.
        View root = inflater.inflate(R.layout.dialog_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogErrorBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The firstTextView field is filled from row2. A missing row2 makes the message name
            // row2 and skips the secondTextView lookup.
            id = R.id.row2;
            TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
            if (firstTextView == null) {
                break missingId;
            }

            id = R.id.secondTextView;
            TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
            if (secondTextView == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout here; a different top element type throws
            // ClassCastException.
            return new DialogErrorBinding((ConstraintLayout) rootView, firstTextView, secondTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
