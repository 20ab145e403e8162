package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding that holds only its root LinearLayout. It exposes no child views.
 */
public final class FragmentTomorrowBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    public FragmentTomorrowBinding(@NonNull LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
