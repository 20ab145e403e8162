/*
 * Binds the dialog_talve_tix_login layout: a ConstraintLayout root, an ImageView, two
 * RelativeLayouts and two TextViews. Both inflate overloads feed bind, which resolves the five
 * children in declaration order and throws a NullPointerException naming the first missing id. The
 * binding holds final references only and sets no listeners or content.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class DialogTalveTixLoginBinding  implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView imageView;
    /**
     * First of two RelativeLayouts; only the firstLayout and secondLayout ids tell them apart.
     */
    @NonNull
    public final RelativeLayout firstLayout;
    @NonNull
    public final RelativeLayout secondLayout;
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;

    /**
     * Public constructor, usable with views obtained elsewhere. It performs none of bind's
     * existence checks.
     */
    public DialogTalveTixLoginBinding(@NonNull ConstraintLayout rootLayout,
                        @NonNull ImageView imageView,
                        @NonNull RelativeLayout firstLayout,
                        @NonNull RelativeLayout secondLayout,
                        @NonNull TextView firstTextView,
                        @NonNull TextView secondTextView) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogTalveTixLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTalveTixLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // attachToRoot false returns the layout root rather than the parent, which bind needs for
        // its ConstraintLayout cast.
        View root = inflater.inflate(R.layout.dialog_talve_tix_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTalveTixLoginBinding bind(@NonNull View rootView) {
        int id;
        // Example with only secondTextView missing: id is assigned five times, and the break at
        // the fifth check reports secondTextView.
        missingId: {
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.firstLayout;
            RelativeLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstLayout == null) {
                break missingId;
            }

            id = R.id.secondLayout;
            RelativeLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondLayout == null) {
                break missingId;
            }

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
            return new DialogTalveTixLoginBinding((ConstraintLayout) rootView, imageView, firstLayout, secondLayout, firstTextView, secondTextView);
        }
        // Converts the failing id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
