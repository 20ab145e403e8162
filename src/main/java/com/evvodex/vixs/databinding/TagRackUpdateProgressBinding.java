package com.evvodex.vixs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TagRackUpdateProgressBinding implements ViewBinding {
    /**
     * Only member; the class holds no references to child views.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return null;
    }
}
