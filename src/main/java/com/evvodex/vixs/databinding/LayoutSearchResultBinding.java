package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.databinding.DialogLoadingBookBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Has the same views as LayoutSearch2Binding plus countText. loadingBinding is a nested binding
 * whose views are reached through it.
 */
public final class LayoutSearchResultBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final DialogLoadingBookBinding loadingBinding;
    @NonNull
    public final RecyclerView resultRecyclerView;
    @NonNull
    public final RecyclerView recommendRecyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView countText;
    @NonNull
    public final View emptyView;

    /**
     * resultRecyclerView and recommendRecyclerView share a type, so passing them in swapped order
     * compiles but binds the wrong lists.
     */
    public LayoutSearchResultBinding(@NonNull RelativeLayout rootView, @NonNull DialogLoadingBookBinding loadingBinding, @NonNull RecyclerView resultRecyclerView, @NonNull RecyclerView recommendRecyclerView, @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView countText, @NonNull View emptyView) {
        this.rootView = rootView;
        this.loadingBinding = loadingBinding;
        this.resultRecyclerView = resultRecyclerView;
        this.recommendRecyclerView = recommendRecyclerView;
        this.refreshLayout = refreshLayout;
        this.countText = countText;
        this.emptyView = emptyView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
