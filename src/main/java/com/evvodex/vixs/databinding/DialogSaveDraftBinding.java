/*
 * Keeps the root view of the dialog_save_draft layout as a ViewBinding; inflate creates the view
 * and optionally adds it to a parent before bind wraps it.
 */
package com.evvodex.vixs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.evvodex.vixs.R;

public final class DialogSaveDraftBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * Private so every instance goes through bind.
     */
    private DialogSaveDraftBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }


    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSaveDraftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSaveDraftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The parent supplies layout parameters only; the inflater is told not to attach, so it
        // returns the new root.
        View root = inflater.inflate(R.layout.dialog_save_draft, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when the flag is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSaveDraftBinding bind(@NonNull View rootView) {
        return new DialogSaveDraftBinding(rootView);
    }
}
