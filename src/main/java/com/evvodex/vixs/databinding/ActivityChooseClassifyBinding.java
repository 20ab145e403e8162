/*
 * Binds the activity_choose_classify layout: a RecyclerView named classifyList and an included
 * toolbar wrapped in ToolBarLayoutBinding, under a LinearLayout root. inflate creates the tree and
 * hands it to bind. bind checks classifyList, then toolbar, and throws a NullPointerException
 * naming the first one not found.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class ActivityChooseClassifyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Only the view reference is held; this class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView classifyList;

    @NonNull
    public final ToolBarLayoutBinding toolbar;

    public ActivityChooseClassifyBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView classifyList, @NonNull ToolBarLayoutBinding toolbar) {
        this.rootView = rootView;
        this.classifyList = classifyList;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChooseClassifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChooseClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The parent supplies layout params for the root. Attaching is optional and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_choose_classify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChooseClassifyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.classifyList;
            // A view with this id that is not a RecyclerView fails here with ClassCastException.
            RecyclerView classifyList = ViewBindings.findChildViewById(rootView, id);
            if (classifyList == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            ToolBarLayoutBinding binding_toolbar = ToolBarLayoutBinding.bind(toolbar);
            // The root must be a LinearLayout, or this cast throws.
            return new ActivityChooseClassifyBinding((LinearLayout) rootView, classifyList, binding_toolbar);
        }
        // Example: if classifyList is present but toolbar is not, the message carries the toolbar
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
