/*
 * Paging callbacks for the activity list. Refresh always asks for page 1, while load-more and
 * reload pass the page number given by RefreshRecyclerView, each with the fragment's type.
 */
package com.evvodex.vixs.author.fragment;

import com.evvodex.vixs.widget.RefreshRecyclerView;

class AuthorActiveFragment$1 implements RefreshRecyclerView.OnRefreshListion {

    public final AuthorActiveFragment fragment;

    public AuthorActiveFragment$1(AuthorActiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.presenter.loadCreateActivities(1, fragment.type);
    }

    @Override
    public void onLoadMore(int page) {
        fragment.presenter.loadCreateActivities(page, fragment.type);
    }

    @Override
    public void onReload(int page) {
        fragment.presenter.loadCreateActivities(page, fragment.type);
    }
}
