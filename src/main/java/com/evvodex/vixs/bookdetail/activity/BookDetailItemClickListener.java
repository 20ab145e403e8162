/*
 * Handles three list-item click cases in one class, chosen by mode. Mode 0 passes the adapter and
 * position to BookDetail2Activity's guess-like handler, mode 1 opens the label at that position,
 * and any other mode hands the click to a new AuthorBookClickListener built for an
 * AuthorSimpleActivity.
 */
package com.evvodex.vixs.bookdetail.activity;

import android.view.View;

import com.evvodex.common.base.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.bookdetail.listener.AuthorBookClickListener;

public final class BookDetailItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final int mode;
    /**
     * Held as BaseActivity but cast for each mode, so modes 0 and 1 need a BookDetail2Activity and
     * any other mode needs an AuthorSimpleActivity; otherwise the click throws ClassCastException.
     */
    public final BaseActivity activity;
    public BookDetailItemClickListener(BaseActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (mode) {
            case 0: {
                BookDetail2Activity.onGuessLikeClick((BookDetail2Activity) activity, adapter, position);
                break;
            }
            case 1: {
                BookDetail2Activity.openLabel((BookDetail2Activity) activity, position);
                break;
            }
            default: {
                new AuthorBookClickListener((AuthorSimpleActivity) activity).onItemClick(adapter, view, position);
                break;
            }
        }
    }
}
