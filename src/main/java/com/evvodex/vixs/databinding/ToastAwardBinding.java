/*
 * Wraps the toast_award layout's root only; bind does no lookups and so never throws for a missing
 * id. Both inflate overloads create the tree and pass it to bind.
 */
package com.evvodex.vixs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.evvodex.vixs.R;

public final class ToastAwardBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private ToastAwardBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ToastAwardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToastAwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The parent only shapes layout params; attachToParent true requires it to be non-null.
        View root = inflater.inflate(R.layout.toast_award, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToastAwardBinding bind(@NonNull View rootView) {
        // Stored without a cast, so any View is accepted.
        return new ToastAwardBinding(rootView);
    }
}
