/*
 * Minimal binding for the dialog_author_delete_book layout that keeps only the inflated root. No
 * child views are looked up, so bind accepts any view without checks or casts and never throws for
 * a missing id.
 */
package com.evvodex.vixs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.evvodex.vixs.R;

public final class DialogAuthorDeleteBookBinding  implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * Private, so instances come only from bind, called directly or through either inflate
     * overload.
     */
    private DialogAuthorDeleteBookBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }


    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAuthorDeleteBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAuthorDeleteBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // When a parent is given, it only informs layout params. The root is added to it afterward
        // only if attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_author_delete_book, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAuthorDeleteBookBinding bind(@NonNull View rootView) {
        return new DialogAuthorDeleteBookBinding(rootView);
    }
}
