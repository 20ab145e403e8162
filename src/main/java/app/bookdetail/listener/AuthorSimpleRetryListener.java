package app.bookdetail.listener;

import android.view.View;

import app.status.listener.StatusClickListener;

import com.evvodex.vixs.bookdetail.activity.AuthorSimpleActivity;

/**
 * 作者信息界面状态页点击监听类，点击后重新加载数据
 */
public class AuthorSimpleRetryListener implements StatusClickListener {
    public final AuthorSimpleActivity activity;

    public AuthorSimpleRetryListener(AuthorSimpleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.loadData();
        activity.scrollHelper.showLoading();
    }

    @Override
    public void onDoubleClick(View view) {
        activity.scrollHelper.showLoading();
        activity.loadData();
    }

    @Override
    public void onTripleClick(View view) {
        activity.scrollHelper.showLoading();
        activity.loadData();
    }
}
