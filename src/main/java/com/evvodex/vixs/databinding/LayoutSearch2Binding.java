package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.databinding.DialogLoadingBookBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * loadingBinding is a nested binding whose views are reached through it; getRoot returns only the
 * RelativeLayout root.
 */
public final class LayoutSearch2Binding implements ViewBinding {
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
    /**
     * emptyView is a plain View, so any subtype needs a cast before use.
     */
    @NonNull
    public final View emptyView;

    /**
     * The two RecyclerView parameters sit side by side, so swapping result and recommend lists
     * compiles but binds the wrong views.
     */
    public LayoutSearch2Binding(@NonNull RelativeLayout rootView, @NonNull DialogLoadingBookBinding loadingBinding, @NonNull RecyclerView resultRecyclerView, @NonNull RecyclerView recommendRecyclerView, @NonNull SmartRefreshLayout refreshLayout, @NonNull View emptyView) {
        this.rootView = rootView;
        this.loadingBinding = loadingBinding;
        this.resultRecyclerView = resultRecyclerView;
        this.recommendRecyclerView = recommendRecyclerView;
        this.refreshLayout = refreshLayout;
        this.emptyView = emptyView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
