package com.evvodex.common.interf;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreView;

/**
 * Supplies the load-more footer of list adapters.
 */
public interface LoadMoreFoot {
    LoadMoreView getLoadMoreView(BaseQuickAdapter adapter);
}
