/*
 * Wraps the root of the adapter_draft_batch layout as a ViewBinding; the two inflate overloads
 * differ only in whether a parent is supplied, and both end in bind, which stores the view.
 */
package com.evvodex.vixs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.evvodex.vixs.R;

public final class AdapterDraftBatchBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private AdapterDraftBatchBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }


    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterDraftBatchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterDraftBatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The parent, when given, supplies layout params to the new root, but attachToRoot stays
        // false so the inflater returns the root itself.
        View root = inflater.inflate(R.layout.adapter_draft_batch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterDraftBatchBinding bind(@NonNull View rootView) {
        return new AdapterDraftBatchBinding(rootView);
    }
}
