/*
 * Holds the root view of the dialog_delete_novel layout; both inflate overloads end in bind, which
 * stores the view, and getRoot returns it unchanged.
 */
package com.evvodex.vixs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.evvodex.vixs.R;

public final class DialogDeleteNovelBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private DialogDeleteNovelBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }


    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDeleteNovelBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDeleteNovelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_delete_novel, parent, false);
        // Attaching requires a non-null parent, which receives the view through addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDeleteNovelBinding bind(@NonNull View rootView) {
        // Any view is accepted; no lookup can fail because this layout has no bound children.
        return new DialogDeleteNovelBinding(rootView);
    }
}
