package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds the Lottie animation view; getRoot returns the RelativeLayout passed first to the
 * constructor.
 */
public final class LayoutReadguideBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final LottieAnimationView animationView;

    public LayoutReadguideBinding(@NonNull RelativeLayout rootView, @NonNull LottieAnimationView animationView, @NonNull RelativeLayout rootLayout) {
        this.rootView = rootView;
        this.animationView = animationView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
