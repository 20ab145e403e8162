package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the pay-type dialog's views. Every field is final and is set once, in the constructor.
 */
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
     * Arguments are positional and do not follow field order: payTypeContainer is second and
     * confirmTextView third. The two TextViews can be swapped without a compile error.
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
}
