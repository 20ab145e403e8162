/*
 * Listener for a sent reply: it appends the reply to the comment at the given position and redraws
 * only that row.
 */
package com.evvodex.vixs.bookdetail.activity;

import com.evvodex.vixs.bookdetail.dialog.CommentReplyDialog;
import com.evvodex.vixs.bookdetail.entity.ReplyListEntity;

class BookDetail2Activity$7 implements CommentReplyDialog.ReplySendListener {

    public final BookDetail2Activity activity;

    public BookDetail2Activity$7(BookDetail2Activity bookDetail2Activity) {
        this.activity = bookDetail2Activity;
    }

    @Override
    public final void onReplySent(int position, ReplyListEntity.DiscussDTO discussDTO) {
        BookDetail2Activity bookDetail2Activity = this.activity;
        // The reply goes to the end of the item's top-reply list, so the row shows it without
        // reloading the comments. position must still match the row the dialog was opened for.
        bookDetail2Activity.commentAdapter.getItem(position).getTopReply().add(discussDTO);
        bookDetail2Activity.commentAdapter.notifyItemChanged(position);
    }
}
