package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogRedeemTaskBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView textView66;

    /**
     * Unlike most bindings here, rootView is the last argument; iconView and textView66 come
     * first.
     */
    public DialogRedeemTaskBinding(
            @NonNull ImageView iconView,
            @NonNull TextView textView66,
            @NonNull ConstraintLayout rootView
    ) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.textView66 = textView66;
    }

    /**
     * Returns the root as a plain View, so callers needing ConstraintLayout methods use rootView.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
