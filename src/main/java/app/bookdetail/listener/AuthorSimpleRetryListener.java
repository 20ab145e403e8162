/*
 * Reloads author data when the user taps a child of AuthorSimpleActivity's status layout. Each of
 * the three click kinds (custom, empty and error) calls loadData and switches the scroll helper to
 * its loading layout.
 */
package app.bookdetail.listener;

import android.view.View;

import com.statuslayoutmanager.library.OnStatusChildClickListener;

import com.evvodex.vixs.bookdetail.activity.AuthorSimpleActivity;

/**
 * 作者信息界面状态页点击监听类，点击后重新加载数据
 */
public class AuthorSimpleRetryListener implements OnStatusChildClickListener {
    public final AuthorSimpleActivity activity;

    public AuthorSimpleRetryListener(AuthorSimpleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCustomerChildClick(View view) {
        activity.loadData();
        activity.scrollHelper.showLoadingLayout();
    }

    @Override
    public void onEmptyChildClick(View view) {
        activity.scrollHelper.showLoadingLayout();
        activity.loadData();
    }

    @Override
    public void onErrorChildClick(View view) {
        activity.scrollHelper.showLoadingLayout();
        activity.loadData();
    }
}
