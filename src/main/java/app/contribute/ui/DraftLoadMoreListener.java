/*
 * Load-more callback for the draft list that bumps the fragment's page and loads that page.
 */
package app.contribute.ui;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class DraftLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    public final DraftListFragment fragment;

    public DraftLoadMoreListener(DraftListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMoreRequested() {
        // The page field is shared with reloadDrafts, which resets it to 0.
        fragment.loadDrafts(++fragment.page);
    }
}
