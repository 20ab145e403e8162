/*
 * Report callback with no behavior of its own; BookDetail2Activity$4$1 attaches a new one to each
 * report dialog it opens.
 */
package com.evvodex.vixs.bookdetail.activity;

import com.evvodex.vixs.bookdetail.dialog.CommentReportDialog;

class BookDetail2Activity$4$1$1 implements CommentReportDialog.OnReportCallback {
    public BookDetail2Activity$4$1$1() {
    }
}
