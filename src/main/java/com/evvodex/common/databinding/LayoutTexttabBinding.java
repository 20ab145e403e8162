/*
 * View binding for the layout_texttab layout that keeps just its root view. inflate builds the
 * tree, adds it to parent when asked, and hands it to bind, which wraps it.
 */
package com.evvodex.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.evvodex.common.R;

public final class LayoutTexttabBinding implements ViewBinding
{
    @NonNull
    private final View rootView;

    private LayoutTexttabBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTexttabBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root gets no layout parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTexttabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Giving parent while attachToParent is false still applies its layout parameters; parent
        // is required when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_texttab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTexttabBinding bind(@NonNull View rootView) {
        return new LayoutTexttabBinding(rootView);
    }
}
