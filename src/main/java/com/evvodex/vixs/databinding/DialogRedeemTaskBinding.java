/*
 * Binds the dialog_redeem_task layout, requiring two children under a ConstraintLayout root. bind
 * finds iconView and textView66, throws if either is missing, and passes them to the constructor
 * ahead of the root. The constructor stores each found view under two fields, so ivClose and
 * tvConfirm are the same objects as iconView and textView66, and a change through either name
 * shows in both.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class DialogRedeemTaskBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView textView66;


    /**
     * Declared as View, not ImageView, so callers reaching for image methods must use iconView
     * instead.
     */
    @NonNull
    public final View ivClose;

    @NonNull
    public final View tvConfirm;
    /**
     * Unlike most bindings here, rootView is the last argument; iconView and textView66 come
     * first, and they are also the dialog's close icon and confirm text.
     */
    public DialogRedeemTaskBinding(
            @NonNull ImageView iconView,
            @NonNull TextView textView66,
            @NonNull ConstraintLayout rootView
    ) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.textView66 = textView66;
        this.ivClose = iconView;
        this.tvConfirm = textView66;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRedeemTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRedeemTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_redeem_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRedeemTaskBinding bind(@NonNull View rootView) {
        int id;
        // The check order decides the error. With both children absent, the exception names
        // iconView, since that lookup fails first and leaves id unchanged.
        missingId: {
            id = R.id.iconView;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.textView66;
            TextView textView66 = ViewBindings.findChildViewById(rootView, id);
            if (textView66 == null) {
                break missingId;
            }
            // Arguments follow the constructor's order, root last. The cast throws
            // ClassCastException if the layout's root is not a ConstraintLayout.
            return new DialogRedeemTaskBinding(iconView, textView66, (ConstraintLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
