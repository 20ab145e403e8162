package com.evvodex.vixs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SearchingNotResultHeadBinding implements ViewBinding {
    /**
     * Only member; this binding declares no view fields at all.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return null;
    }
}
