/*
 * Wraps the root view inflated from adapter_short_book_one, exposing it through getRoot;
 * inflating, optional attachment and wrapping run in that order.
 */
package com.evvodex.vixs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.evvodex.vixs.R;

public final class AdapterShortBookOneBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private AdapterShortBookOneBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }


    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterShortBookOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterShortBookOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Adding to the parent after inflation means bind always receives the inflated root, never
        // the parent container.
        View root = inflater.inflate(R.layout.adapter_short_book_one, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterShortBookOneBinding bind(@NonNull View rootView) {
        return new AdapterShortBookOneBinding(rootView);
    }
}
