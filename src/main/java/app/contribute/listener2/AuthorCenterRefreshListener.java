package app.contribute.listener2;

import com.evvodex.vixs.contribute.activity.AuthorCenterActivity;

public final class AuthorCenterRefreshListener implements f.k.a.a.e.d_2 {
    public final AuthorCenterActivity activity;

    public AuthorCenterRefreshListener(AuthorCenterActivity authorCenterActivity) {
        this.activity = authorCenterActivity;
    }

    @Override
    public final void J(f.k.a.a.a.i_2 refreshLayout) {
        // Each J callback reloads the author's novels through the activity.
        this.activity.loadAuthorNovels();
    }
}
