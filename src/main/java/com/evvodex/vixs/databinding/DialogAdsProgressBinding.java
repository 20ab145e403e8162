package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogAdsProgressBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView adsIcon;
    @NonNull
    public final ProgressBar adsProgress;

    /**
     * Arguments run root, progress bar, then icon, unlike the field order; the two cannot be
     * swapped by mistake since their types differ.
     */
    public DialogAdsProgressBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar adsProgress, @NonNull ImageView adsIcon) {
        this.rootView = rootView;
        this.adsIcon = adsIcon;
        this.adsProgress = adsProgress;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
