package com.evvodex.vixs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * This binding declares no view fields; getRoot is its only member.
 */
public final class AdapterUnlockVipBannerReadBinding implements ViewBinding {

    @Override
    @NonNull
    public View getRoot() {
        return (View) null;
    }
}
