/*
 * Connects the draft list's load-more, reload and pull-to-refresh callbacks to the presenter. Each
 * request uses the fragment's book id and fixed sort order.
 */
package com.evvodex.vixs.author.fragment;

import com.evvodex.vixs.author.activity.AuthorNovelDetailActivity;
import com.evvodex.vixs.widget.RefreshRecyclerView;

class AuthorDraftListFragment$2 implements RefreshRecyclerView.OnRefreshListion {

    public final AuthorDraftListFragment fragment;

    public AuthorDraftListFragment$2(final AuthorDraftListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore(final int page) {
        // The page number comes from the list widget.
        this.fragment.presenter.loadDraftList(page, this.fragment.bookId, this.fragment.sortOrder);
    }

    @Override
    public final void onReload(final int page) {
        this.fragment.presenter.loadDraftList(page, this.fragment.bookId, this.fragment.sortOrder);
    }

    @Override
    public final void onRefresh() {
        // Only when the host is AuthorNovelDetailActivity does a pull-to-refresh also ask that
        // activity's presenter to query the book again, using the activity's book id.
        if (this.fragment.getActivity() instanceof AuthorNovelDetailActivity) {
            AuthorNovelDetailActivity activity = (AuthorNovelDetailActivity) this.fragment.getActivity();
            activity.presenter.queryBook(activity.bookId);
        }
        // Whatever the host, the drafts reload from page 1.
        this.fragment.presenter.loadDraftList(1, this.fragment.bookId, this.fragment.sortOrder);
    }
}
