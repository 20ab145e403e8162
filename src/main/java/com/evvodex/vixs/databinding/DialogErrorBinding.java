package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A ConstraintLayout root with two TextViews. The texts share a type, so argument order alone
 * decides which is which.
 */
public final class DialogErrorBinding  implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;


    public DialogErrorBinding(@NonNull ConstraintLayout rootLayout,
                                  @NonNull TextView firstTextView,
                                  @NonNull TextView secondTextView) {
        this.rootLayout = rootLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
