package com.evvodex.vixs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ToastLoginRewardBinding implements ViewBinding {
    /**
     * Only member; no child view references are declared here.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return null;
    }
}
