/*
 * Holds typed references to the activity_author_message layout's refreshable list and included
 * toolbar under a LinearLayout root. inflate inflates the layout and hands the root to bind. bind
 * checks the list, then the toolbar include, wrapping the latter in ToolBarLayoutBinding before
 * building the instance. The first absent child raises NullPointerException naming its resource.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evvodex.vixs.widget.RefreshRecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class ActivityAuthorMessageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * The project's RefreshRecyclerView type must match the view declared at this ID, since the
     * lookup result is cast.
     */
    @NonNull
    public final RefreshRecyclerView refreshRecyclerView;

    /**
     * The toolbar is held as a nested binding, not a raw view.
     */
    @NonNull
    public final ToolBarLayoutBinding toolBarLayout;

    public ActivityAuthorMessageBinding(@NonNull LinearLayout rootView, @NonNull RefreshRecyclerView refreshRecyclerView, @NonNull ToolBarLayoutBinding toolBarLayout) {
        this.rootView = rootView;
        this.refreshRecyclerView = refreshRecyclerView;
        this.toolBarLayout = toolBarLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityAuthorMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is returned detached, with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAuthorMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_author_message, parent, false);
        // Attaching is explicit here, so a true flag requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAuthorMessageBinding bind(@NonNull View rootView) {
        int id;
        // If refreshRecyclerView is missing, the toolbar is never searched and the message names
        // refreshRecyclerView; otherwise a missing toolbar is named.
        missingId: {
            id = R.id.refreshRecyclerView;
            RefreshRecyclerView refreshRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (refreshRecyclerView == null) {
                break missingId;
            }

            id = R.id.toolBarLayout;
            View toolBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolBarLayout == null) {
                break missingId;
            }
            ToolBarLayoutBinding binding_toolBarLayout = ToolBarLayoutBinding.bind(toolBarLayout);
            // The cast requires a LinearLayout root.
            return new ActivityAuthorMessageBinding((LinearLayout) rootView, refreshRecyclerView, binding_toolBarLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
