/*
 * Binds the dialog_cancel_recharge layout to a RelativeLayout root, an ImageView and a
 * RecyclerView. bind checks the image first, then the list, and stops at the first id it cannot
 * find. The constructor only stores the three references.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class DialogCancelRechargeBinding  implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView imageView;
    /**
     * Found by the recyclerView id. No adapter or layout manager is attached here, so the list
     * stays empty until callers configure it.
     */
    @NonNull
    public final RecyclerView recyclerView;

    public DialogCancelRechargeBinding(@NonNull RelativeLayout rootLayout,
                      @NonNull ImageView imageView,
                      @NonNull RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogCancelRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCancelRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the layout root rather than the parent,
        // keeping bind's RelativeLayout cast valid.
        View root = inflater.inflate(R.layout.dialog_cancel_recharge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCancelRechargeBinding bind(@NonNull View rootView) {
        int id;
        // If the image is missing, the break happens before the list lookup. The message then
        // names imageView even when recyclerView is missing too.
        missingId: {
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            return new DialogCancelRechargeBinding((RelativeLayout) rootView, imageView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
