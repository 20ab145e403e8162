package app.contribute.listener2;

import com.evvodex.vixs.contribute.activity.AuthorNovelDetailActivity;
import com.scwang.smartrefresh.layout.constant.RefreshState;

// 监听 SmartRefreshLayout 刷新事件
public class AuthorNovelDetailRefreshListener2 implements f.k.a.a.e.c_2 {
    public final AuthorNovelDetailActivity activity;

    public AuthorNovelDetailRefreshListener2(AuthorNovelDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * All three callbacks are empty, so registering this listener adds no behavior for any refresh
     * event.
     */
    @Override
    public void J(f.k.a.a.a.i_2 refreshLayout) {

    }

    @Override
    public void a(f.k.a.a.a.i_2 refreshLayout, RefreshState oldState, RefreshState newState) {

    }

    @Override
    public void e(f.k.a.a.a.i_2 refreshLayout) {

    }
}
