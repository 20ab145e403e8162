package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvodex.vixs.widget.StickyScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The root is a CoordinatorLayout. headBinding has a binding type, not a view type, and divider is
 * a plain View.
 */
public final class ActivityAuthorSimpleBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final LayoutAuthorSimpleHeadBinding headBinding;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final StickyScrollView stickyScrollView;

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
}
