package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evvodex.vixs.widget.LabelFlowView;

public final class ActivityBookDetailLabelBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LabelFlowView labelFlow;

    @NonNull
    public final ToolBarLayoutBinding toolbar;

    /**
     * Arguments match field order: root, labelFlow, then the toolbar. The toolbar is held as a
     * nested binding, not a View.
     */
    public ActivityBookDetailLabelBinding(@NonNull LinearLayout rootView, @NonNull LabelFlowView labelFlow,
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
