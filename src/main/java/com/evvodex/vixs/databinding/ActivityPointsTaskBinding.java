/*
 * Binds the activity_points_task layout: a RecyclerView named taskList and an included toolbar
 * kept as a ToolBarLayoutBinding, under a LinearLayout root. bind requires taskList, then toolbar,
 * and throws a NullPointerException naming the first one missing. inflate creates the tree and
 * calls bind.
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

public final class ActivityPointsTaskBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Only the reference is held; this class sets no adapter.
     */
    @NonNull
    public final RecyclerView taskList;

    @NonNull
    public final ToolBarLayoutBinding toolbar;

    public ActivityPointsTaskBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView taskList,
            @NonNull ToolBarLayoutBinding toolbar) {
        this.rootView = rootView;
        this.taskList = taskList;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPointsTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPointsTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The parent supplies layout params. Attaching is optional and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_points_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPointsTaskBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.taskList;
            // A view with this id but a different class fails here with ClassCastException.
            RecyclerView taskList = ViewBindings.findChildViewById(rootView, id);
            if (taskList == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            ToolBarLayoutBinding binding_toolbar = ToolBarLayoutBinding.bind(toolbar);
            // The cast requires a LinearLayout root.
            return new ActivityPointsTaskBinding((LinearLayout) rootView, taskList, binding_toolbar);
        }
        // Example: a root lacking taskList yields a message naming that resource, before the
        // toolbar is checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
