/*
 * Opens the comment detail screen when a whole comment row is tapped. It first clears the row's
 * new-reply count and redraws that row. It then passes false as the flag, where the reply-text
 * handler passes true.
 */
package com.evvodex.vixs.author.fragment;

import android.view.View;

import com.evvodex.vixs.author.activity.AuthorCommentDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

class AuthorCommentFragment$5 implements BaseQuickAdapter.OnItemClickListener {

    public final AuthorCommentFragment fragment;

    public AuthorCommentFragment$5(final AuthorCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(final BaseQuickAdapter baseQuickAdapter, final View view, final int position) {
        this.fragment.adapter.getItem(position).clearNewReplyCount();
        this.fragment.adapter.notifyItemChanged(position);
        AuthorCommentDetailActivity.start(this.fragment.activity, false, this.fragment.adapter.getItem(position));
    }
}
