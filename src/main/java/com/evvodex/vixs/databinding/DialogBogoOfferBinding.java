/*
 * Keeps references into the dialog_bogo_offer layout: a ConstraintLayout root, a nested
 * ConstraintLayout, an ImageView, a divider View and a RelativeLayout. Both inflate overloads lead
 * to bind. bind resolves the four children by id in a fixed order and throws a
 * NullPointerException naming the first absent one. getRoot returns the outer ConstraintLayout,
 * not contentLayout.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class DialogBogoOfferBinding  implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * A second ConstraintLayout inside the root, found by the contentLayout id. rootLayout, by
     * contrast, comes only from casting the view passed to bind.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView imageView;
    /**
     * Plain View type, so bind accepts whatever widget carries the divider id.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final RelativeLayout relativeLayout;

    public DialogBogoOfferBinding(@NonNull ConstraintLayout rootLayout,
                                    @NonNull ConstraintLayout contentLayout,
                                    @NonNull ImageView imageView,
                                    @NonNull View divider,
                                    @NonNull RelativeLayout relativeLayout) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.divider = divider;
        this.relativeLayout = relativeLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogBogoOfferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBogoOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Inflating without attaching means the inflater returns the layout root. If
        // attachToParent is true, the root is then added to parent as its last child.
        View root = inflater.inflate(R.layout.dialog_bogo_offer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBogoOfferBinding bind(@NonNull View rootView) {
        int id;
        // For a layout missing only relativeLayout, id walks through contentLayout, imageView,
        // divider and relativeLayout. The break at the last step reports relativeLayout.
        missingId: {
            id = R.id.contentLayout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.relativeLayout;
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout == null) {
                break missingId;
            }
            // The cast to ConstraintLayout throws ClassCastException if the layout's top element
            // is some other view type.
            return new DialogBogoOfferBinding((ConstraintLayout) rootView, contentLayout, imageView, divider, relativeLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
