package app.contribute.listener2;

import android.view.View;

import com.evvodex.vixs.contribute.activity.AuthorCenterActivity;

/**
 * All three callbacks retry loading the author's novels. Only the order relative to
 * statusLayout.showLoadingLayout() differs: a() loads first, b() and c() call g() first.
 */
public class AuthorCenterClickListener implements com.statuslayoutmanager.library.OnStatusChildClickListener {

    public final AuthorCenterActivity activity;

    public AuthorCenterClickListener(AuthorCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCustomerChildClick(View v) {
        activity.loadAuthorNovels();
        activity.statusLayout.showLoadingLayout();
    }

    @Override
    public void onEmptyChildClick(View v) {
        activity.statusLayout.showLoadingLayout();
        //重新获取数据
        activity.loadAuthorNovels();
    }

    @Override
    public void onErrorChildClick(View v) {
        activity.statusLayout.showLoadingLayout();
        //重新获取数据
        activity.loadAuthorNovels();
    }
}
