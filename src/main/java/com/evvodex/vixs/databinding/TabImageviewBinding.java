package com.evvodex.vixs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TabImageviewBinding implements ViewBinding {
    /**
     * Only member; no view fields are declared in this binding.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return null;
    }
}
