/*
 * Wraps the root of the adapter_unlock_vip_banner_read layout as a ViewBinding; each inflate
 * overload finishes in bind, which stores the view that getRoot later returns.
 */
package com.evvodex.vixs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.evvodex.vixs.R;

public final class AdapterUnlockVipBannerReadBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private AdapterUnlockVipBannerReadBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }


    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterUnlockVipBannerReadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterUnlockVipBannerReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The parent, when given, only lends layout params; attachToRoot false keeps the returned
        // view the new root, which is attached separately below.
        View root = inflater.inflate(R.layout.adapter_unlock_vip_banner_read, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterUnlockVipBannerReadBinding bind(@NonNull View rootView) {
        return new AdapterUnlockVipBannerReadBinding(rootView);
    }
}
