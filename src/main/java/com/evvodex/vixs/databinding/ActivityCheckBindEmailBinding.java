package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityCheckBindEmailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView emailText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final ToolBarLayoutBinding toolbar;

    /**
     * Toolbar comes second here, unlike the field order. emailText and hintText are both
     * TextViews, so passing them swapped compiles without error.
     */
    public ActivityCheckBindEmailBinding(@NonNull ConstraintLayout rootView, @NonNull ToolBarLayoutBinding toolbar,
            @NonNull TextView emailText, @NonNull TextView hintText) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.emailText = emailText;
        this.hintText = hintText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
