/*
 * Wraps the adapter_unlock_gold_vip root view as a ViewBinding; both inflate overloads end in
 * bind, which stores the view that getRoot returns.
 */
package com.evvodex.vixs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.evvodex.vixs.R;

public final class AdapterUnlockGoldVipBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private AdapterUnlockGoldVipBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }


    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterUnlockGoldVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterUnlockGoldVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Supplying parent with attachToRoot false gives the root the parent's layout params while
        // the inflater still returns the root itself.
        View root = inflater.inflate(R.layout.adapter_unlock_gold_vip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterUnlockGoldVipBinding bind(@NonNull View rootView) {
        return new AdapterUnlockGoldVipBinding(rootView);
    }
}
