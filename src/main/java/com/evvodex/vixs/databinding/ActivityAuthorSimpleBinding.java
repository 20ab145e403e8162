/*
 * Holds typed references to the activity_author_simple layout under a CoordinatorLayout root. It
 * covers an included header layout, a refresh container, a sticky scroll view, a divider, a
 * recycler list and three images. inflate passes the root to bind. bind looks up eight children in
 * field order, turning the header include into a LayoutAuthorSimpleHeadBinding as soon as it is
 * found. The first absent child raises NullPointerException naming its resource.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvodex.vixs.widget.StickyScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class ActivityAuthorSimpleBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    /**
     * This is a nested binding for the header include, so header views are reached through its
     * fields.
     */
    @NonNull
    public final LayoutAuthorSimpleHeadBinding headBinding;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * This is the project's StickyScrollView widget; the declared type must match the layout or
     * the cast on assignment throws.
     */
    @NonNull
    public final StickyScrollView stickyScrollView;

    /**
     * The divider is kept as a plain View, so any view type at this ID is accepted.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView imageView1;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView imageView3;

    /**
     * The three ImageView parameters share a type, so swapping them compiles but misassigns.
     */
    public ActivityAuthorSimpleBinding(@NonNull CoordinatorLayout rootView, @NonNull LayoutAuthorSimpleHeadBinding headBinding, @NonNull SmartRefreshLayout refreshLayout, @NonNull StickyScrollView stickyScrollView, @NonNull View divider, @NonNull RecyclerView recyclerView, @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull ImageView imageView3) {
        this.rootView = rootView;
        this.headBinding = headBinding;
        this.refreshLayout = refreshLayout;
        this.stickyScrollView = stickyScrollView;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityAuthorSimpleBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is returned detached, with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAuthorSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_author_simple, parent, false);
        // Attaching happens here, so a true flag needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAuthorSimpleBinding bind(@NonNull View rootView) {
        int id;
        // The header is searched first. If it is missing, no other child is searched and the
        // message names headBinding; if imageView2 is missing instead, the break happens on the
        // seventh lookup.
        missingId: {
            id = R.id.headBinding;
            View headBinding = ViewBindings.findChildViewById(rootView, id);
            if (headBinding == null) {
                break missingId;
            }
            // The header binding runs before refreshLayout is searched, so an error from inside
            // the header surfaces ahead of any later missing child.
            LayoutAuthorSimpleHeadBinding binding_headBinding = LayoutAuthorSimpleHeadBinding.bind(headBinding);

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.stickyScrollView;
            StickyScrollView stickyScrollView = ViewBindings.findChildViewById(rootView, id);
            if (stickyScrollView == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.imageView1;
            ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
            if (imageView1 == null) {
                break missingId;
            }

            id = R.id.imageView2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.imageView3;
            ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
            if (imageView3 == null) {
                break missingId;
            }
            // The cast requires a CoordinatorLayout root.
            return new ActivityAuthorSimpleBinding((CoordinatorLayout) rootView, binding_headBinding, refreshLayout, stickyScrollView, divider, recyclerView, imageView1, imageView2, imageView3);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
