package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;

/**
 * Binding whose root is a ShadowLayout; getRoot returns that same instance.
 */
public final class PopIncomeDataBinding implements ViewBinding {

    /**
     * This is the view returned by getRoot; its type is ShadowLayout rather than a platform
     * layout.
     */
    @NonNull
    public final ShadowLayout rootLayout;

    public PopIncomeDataBinding(@NonNull ShadowLayout rootLayout, @NonNull TextView titleText,
            @NonNull TextView countText, @NonNull TextView amountText, @NonNull TextView totalText) {
        this.rootLayout = rootLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
