package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of one layout. commentItem and toolBarLayout have binding types declared in this
 * package, not view types.
 */
public final class ActivityAuthorCommentDetailBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AdapterAuthorCommentBinding commentItem;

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
}
