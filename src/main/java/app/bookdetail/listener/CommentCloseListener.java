/*
 * Finishes CommentListActivity when its close button is clicked, then passes the clicked view to
 * the Sensors Data SDK's trackViewOnClick so the click is recorded.
 */
package app.bookdetail.listener;

import android.view.View;

import com.evvodex.vixs.bookdetail.activity.CommentListActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 评论列表关闭按钮点击事件监听类
 */
public final class CommentCloseListener implements View.OnClickListener {
    public final CommentListActivity activity;

    public CommentCloseListener(CommentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
