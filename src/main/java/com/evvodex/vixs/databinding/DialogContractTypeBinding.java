package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Two parallel pairs: firstLayout with firstImageView, and secondLayout with secondImageView.
 * Mixing views across the pairs still compiles.
 */
public final class DialogContractTypeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final ImageView firstImageView;
    @NonNull
    public final LinearLayout secondLayout;
    @NonNull
    public final ImageView secondImageView;

    /**
     * No null check happens here. The references are final once assigned.
     */
    public DialogContractTypeBinding(@NonNull LinearLayout rootLayout,
                               @NonNull LinearLayout firstLayout,
                               @NonNull ImageView firstImageView,
                               @NonNull LinearLayout secondLayout,
                               @NonNull ImageView secondImageView) {
        this.rootLayout = rootLayout;
        this.firstLayout = firstLayout;
        this.firstImageView = firstImageView;
        this.secondLayout = secondLayout;
        this.secondImageView = secondImageView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
