/*
 * Registers with a refresh layout on AuthorNovelDetailActivity, but all three overridden callbacks
 * have empty bodies. Refresh, load-more and state changes therefore start no work from here, and
 * the stored activity reference is never read.
 */
package app.contribute.listener2;

import com.evvodex.vixs.contribute.activity.AuthorNovelDetailActivity;
import com.scwang.smart.refresh.layout.constant.RefreshState;

// 监听 SmartRefreshLayout 刷新事件
public class AuthorNovelDetailMultiListener extends com.scwang.smart.refresh.layout.simple.SimpleMultiListener {
    public final AuthorNovelDetailActivity activity;

    public AuthorNovelDetailMultiListener(AuthorNovelDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {

    }

    @Override
    public void onStateChanged(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {

    }

    @Override
    public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {

    }
}
