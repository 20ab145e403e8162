/*
 * Listener handed to the comment list adapter that turns row actions into activity calls. Dislike
 * opens a reply dialog, like calls likeComment, load-more opens CommentReplyListActivity, and a
 * reply tap shows a CommentMenuPop. replyIndex is -1 for the top-level comment, otherwise an index
 * into its top replies.
 */
package com.evvodex.vixs.bookdetail.activity;

import android.view.View;

import com.evvodex.vixs.bookdetail.adapter.CommentListAdapter;
import com.evvodex.vixs.bookdetail.dialog.CommentMenuPop;

class BookDetail2Activity$4 implements CommentListAdapter.CommentListen {

    public final BookDetail2Activity activity;

    public BookDetail2Activity$4(BookDetail2Activity bookDetail2Activity) {
        this.activity = bookDetail2Activity;
    }

    @Override
    public final void onDislikeClick(int position, int replyIndex) {
        BookDetail2Activity bookDetail2Activity = this.activity;
        if (replyIndex == -1) {
            bookDetail2Activity.showReplyDialog(bookDetail2Activity.commentAdapter.getItem(position).getFrom().getNickname(), position, replyIndex, bookDetail2Activity.commentAdapter.getItem(position).getDiscussPid(), bookDetail2Activity.commentAdapter.getItem(position).getReplyPid(), bookDetail2Activity.commentAdapter.getItem(position).getUserId());
        } else {
            bookDetail2Activity.showReplyDialog(bookDetail2Activity.commentAdapter.getItem(position).getTopReply().get(replyIndex).getFrom().getNickname(), position, replyIndex, bookDetail2Activity.commentAdapter.getItem(position).getTopReply().get(replyIndex).getDiscussPid(), bookDetail2Activity.commentAdapter.getItem(position).getTopReply().get(replyIndex).getReplyPid(), bookDetail2Activity.commentAdapter.getItem(position).getTopReply().get(replyIndex).getUserId());
        }
    }

    @Override
    public final void onLikeClick(int position, int replyIndex) {
        this.activity.likeComment(position, replyIndex);
    }

    @Override
    public final void onLoadMoreReplies(int position) {
        BookDetail2Activity bookDetail2Activity = this.activity;
        // The whole comment item goes to the reply list, with bookType turned into a String.
        CommentReplyListActivity.start(bookDetail2Activity, bookDetail2Activity.bookId, String.valueOf(bookDetail2Activity.bookType), bookDetail2Activity.commentAdapter.getItem(position));
    }

    @Override
    public final void onReplyClick(View view, int position, int replyIndex) {
        BookDetail2Activity bookDetail2Activity = this.activity;
        // The menu handler captures replyIndex and position now. The popup is stored on the
        // activity so that handler can dismiss it later.
        bookDetail2Activity.commentMenuPop = new CommentMenuPop(bookDetail2Activity, new BookDetail2Activity$4$1(this, replyIndex, position));
        // The x offset lines up the popup's right edge with the anchor's: an anchor 300 px wide
        // and a popup measured at 120 px give 180.
        bookDetail2Activity.commentMenuPop.showAsDropDown(view, view.getWidth() - bookDetail2Activity.commentMenuPop.binding.rootView.getMeasuredWidth(), 0);
    }
}
