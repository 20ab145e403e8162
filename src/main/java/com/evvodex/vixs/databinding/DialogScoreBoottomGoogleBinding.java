package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding with a single child, tvGoogle. rootView is final, so getRoot always returns the layout
 * given to the constructor.
 */
public final class DialogScoreBoottomGoogleBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvGoogle;

    public DialogScoreBoottomGoogleBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView tvGoogle
    ) {
        this.rootView = rootView;
        this.tvGoogle = tvGoogle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
