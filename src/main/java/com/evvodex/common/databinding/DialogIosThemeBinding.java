/*
 * View binding for the dialog_ios_theme layout that holds only the root view. inflate builds the
 * view tree, optionally adds it to a parent, and passes it to bind, which wraps it.
 */
package com.evvodex.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.evvodex.common.R;

public final class DialogIosThemeBinding implements ViewBinding
{
    @NonNull
    private final View rootView;

    private DialogIosThemeBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogIosThemeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogIosThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Passing parent while attachToParent is false lets the parent supply layout parameters;
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_ios_theme, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogIosThemeBinding bind(@NonNull View rootView) {
        return new DialogIosThemeBinding(rootView);
    }
}
