/*
 * Binds the dialog_score layout, whose RelativeLayout root holds an image view and a text view.
 * inflate builds the tree and calls bind, which requires both children and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class DialogScoreBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView ivScore;

    @NonNull
    public final TextView tvText;

    /**
     * Public, so callers that already hold the views can skip bind's lookups. Nothing here checks
     * that the arguments belong to the same tree.
     */
    public DialogScoreBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageView ivScore,
            @NonNull TextView tvText
    ) {
        this.rootView = rootView;
        this.ivScore = ivScore;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogScoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The parent is only used for the inflated root's layout parameters. Attaching is left to
        // the explicit addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_score, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogScoreBinding bind(@NonNull View rootView) {
        int id;
        // ivScore is checked before tvText, so with both absent the message names ivScore.
        missingId: {
            id = R.id.ivScore;
            ImageView ivScore = ViewBindings.findChildViewById(rootView, id);
            if (ivScore == null) {
                break missingId;
            }

            id = R.id.tvText;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }
            // Reached only when both lookups succeed; the cast requires a RelativeLayout root.
            return new DialogScoreBinding((RelativeLayout) rootView, ivScore, tvText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
