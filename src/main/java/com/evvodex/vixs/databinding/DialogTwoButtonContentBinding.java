/*
 * Binds the dialog_two_button_content layout, a RelativeLayout root with three required text views
 * found by bind. The constructor adds three more fields by findViewById on the root under other
 * ids, so they are extra lookups rather than aliases of the required views. bind throws a
 * NullPointerException naming the first required child not found.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class DialogTwoButtonContentBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView mTvContent;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final TextView tvPay2;


    /**
     * Typed TextView, and findViewById's generic result is cast on assignment. A view under
     * R.id.contentText that is not a TextView makes the constructor throw ClassCastException,
     * while a missing one leaves null.
     */
    @NonNull
    public final TextView contentText;

    /**
     * Kept as plain View, so any view type under R.id.leftButtonText is accepted.
     */
    @NonNull
    public final View leftButtonText;

    @NonNull
    public final View rightButtonText;
    public DialogTwoButtonContentBinding(
            @NonNull RelativeLayout rootView,
            @NonNull TextView mTvContent,
            @NonNull TextView tvAdd,
            @NonNull TextView tvPay2
    ) {
        this.rootView = rootView;
        this.mTvContent = mTvContent;
        this.tvAdd = tvAdd;
        this.tvPay2 = tvPay2;
        this.contentText = rootView.findViewById(R.id.contentText);
        this.leftButtonText = rootView.findViewById(R.id.leftButtonText);
        this.rightButtonText = rootView.findViewById(R.id.rightButtonText);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTwoButtonContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTwoButtonContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_two_button_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTwoButtonContentBinding bind(@NonNull View rootView) {
        int id;
        // Checked in the order mTvContent, tvAdd, tvPay2. For instance, if only tvAdd is missing,
        // the block exits at the second check and the error names tvAdd.
        missingId: {
            id = R.id.mTvContent;
            TextView mTvContent = ViewBindings.findChildViewById(rootView, id);
            if (mTvContent == null) {
                break missingId;
            }

            id = R.id.tvAdd;
            TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvAdd == null) {
                break missingId;
            }

            id = R.id.tvPay2;
            TextView tvPay2 = ViewBindings.findChildViewById(rootView, id);
            if (tvPay2 == null) {
                break missingId;
            }
            // Reached only when all three are found; the RelativeLayout cast is the last thing
            // that can fail.
            return new DialogTwoButtonContentBinding((RelativeLayout) rootView, mTvContent, tvAdd, tvPay2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
