/*
 * Gives typed access to the views of the dialog_pay_type layout. Both inflate overloads end in
 * bind, which looks up five required children by id and passes them to the constructor. A missing
 * child makes bind throw rather than return a partly filled object. bind also casts the root to
 * ConstraintLayout, so the layout's root must be one.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class DialogPayTypeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeImageView;

    @NonNull
    public final TextView confirmTextView;

    @NonNull
    public final LinearLayout payTypeContainer;

    @NonNull
    public final RecyclerView payTypeListView;

    @NonNull
    public final TextView titleTextView;

    /**
     * Parameter order differs from field order and must stay matched with bind's call.
     * confirmTextView and titleTextView share a type, so swapping them would still compile.
     */
    public DialogPayTypeBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull LinearLayout payTypeContainer,
            @NonNull TextView confirmTextView,
            @NonNull ImageView closeImageView,
            @NonNull RecyclerView payTypeListView,
            @NonNull TextView titleTextView
    ) {
        this.rootView = rootView;
        this.closeImageView = closeImageView;
        this.confirmTextView = confirmTextView;
        this.payTypeContainer = payTypeContainer;
        this.payTypeListView = payTypeListView;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPayTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The parent is given to the inflater only so the root gets layout parameters for it;
        // adding happens below. Calling with attachToParent true and a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.dialog_pay_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPayTypeBinding bind(@NonNull View rootView) {
        // Each step stores its id before the lookup, so leaving the labeled block early leaves id
        // naming the first child that was not found.
        int id;
        missingId: {
            id = R.id.payTypeContainer;
            LinearLayout payTypeContainer = ViewBindings.findChildViewById(rootView, id);
            if (payTypeContainer == null) {
                break missingId;
            }

            id = R.id.confirmTextView;
            TextView confirmTextView = ViewBindings.findChildViewById(rootView, id);
            if (confirmTextView == null) {
                break missingId;
            }

            id = R.id.closeImageView;
            ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
            if (closeImageView == null) {
                break missingId;
            }

            id = R.id.payTypeListView;
            RecyclerView payTypeListView = ViewBindings.findChildViewById(rootView, id);
            if (payTypeListView == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }
            return new DialogPayTypeBinding((ConstraintLayout) rootView, payTypeContainer, confirmTextView, closeImageView, payTypeListView, titleTextView);
        }
        // Example: with no confirmTextView in the tree, the block exits at the second check and id
        // still equals R.id.confirmTextView. Its full resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
