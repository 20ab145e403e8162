/*
 * Holds only the root of the toast_login_reward layout, so bind performs no lookups and cannot
 * fail on a missing child. The inflate overloads share one path that ends in bind.
 */
package com.evvodex.vixs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.evvodex.vixs.R;

public final class ToastLoginRewardBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private ToastLoginRewardBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ToastLoginRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToastLoginRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // With attachToParent true the parent must be non-null; otherwise it only informs the
        // root's layout params.
        View root = inflater.inflate(R.layout.toast_login_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToastLoginRewardBinding bind(@NonNull View rootView) {
        // No cast is applied, so any root view type works.
        return new ToastLoginRewardBinding(rootView);
    }
}
