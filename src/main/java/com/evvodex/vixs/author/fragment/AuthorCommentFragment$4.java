/*
 * Handles taps on views inside a comment row. The like button sends a toggled like state to the
 * presenter behind a loading dialog. The reply text clears the row's new-reply count and opens the
 * comment detail screen.
 */
package com.evvodex.vixs.author.fragment;

import android.view.View;

import com.evvodex.vixs.R;
import com.evvodex.vixs.author.activity.AuthorCommentDetailActivity;
import com.evvodex.vixs.author.presenter.AuthorCommentP;
import com.chad.library.adapter.base.BaseQuickAdapter;

class AuthorCommentFragment$4 implements BaseQuickAdapter.OnItemChildClickListener {

    public final AuthorCommentFragment fragment;

    public AuthorCommentFragment$4(final AuthorCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemChildClick(final BaseQuickAdapter baseQuickAdapter, final View view, final int position) {
        if (view.getId() == R.id.like_btn) {
            // The loading dialog is closed by onLikeSucceeded or by showMessage when the presenter
            // replies.
            this.fragment.showLoadingDialog();
            final AuthorCommentP presenter = this.fragment.presenter;
            final String id = this.fragment.adapter.getItem(position).getId();
            // The new state is the opposite of the current one: a liked value of 1 sends 0, and
            // any other value sends 1.
            int likeState = 1;
            if (this.fragment.adapter.getItem(position).getLiked() == 1) {
                likeState = 0;
            }
            presenter.likeComment(position, likeState, id);
        } else if (view.getId() == R.id.reply_tv) {
            // The count is cleared and the row redrawn before navigating, so the list no longer
            // shows new replies for this comment on return.
            this.fragment.adapter.getItem(position).clearNewReplyCount();
            this.fragment.adapter.notifyItemChanged(position);
            AuthorCommentDetailActivity.start(this.fragment.activity, true, this.fragment.adapter.getItem(position));
        }
    }
}
