package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PopUpdatehelpBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView firstIcon;

    @NonNull
    public final ImageView secondIcon;

    /**
     * firstIcon and secondIcon share a type, so swapped arguments compile and silently bind each
     * field to the other icon.
     */
    public PopUpdatehelpBinding(@NonNull LinearLayout rootView, @NonNull ImageView firstIcon,
            @NonNull ImageView secondIcon) {
        this.rootView = rootView;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
