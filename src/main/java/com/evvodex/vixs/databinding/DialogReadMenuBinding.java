package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the read menu. The three column layouts and ivPoint are fixed at construction.
 */
public final class DialogReadMenuBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout column1LinearLayout;

    @NonNull
    public final LinearLayout column2LinearLayout;

    @NonNull
    public final LinearLayout column3LinearLayout;

    @NonNull
    public final ImageView ivPoint;

    /**
     * ivPoint is the second argument, before the columns. The three column layouts share one type,
     * so passing them out of order still compiles.
     */
    public DialogReadMenuBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView ivPoint,
            @NonNull LinearLayout column1LinearLayout,
            @NonNull LinearLayout column2LinearLayout,
            @NonNull LinearLayout column3LinearLayout
    ) {
        this.rootView = rootView;
        this.column1LinearLayout = column1LinearLayout;
        this.column2LinearLayout = column2LinearLayout;
        this.column3LinearLayout = column3LinearLayout;
        this.ivPoint = ivPoint;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
