package com.evvodex.vixs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.widget.ExpandableTextView;

/**
 * The root itself is the ExpandableTextView. There are no child fields, so use rootView directly.
 */
public final class ExpandableTextBinding implements ViewBinding {
    @NonNull
    public final ExpandableTextView rootView;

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
}
