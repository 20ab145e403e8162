/*
 * Binds the expandable_text layout, whose root is itself the ExpandableTextView widget from
 * com.evvodex.common.widget. bind does no child lookups; it only casts the given view. So it
 * throws ClassCastException for any other root type and never a missing-view error.
 */
package com.evvodex.vixs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.widget.ExpandableTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.evvodex.vixs.R;

public final class ExpandableTextBinding implements ViewBinding {
    @NonNull
    public final ExpandableTextView rootView;

    /**
     * Public, taking the widget already typed, so no cast is needed on this path.
     */
    public ExpandableTextBinding(
            @NonNull ExpandableTextView rootView
    ) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ExpandableTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExpandableTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // attachToParent true requires a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.expandable_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExpandableTextBinding bind(@NonNull View rootView) {
        return new ExpandableTextBinding((ExpandableTextView) rootView);
    }
}
