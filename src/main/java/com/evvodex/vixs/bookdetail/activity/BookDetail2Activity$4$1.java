/*
 * Click handler for the comment menu popup. It closes the popup, builds a CommentReportDialog for
 * either a top-level comment or one of its replies, and stores it on the activity. It then gives
 * the dialog an empty report callback and shows it. position and replyIndex are captured when the
 * popup is created, so they name the row and reply tapped then.
 */
package com.evvodex.vixs.bookdetail.activity;

import android.view.View;

import com.evvodex.vixs.bookdetail.dialog.CommentReportDialog;

class BookDetail2Activity$4$1 implements View.OnClickListener {

    public final int replyIndex;

    public final int position;

    public final BookDetail2Activity$4 parent;

    public BookDetail2Activity$4$1(BookDetail2Activity$4 bookDetail2Activity$4, int replyIndex, int position) {
        this.parent = bookDetail2Activity$4;
        this.replyIndex = replyIndex;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BookDetail2Activity$4 bookDetail2Activity$4 = this.parent;
        // The popup is dismissed first, whichever branch runs next.
        bookDetail2Activity$4.activity.commentMenuPop.dismiss();
        // -1 means the top-level comment, otherwise an index into its replies
        if (this.replyIndex == -1) {
            BookDetail2Activity bookDetail2Activity = bookDetail2Activity$4.activity;
            String bookId = bookDetail2Activity.bookId;
            String bookType = String.valueOf(bookDetail2Activity$4.activity.bookType);
            // The comment id becomes a String by joining it with an empty string. The dialog also
            // gets the item's isComment flag and its row position.
            String commentId = "" + bookDetail2Activity$4.activity.commentAdapter.getItem(this.position).getId();
            bookDetail2Activity.commentReportDialog = CommentReportDialog.newInstance(bookDetail2Activity$4.activity.commentAdapter.getItem(this.position).getIsComment(), this.position, bookId, bookType, commentId);
        } else {
            BookDetail2Activity bookDetail2Activity = bookDetail2Activity$4.activity;
            String bookId = bookDetail2Activity.bookId;
            String bookType = String.valueOf(bookDetail2Activity$4.activity.bookType);
            // For a reply, the id and isComment flag come from getTopReply at replyIndex, but the
            // position passed on is still the parent comment's row.
            String replyId = "" + bookDetail2Activity$4.activity.commentAdapter.getItem(this.position).getTopReply().get(this.replyIndex).getId();
            bookDetail2Activity.commentReportDialog = CommentReportDialog.newInstance(bookDetail2Activity$4.activity.commentAdapter.getItem(this.position).getTopReply().get(this.replyIndex).getIsComment(), this.position, bookId, bookType, replyId);
        }
        // Both branches leave the dialog in commentReportDialog, so it is read back here to attach
        // the callback and show it.
        BookDetail2Activity bookDetail2Activity = bookDetail2Activity$4.activity;
        CommentReportDialog commentReportDialog = bookDetail2Activity.commentReportDialog;
        // A fresh empty callback is set on every click.
        commentReportDialog.reportCallback = new BookDetail2Activity$4$1$1();
        commentReportDialog.show(bookDetail2Activity.getSupportFragmentManager(), "comment_report");
    }
}
