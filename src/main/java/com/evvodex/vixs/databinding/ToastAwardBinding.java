package com.evvodex.vixs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ToastAwardBinding implements ViewBinding {
    /**
     * Only member; this binding keeps no view fields of its own.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return null;
    }
}
