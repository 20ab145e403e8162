/*
 * When a star is chosen on the comment list's footer score view, opens the user comment dialog
 * with the star count read from footerScoreView.
 */
package app.bookdetail.listener;

import com.evvodex.vixs.bookdetail.activity.CommentListActivity;
import com.evvodex.vixs.widget.ScoreView;

/**
 * 评论列表底部评分点击事件监听类
 */
public final class CommentScoreListener implements ScoreView.OnStarListener {
    public final CommentListActivity activity;

    public CommentScoreListener(CommentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStarSelected() {
        activity.showUserCommentDialog(activity.footerScoreView.getStarNum());
    }
}
