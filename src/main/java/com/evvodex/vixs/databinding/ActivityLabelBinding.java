package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityLabelBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ToolBarLayoutBinding toolbar;

    /**
     * Identical shape to ActivityClassifyBinding but a distinct type; one cannot stand in for the
     * other.
     */
    public ActivityLabelBinding(@NonNull LinearLayout rootView,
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
