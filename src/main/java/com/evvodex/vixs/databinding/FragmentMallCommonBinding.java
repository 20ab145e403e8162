package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for a mall page with a SmartRefreshLayout and a RecyclerView.
 */
public final class FragmentMallCommonBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * 刷新布局
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * 列表
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The parameters take recyclerView before refreshLayout, the reverse of the field order.
     * Callers must follow the parameter order.
     */
    public FragmentMallCommonBinding(@NonNull LinearLayout rootLayout,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
        this.rootLayout = rootLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
