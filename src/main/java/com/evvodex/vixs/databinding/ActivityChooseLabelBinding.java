package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evvodex.vixs.widget.LabelFlowView;

/**
 * Same fields and constructor shape as ActivityBookDetailLabelBinding, but a separate type, not
 * interchangeable with it.
 */
public final class ActivityChooseLabelBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LabelFlowView labelFlow;

    @NonNull
    public final ToolBarLayoutBinding toolbar;

    public ActivityChooseLabelBinding(@NonNull LinearLayout rootView, @NonNull LabelFlowView labelFlow,
            @NonNull ToolBarLayoutBinding toolbar) {
        this.rootView = rootView;
        this.labelFlow = labelFlow;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
