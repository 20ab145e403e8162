package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The text fields are named first, third and fourth; there is no secondTextView.
 */
public final class DialogLuckResultBinding  implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final TextView thirdTextView;

    @NonNull
    public final TextView fourthTextView;

    /**
     * thirdTextView and fourthTextView are adjacent and share a type, so swapping them compiles.
     * contentLayout and relativeLayout differ in type and cannot be confused.
     */
    public DialogLuckResultBinding(@NonNull ConstraintLayout rootLayout,
                             @NonNull TextView firstTextView,
                             @NonNull LinearLayout contentLayout,
                             @NonNull RelativeLayout relativeLayout,
                             @NonNull TextView thirdTextView,
                             @NonNull TextView fourthTextView) {
        this.rootLayout = rootLayout;
        this.firstTextView = firstTextView;
        this.contentLayout = contentLayout;
        this.relativeLayout = relativeLayout;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
