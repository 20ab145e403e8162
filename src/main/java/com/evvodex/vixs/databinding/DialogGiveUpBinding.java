/*
 * Root-only binding for the dialog_give_up layout. It resolves no child ids, so bind wraps any
 * view and never throws for a missing one.
 */
package com.evvodex.vixs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.evvodex.vixs.R;

public final class DialogGiveUpBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * Private, so instances come from bind, reached directly or through either inflate overload.
     */
    private DialogGiveUpBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }


    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGiveUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGiveUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // If attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.dialog_give_up, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGiveUpBinding bind(@NonNull View rootView) {
        return new DialogGiveUpBinding(rootView);
    }
}
