/*
 * Holds the inflated or supplied root of R.layout.item_setting, reached through getRoot; no child
 * views are looked up, and construction only goes through bind.
 */
package com.evvodex.vixs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.evvodex.vixs.R;

public final class ItemSettingBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private ItemSettingBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }


    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so the result is detached and carries no parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Inflating against parent but with false keeps its layout params while attaching is left
        // to addView, which needs parent non-null.
        View root = inflater.inflate(R.layout.item_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSettingBinding bind(@NonNull View rootView) {
        // Simply wraps the view; there is nothing to verify, so no exception is thrown here.
        return new ItemSettingBinding(rootView);
    }
}
