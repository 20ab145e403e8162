/*
 * Opens CommentListActivity's user comment dialog when a star is picked on one of its score views,
 * passing that view's star count. Mode 0 reads the header score view and any other mode reads the
 * footer one.
 */
package com.evvodex.vixs.bookdetail.activity;

import com.evvodex.vixs.widget.ScoreView;

public final class CommentScoreListener implements ScoreView.OnStarListener {
    public final int mode;
    public final CommentListActivity activity;
    public CommentScoreListener(CommentListActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
    @Override
    public void onStarSelected() {
        switch (mode) {
            case 0: {
                activity.showUserCommentDialog(activity.headerScoreView.getStarNum());
                break;
            }
            default: {
                activity.showUserCommentDialog(activity.footerScoreView.getStarNum());
                break;
            }
        }
    }
}
