package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the personal header. dividerView is a plain View, so it carries no widget-specific
 * methods.
 */
public final class HeaderPersonalBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final View dividerView;

    /**
     * 线性布局
     */
    @NonNull
    public final LinearLayout linearLayout;

    public HeaderPersonalBinding(@NonNull RelativeLayout rootLayout, @NonNull View dividerView,
            @NonNull LinearLayout linearLayout) {
        this.rootLayout = rootLayout;
        this.dividerView = dividerView;
        this.linearLayout = linearLayout;
    }

    /**
     * Returns rootLayout, the first constructor argument.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
