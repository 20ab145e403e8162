package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The three TextViews fill positions two to four, and any two swapped still compile. divider is
 * typed as a plain View, so any View subclass fits.
 */
public final class DialogBindingErrorBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final TextView thirdTextView;
    @NonNull
    public final View divider;

    /**
     * Stores the references only. Nothing is checked for null.
     */
    public DialogBindingErrorBinding(@NonNull RelativeLayout rootLayout,
                               @NonNull TextView firstTextView,
                               @NonNull TextView secondTextView,
                               @NonNull TextView thirdTextView,
                               @NonNull View divider) {
        this.rootLayout = rootLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.divider = divider;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
