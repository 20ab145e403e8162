package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

public final class LayoutReaderHeaderBinding implements ViewBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final LinearLayout contentLayout;

    public LayoutReaderHeaderBinding(@NonNull AppBarLayout appBar, @NonNull LinearLayout appBar2, @NonNull LinearLayout contentLayout, @NonNull LinearLayout backLayout) {
        this.appBar = appBar;
        this.contentLayout = contentLayout;
    }

    /**
     * Here the root is the AppBarLayout, so getRoot returns appBar rather than a field named
     * rootView.
     */
    @Override
    @NonNull
    public View getRoot() {
        return appBar;
    }
}
