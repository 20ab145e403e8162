package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The FrameLayout passed in is both the only field and the view getRoot returns.
 */
public final class LayoutBannerViewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    public LayoutBannerViewBinding(@NonNull FrameLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
