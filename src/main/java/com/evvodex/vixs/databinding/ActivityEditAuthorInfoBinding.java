/*
 * Binds the activity_edit_author_info layout: a MyEditText named editText and an included toolbar
 * wrapped in ToolBarLayoutBinding, under a ConstraintLayout root. inflate creates the tree and
 * delegates to bind. bind requires editText, then toolbar, and throws a NullPointerException
 * naming whichever is missing first.
 */
package com.evvodex.vixs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.widget.MyEditText;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class ActivityEditAuthorInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The single text field in this layout. A view with this id that is not a MyEditText raises
     * ClassCastException during bind.
     */
    @NonNull
    public final MyEditText editText;

    @NonNull
    public final ToolBarLayoutBinding toolbar;

    public ActivityEditAuthorInfoBinding(@NonNull ConstraintLayout rootView, @NonNull MyEditText editText,
            @NonNull ToolBarLayoutBinding toolbar) {
        this.rootView = rootView;
        this.editText = editText;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEditAuthorInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditAuthorInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The parent only supplies layout params. Attaching requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_edit_author_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEditAuthorInfoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.editText;
            MyEditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            ToolBarLayoutBinding binding_toolbar = ToolBarLayoutBinding.bind(toolbar);
            // The cast requires a ConstraintLayout root.
            return new ActivityEditAuthorInfoBinding((ConstraintLayout) rootView, editText, binding_toolbar);
        }
        // Example: if editText is absent, the toolbar is never looked up and the message names
        // editText.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
