/*
 * Holds typed references to the activity_author_comment_detail layout: a nested scroll view, a
 * refresh container, a recycler list and two included layouts, the comment row and the toolbar.
 * inflate passes the root to bind. bind looks up the five children in order. Each include is
 * turned into its own binding as soon as it is found, so errors from inside an include can surface
 * before later children are checked. The first missing child throws NullPointerException naming
 * its resource.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class ActivityAuthorCommentDetailBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The single comment row is reused here through the adapter row's binding, so its views are
     * the ones that binding exposes.
     */
    @NonNull
    public final AdapterAuthorCommentBinding commentItem;

    /**
     * This is the binding for the included toolbar layout.
     */
    @NonNull
    public final ToolBarLayoutBinding toolBarLayout;

    public ActivityAuthorCommentDetailBinding(@NonNull LinearLayout rootView, @NonNull NestedScrollView nestedScrollView, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView, @NonNull AdapterAuthorCommentBinding commentItem, @NonNull ToolBarLayoutBinding toolBarLayout) {
        this.rootView = rootView;
        this.nestedScrollView = nestedScrollView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.commentItem = commentItem;
        this.toolBarLayout = toolBarLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityAuthorCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload leaves the root detached with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAuthorCommentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_author_comment_detail, parent, false);
        // attachToParent true needs a non-null parent, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAuthorCommentDetailBinding bind(@NonNull View rootView) {
        int id;
        // Order is nestedScrollView, refreshLayout, recyclerView, commentItem, toolBarLayout; if
        // commentItem is missing, the break happens on the fourth lookup and the toolbar is never
        // searched.
        missingId: {
            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.commentItem;
            View commentItem = ViewBindings.findChildViewById(rootView, id);
            if (commentItem == null) {
                break missingId;
            }
            // The comment include is bound right away, before the toolbar lookup. A failure inside
            // AdapterAuthorCommentBinding.bind therefore propagates from here even when
            // toolBarLayout would also be missing.
            AdapterAuthorCommentBinding binding_commentItem = AdapterAuthorCommentBinding.bind(commentItem);

            id = R.id.toolBarLayout;
            View toolBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolBarLayout == null) {
                break missingId;
            }
            ToolBarLayoutBinding binding_toolBarLayout = ToolBarLayoutBinding.bind(toolBarLayout);
            // The cast requires a LinearLayout root; the two nested bindings are passed in place
            // of their raw views.
            return new ActivityAuthorCommentDetailBinding((LinearLayout) rootView, nestedScrollView, refreshLayout, recyclerView, binding_commentItem, binding_toolBarLayout);
        }
        // The message names the outer child that was missing, not any view inside an include.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
