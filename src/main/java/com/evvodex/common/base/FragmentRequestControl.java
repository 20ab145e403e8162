/*
 * Package-private IHttpRequestControl whose six getters (status layout, refresh layout, adapter,
 * request class, page size, page index) all execute throw null, which raises a
 * NullPointerException instead of returning a value.
 */
package com.evvodex.common.base;

import com.evvodex.common.interf.IHttpRequestControl;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.statuslayoutmanager.library.StatusLayoutManager;

class FragmentRequestControl implements IHttpRequestControl {

    @Override
    public final StatusLayoutManager getStatusLayoutManager() {
        throw null;
    }

    @Override
    public final SmartRefreshLayout getRefreshLayout() {
        throw null;
    }

    @Override
    public final BaseQuickAdapter getAdapter() {
        throw null;
    }

    @Override
    public final Class<?> getRequestClass() {
        throw null;
    }

    @Override
    public final int getPageSize() {
        throw null;
    }

    @Override
    public final int getPageIndex() {
        throw null;
    }
}
