package com.evvodex.common.interf;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.statuslayoutmanager.library.StatusLayoutManager;

/**
 * What a paged list screen hands to {@link HttpRequestControl} with a request's outcome: its
 * views and its paging state, read at call time.
 */
public interface IHttpRequestControl {
    SmartRefreshLayout getRefreshLayout();

    BaseQuickAdapter getAdapter();

    StatusLayoutManager getStatusLayoutManager();

    int getPageIndex();

    int getPageSize();

    Class<?> getRequestClass();
}
