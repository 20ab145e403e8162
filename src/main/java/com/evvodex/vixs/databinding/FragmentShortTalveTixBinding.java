package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for the short book mall page. It holds three lists, two titles and a refresh layout.
 */
public final class FragmentShortTalveTixBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * 第一个列表
     */
    @NonNull
    public final RecyclerView firstList;

    @NonNull
    public final TextView firstTitle;

    /**
     * 第二个列表
     */
    @NonNull
    public final RecyclerView secondList;

    @NonNull
    public final LinearLayout secondLayout;

    @NonNull
    public final TextView secondTitle;

    /**
     * 第三个列表
     */
    @NonNull
    public final RecyclerView thirdList;

    /**
     * 刷新布局
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * 线性布局
     */
    @NonNull
    public final LinearLayout linearLayout;

    /**
     * Three RecyclerViews, two TextViews and two LinearLayouts share types, so the compiler will
     * not catch swaps. Keep the first, second and third order, and keep rootLayout first because
     * getRoot returns it.
     */
    public FragmentShortTalveTixBinding(@NonNull LinearLayout rootLayout,
            @NonNull RecyclerView firstList, @NonNull TextView firstTitle,
            @NonNull RecyclerView secondList, @NonNull LinearLayout secondLayout,
            @NonNull TextView secondTitle, @NonNull RecyclerView thirdList,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout linearLayout) {
        this.rootLayout = rootLayout;
        this.firstList = firstList;
        this.firstTitle = firstTitle;
        this.secondList = secondList;
        this.secondLayout = secondLayout;
        this.secondTitle = secondTitle;
        this.thirdList = thirdList;
        this.refreshLayout = refreshLayout;
        this.linearLayout = linearLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
