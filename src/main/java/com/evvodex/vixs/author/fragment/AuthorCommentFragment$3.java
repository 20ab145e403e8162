/*
 * Routes the refresh list's load-more, reload and pull-to-refresh callbacks to the presenter. Each
 * request reuses the keyword and filter values stored on the fragment, so every page matches the
 * current search.
 */
package com.evvodex.vixs.author.fragment;

import com.evvodex.vixs.widget.RefreshRecyclerView;

class AuthorCommentFragment$3 implements RefreshRecyclerView.OnRefreshListion {

    public final AuthorCommentFragment fragment;

    public AuthorCommentFragment$3(final AuthorCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore(final int page) {
        final AuthorCommentFragment fragment = this.fragment;
        fragment.presenter.loadCommentList(fragment.keyword, fragment.filterType, fragment.filterBookId, fragment.filterDateStart, fragment.filterDateEnd, page);
    }

    @Override
    public final void onReload(final int page) {
        final AuthorCommentFragment fragment = this.fragment;
        fragment.presenter.loadCommentList(fragment.keyword, fragment.filterType, fragment.filterBookId, fragment.filterDateStart, fragment.filterDateEnd, page);
    }

    @Override
    public final void onRefresh() {
        final AuthorCommentFragment fragment = this.fragment;
        fragment.presenter.loadCommentList(fragment.keyword, fragment.filterType, fragment.filterBookId, fragment.filterDateStart, fragment.filterDateEnd, 1);
    }
}
