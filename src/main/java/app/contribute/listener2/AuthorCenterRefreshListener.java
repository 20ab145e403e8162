/*
 * Connects the refresh layout's pull-to-refresh gesture to AuthorCenterActivity.loadAuthorNovels,
 * so each pull reloads the author's novels through the activity.
 */
package app.contribute.listener2;

import com.evvodex.vixs.contribute.activity.AuthorCenterActivity;

public final class AuthorCenterRefreshListener implements com.scwang.smart.refresh.layout.listener.OnRefreshListener {
    public final AuthorCenterActivity activity;

    public AuthorCenterRefreshListener(AuthorCenterActivity authorCenterActivity) {
        this.activity = authorCenterActivity;
    }

    @Override
    public final void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        this.activity.loadAuthorNovels();
    }
}
