package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogUpdateForceBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final TextView tvUpdateTitle;

    /**
     * tvRight precedes tvUpdateTitle. Both are TextView, so a reversed call compiles and crosses
     * the title with the other view.
     */
    public DialogUpdateForceBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView tvRight,
            @NonNull TextView tvUpdateTitle
    ) {
        this.rootView = rootView;
        this.tvRight = tvRight;
        this.tvUpdateTitle = tvUpdateTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
