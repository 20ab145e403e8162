package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds separate loading and end frames plus a content layout. getRoot returns the outer
 * FrameLayout, not loadingFrame or endFrame.
 */
public final class LayoutRefreshfootBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final FrameLayout loadingFrame;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final FrameLayout endFrame;

    public LayoutRefreshfootBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout loadingFrame, @NonNull LinearLayout contentLayout, @NonNull FrameLayout endFrame) {
        this.rootView = rootView;
        this.loadingFrame = loadingFrame;
        this.contentLayout = contentLayout;
        this.endFrame = endFrame;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
