package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a title and a count text between two dividers. getRoot returns the LinearLayout root, not
 * headerLayout.
 */
public final class LayoutMessageHeadBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ConstraintLayout headerLayout;
    /**
     * The dividers are typed as plain View, so only View methods apply without a cast.
     */
    @NonNull
    public final View topDivider;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final TextView countText;

    public LayoutMessageHeadBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout headerLayout, @NonNull View topDivider, @NonNull TextView titleText, @NonNull ConstraintLayout headerLayout2, @NonNull View bottomDivider, @NonNull TextView countText) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.topDivider = topDivider;
        this.titleText = titleText;
        this.bottomDivider = bottomDivider;
        this.countText = countText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
