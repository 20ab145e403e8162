package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Only the root and logoImage are kept; getRoot returns the ConstraintLayout given as rootView.
 */
public final class LayoutMallLoginBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView logoImage;

    public LayoutMallLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView logoImage) {
        this.rootView = rootView;
        this.logoImage = logoImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
