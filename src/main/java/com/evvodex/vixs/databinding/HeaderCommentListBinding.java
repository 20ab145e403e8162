package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding that holds only its root RelativeLayout. It exposes no child views.
 */
public final class HeaderCommentListBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    public HeaderCommentListBinding(@NonNull RelativeLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
