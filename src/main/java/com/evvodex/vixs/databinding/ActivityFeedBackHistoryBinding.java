package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityFeedBackHistoryBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ToolBarLayoutBinding toolbar;

    /**
     * Holds only the RelativeLayout root and the toolbar binding; getRoot returns the root as
     * given.
     */
    public ActivityFeedBackHistoryBinding(@NonNull RelativeLayout rootView,
            @NonNull ToolBarLayoutBinding toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
