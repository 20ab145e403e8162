/*
 * Takes the choices made in the comment filter dialog, copies them onto the owning comment
 * fragment and reloads the comment list from page 1 with the fragment's current search keyword.
 */
package com.evvodex.vixs.author.fragment;

import com.evvodex.vixs.author.dialog.AuthorCommentFilterDialog;

class AuthorCommentFragment$1$1 implements AuthorCommentFilterDialog.FilterListener {

    public final AuthorCommentFragment$1 clickListener;

    public AuthorCommentFragment$1$1(final AuthorCommentFragment$1 clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void onFilter(final long dateStart, final long dateEnd, final String filterType, final String filterBookId) {
        final AuthorCommentFragment fragment = this.clickListener.fragment;
        // The values are stored before loading so that later page loads, pull-to-refresh and the
        // next opening of the dialog all reuse the same filter.
        fragment.filterType = filterType;
        fragment.filterBookId = filterBookId;
        fragment.filterDateStart = dateStart;
        fragment.filterDateEnd = dateEnd;
        fragment.presenter.loadCommentList(fragment.keyword, filterType, filterBookId, dateStart, dateEnd, 1);
    }
}
