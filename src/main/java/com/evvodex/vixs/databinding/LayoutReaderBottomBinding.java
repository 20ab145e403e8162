package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes rootView and menuImage; getRoot returns the LinearLayout passed as rootView.
 */
public final class LayoutReaderBottomBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView menuImage;

    public LayoutReaderBottomBinding(@NonNull LinearLayout rootView, @NonNull ImageView menuImage, @NonNull LinearLayout progressLayout, @NonNull LinearLayout menuLayout, @NonNull LinearLayout autoLayout, @NonNull LinearLayout settingLayout) {
        this.rootView = rootView;
        this.menuImage = menuImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
