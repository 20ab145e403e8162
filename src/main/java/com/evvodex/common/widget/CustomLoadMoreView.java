/*
 * Supplies the layout and child view ids for the list adapter's load-more footer, which shows the
 * child that matches the state: loading, failed or ended.
 */
package com.evvodex.common.widget;

import com.evvodex.common.R;
import com.chad.library.adapter.base.loadmore.LoadMoreView;

public class CustomLoadMoreView extends LoadMoreView {

    @Override
    public final int getLayoutId() {
        return R.layout.load_more_view;
    }

    @Override
    public final int getLoadingViewId() {
        return R.id.ll_loading_view;
    }

    @Override
    public final int getLoadFailViewId() {
        return R.id.ll_load_fail_view;
    }

    @Override
    public final int getLoadEndViewId() {
        return R.id.ll_load_end_view;
    }
}
