package com.evvodex.common.interf;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * A paged list screen: it supplies the adapter and layout manager, loads a page on request, and
 * gets pull-to-refresh, load-more and item clicks.
 */
public interface IBaseRefreshLoadView<T> extends IMultiStatusView, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    BaseQuickAdapter<T, BaseViewHolder> getAdapter();

    RecyclerView.LayoutManager createLayoutManager();

    void onListItemClick(BaseQuickAdapter adapter, int position);

    /** Loads the given page. */
    void loadData(int page);

    /** The number of the first page. */
    default int getFirstPageIndex() {
        return 0;
    }

    boolean isRefreshEnabled();

    boolean isLoadMoreEnabled();
}
