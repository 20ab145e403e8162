/*
 * Lets the HTTP request layer drive a list fragment's refresh layout, adapter, status layout and
 * paging through IHttpRequestControl. One bridge wraps one fragment, and every getter reads the
 * matching fragment field on each call.
 */
package app.base;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evvodex.common.interf.IHttpRequestControl;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.statuslayoutmanager.library.StatusLayoutManager;

/**
 * Hands a BaseListFragment's views and paging state to HttpRequestControl, read at call time.
 */
public class RefreshFragmentBridge implements IHttpRequestControl {
    /**
     * The only state the bridge keeps. It copies no values, so views or paging fields the fragment
     * reassigns show through on the next call.
     */
    public final BaseListFragment<?, ?> fragment;

    public RefreshFragmentBridge(BaseListFragment<?, ?> fragment) {
        this.fragment = fragment;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return fragment.refreshLayout;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return fragment.adapter;
    }

    @Override
    public StatusLayoutManager getStatusLayoutManager() {
        return fragment.stateLayout;
    }

    @Override
    public int getPageIndex() {
        return fragment.pageIndex;
    }

    @Override
    public int getPageSize() {
        return fragment.pageSize;
    }

    @Override
    public Class<?> getRequestClass() {
        return fragment.pageClass;
    }
}
