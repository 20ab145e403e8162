/*
 * Binds the activity_book_list layout under a RelativeLayout root and keeps only the included
 * toolbar, as a ToolBarLayoutBinding. The one-argument inflate does its own lookups and requires
 * both recycle_layout and toolbar. The three-argument inflate and bind require only toolbar. In
 * each case a missing view ends in a NullPointerException that carries its resource name.
 */
package com.evvodex.vixs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.common.databinding.LayoutRefreshRecyclerBinding;
import com.evvodex.vixs.R;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class ActivityBookListBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ToolBarLayoutBinding toolbar;

    public ActivityBookListBinding(@NonNull RelativeLayout rootView, @NonNull ToolBarLayoutBinding toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBookListBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload inflates with no parent and never attaches the root. Unlike the other
        // overload, it does not go through bind.
        View rootView = inflater.inflate(R.layout.activity_book_list, null, false);
        // id is reassigned before each lookup, so the throw below reports whichever id failed:
        // recycle_layout if that is absent, otherwise toolbar.
        int id = R.id.recycle_layout;
        View recycleLayout = ViewBindings.findChildViewById(rootView, id);
        if (recycleLayout != null) {
            // The included recycler layout is bound but not kept as a field.
            LayoutRefreshRecyclerBinding.bind(recycleLayout);
            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar != null) {
                ToolBarLayoutBinding toolbarBinding = ToolBarLayoutBinding.bind(toolbar);

                // The cast requires the layout's root to be a RelativeLayout.
                return new ActivityBookListBinding((RelativeLayout) rootView,
                        toolbarBinding);
            }
        }
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    @NonNull
    public static ActivityBookListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The parent only provides layout params here; addView needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_book_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBookListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // bind checks only this id, so a root lacking recycle_layout still binds successfully
            // through this path.
            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            ToolBarLayoutBinding binding_toolbar = ToolBarLayoutBinding.bind(toolbar);
            return new ActivityBookListBinding((RelativeLayout) rootView, binding_toolbar);
        }
        // Example: a root without toolbar gives a message ending in a name of the form
        // package:id/toolbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
