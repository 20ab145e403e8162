package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the menu's views. rootView is what getRoot returns; the other fields are its children.
 */
public final class PopRackMenuBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final View divider;

    @NonNull
    public final View backgroundView;

    @NonNull
    public final LinearLayout leftMenuItem;

    @NonNull
    public final LinearLayout rightMenuItem;

    @NonNull
    public final TextView titleText;

    public PopRackMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
            @NonNull View divider, @NonNull View backgroundView,
            @NonNull LinearLayout leftMenuItem, @NonNull LinearLayout rightMenuItem,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.icon = icon;
        this.divider = divider;
        this.backgroundView = backgroundView;
        this.leftMenuItem = leftMenuItem;
        this.rightMenuItem = rightMenuItem;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
