package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds only the root view; no child views are exposed as fields.
 */
public final class ActivityAuthorCenter2Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public ActivityAuthorCenter2Binding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
