/*
 * Limits the description to one line when the title's text takes more than one line, and to two
 * lines otherwise. getLineCount is read only when the task runs, after the title has been laid
 * out.
 */
package com.evvodex.vixs.bookdetail.adapter;

import android.widget.TextView;

class AuthorSimpleBookAdapter$1 implements Runnable {
    public final TextView textView;
    public final TextView descView;
    public AuthorSimpleBookAdapter$1(TextView textView, TextView descView) {
        this.textView = textView;
        this.descView = descView;
    }
    @Override
    public void run() {
        if (textView.getLineCount() > 1) {
            descView.setMaxLines(1);
        } else {
            descView.setMaxLines(2);
        }
    }
}
