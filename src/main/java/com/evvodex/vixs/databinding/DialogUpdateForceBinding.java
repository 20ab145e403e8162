/*
 * Binds the dialog_update_force layout, a ConstraintLayout root with two required text views.
 * inflate builds the tree and calls bind. bind looks up tvRight, then tvUpdateTitle, throws a
 * NullPointerException naming the first one absent, and otherwise passes both to the constructor.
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

public final class DialogUpdateForceBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final TextView tvUpdateTitle;

    /**
     * Public, so a caller can build the binding from views it already has. The arguments are
     * stored as given, without checks.
     */
    public DialogUpdateForceBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView tvRight,
            @NonNull TextView tvUpdateTitle
    ) {
        this.rootView = rootView;
        this.tvRight = tvRight;
        this.tvUpdateTitle = tvUpdateTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUpdateForceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUpdateForceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_update_force, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUpdateForceBinding bind(@NonNull View rootView) {
        int id;
        // Example: if the layout lacks only tvUpdateTitle, the first check passes and the second
        // breaks with id equal to R.id.tvUpdateTitle. Its resource name ends up in the message.
        missingId: {
            id = R.id.tvRight;
            TextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }

            id = R.id.tvUpdateTitle;
            TextView tvUpdateTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdateTitle == null) {
                break missingId;
            }
            // Both TextView arguments share a type, so their order must match the constructor's or
            // the fields would be crossed without a compile error.
            return new DialogUpdateForceBinding((ConstraintLayout) rootView, tvRight, tvUpdateTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
