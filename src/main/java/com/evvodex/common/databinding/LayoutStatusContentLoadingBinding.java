package com.evvodex.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutStatusContentLoadingBinding implements ViewBinding
{
    @Override
    @NonNull
    public final View getRoot() {
        return null;
    }
}
