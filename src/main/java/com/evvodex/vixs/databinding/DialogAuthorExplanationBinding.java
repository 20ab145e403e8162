package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The root is a RelativeLayout rather than a LinearLayout. Callers still receive it typed as View
 * from getRoot.
 */
public final class DialogAuthorExplanationBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Each argument is stored unchanged. No view lookup or null check happens here.
     */
    public DialogAuthorExplanationBinding(@NonNull RelativeLayout rootLayout,
                                @NonNull ImageView imageView,
                                @NonNull LinearLayout contentLayout) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.contentLayout = contentLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
