package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evvodex.vixs.widget.RefreshRecyclerView;

/**
 * Binding for the reading history layout. It holds a RelativeLayout root and one
 * RefreshRecyclerView.
 */
public final class FragmentReadHistoryBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * 阅读历史列表
     */
    @NonNull
    public final RefreshRecyclerView historyList;

    public FragmentReadHistoryBinding(@NonNull RelativeLayout rootLayout,
            @NonNull RefreshRecyclerView historyList) {
        this.rootLayout = rootLayout;
        this.historyList = historyList;
    }

    /**
     * Returns rootLayout. The list is exposed separately as historyList.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
