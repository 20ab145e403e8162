/*
 * View binding for layout_refresh_recycler. The root must be a SmartRefreshLayout containing a
 * RecyclerView with id recyclerView, and both are exposed as public fields. inflate builds the
 * tree, optionally attaches it, and passes it to bind, which checks and casts before construction.
 */
package com.evvodex.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.common.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class LayoutRefreshRecyclerBinding implements ViewBinding {
    @NonNull
    public final SmartRefreshLayout rootView;
    
    @NonNull
    public final RecyclerView recyclerView;
    
    /**
     * Public, so callers can also build the binding directly, with no child check.
     */
    public LayoutRefreshRecyclerBinding(@NonNull SmartRefreshLayout rootView,
                                        @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }
    
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
    
    @NonNull
    public static LayoutRefreshRecyclerBinding bind(@NonNull View rootView) {
        // The list is looked up before the root is cast, so a missing child is reported ahead of a
        // wrong root type.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
        
        if (recyclerView == null) {
            // Fails fast with NullPointerException naming the id, so no binding is ever returned
            // with a null list.
            String resourceName = rootView.getResources().getResourceName(R.id.recyclerView);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            // Throws ClassCastException if the layout root is any other view type.
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;
            return new LayoutRefreshRecyclerBinding(refreshLayout, recyclerView);
        }
    }

    @NonNull
    public static LayoutRefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // parent only supplies layout parameters here; it must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.layout_refresh_recycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
