package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DialogReplyListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * includeItem is a nested binding, not a view; its views are reached through its own fields.
     */
    @NonNull
    public final ItemCommentBinding includeItem;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final View line2;

    @NonNull
    public final LinearLayout mLlNavigation;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvReplysList;

    @NonNull
    public final TextView tvEmptyData;

    /**
     * Eight positional arguments in field order. rootView and mLlNavigation are both LinearLayout,
     * and line2 accepts any View, so misplaced arguments can still compile.
     */
    public DialogReplyListBinding(
            @NonNull LinearLayout rootView,
            @NonNull ItemCommentBinding includeItem,
            @NonNull ImageView ivClose,
            @NonNull View line2,
            @NonNull LinearLayout mLlNavigation,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RecyclerView rvReplysList,
            @NonNull TextView tvEmptyData
    ) {
        this.rootView = rootView;
        this.includeItem = includeItem;
        this.ivClose = ivClose;
        this.line2 = line2;
        this.mLlNavigation = mLlNavigation;
        this.refreshLayout = refreshLayout;
        this.rvReplysList = rvReplysList;
        this.tvEmptyData = tvEmptyData;
    }

    /**
     * Returns the outer LinearLayout, not the refresh layout or the list.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
