/*
 * When a star is chosen on the comment list's header score view, opens the user comment dialog
 * with that view's current star count.
 */
package app.bookdetail.listener;

import com.evvodex.vixs.bookdetail.activity.CommentListActivity;
import com.evvodex.vixs.widget.ScoreView;

/**
 * 评论列表header评分点击事件监听类
 */
public final class CommentRateListener implements ScoreView.OnStarListener {
    public final CommentListActivity activity;

    public CommentRateListener(CommentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStarSelected() {
        activity.showUserCommentDialog(activity.headerScoreView.getStarNum());
    }
}
