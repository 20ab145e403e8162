/*
 * Holds typed references to the views of the activity_add_grade layout: a recycler list and the
 * included toolbar. The inflate overloads produce the root and pass it to bind. bind resolves the
 * children in a fixed order, wraps the toolbar in ToolBarLayoutBinding and returns the instance,
 * or throws NullPointerException naming the first child it could not find.
 */
package com.evvodex.vixs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class ActivityAddGradeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * This is a nested binding for the included toolbar layout, built by ToolBarLayoutBinding.bind
     * from the found include root.
     */
    @NonNull
    public final ToolBarLayoutBinding toolBarLayout;

    public ActivityAddGradeBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView, @NonNull ToolBarLayoutBinding toolBarLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolBarLayout = toolBarLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityAddGradeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given parent-derived layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The inflater never attaches, so the same root is what bind receives whether or not
        // attaching follows.
        View root = inflater.inflate(R.layout.activity_add_grade, parent, false);
        // A true flag with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddGradeBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path below with id
        // still holding the ID that failed.
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.toolBarLayout;
            View toolBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolBarLayout == null) {
                break missingId;
            }
            ToolBarLayoutBinding binding_toolBarLayout = ToolBarLayoutBinding.bind(toolBarLayout);
            return new ActivityAddGradeBinding((ConstraintLayout) rootView, recyclerView, binding_toolBarLayout);
        }
        // getResourceName gives the package-qualified entry name, so the message names the
        // resource rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
