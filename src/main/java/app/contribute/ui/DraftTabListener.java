package app.contribute.ui;

import android.view.View;

import statuslayout.MultiClickListener;

/**
 * Retry handler for the status layout; every click reloads drafts from the first page and shows
 * loading again.
 */
public class DraftTabListener implements MultiClickListener {
    public final DraftListFragment fragment;

    public DraftTabListener(DraftListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEmptyClick(View v) {
        // On an empty click the reload starts before the loading view is shown; the other two
        // handlers show it first.
        fragment.reloadDrafts(); // Reload the list in the fragment.
        fragment.loadingView.showLoading(); // Show loading view.
    }

    @Override
    public void onErrorClick(View v) {
        fragment.loadingView.showLoading(); // Show loading view.
        fragment.reloadDrafts(); // Reload the list in the fragment.
    }

    @Override
    public void onNetworkErrorClick(View v) {
        fragment.loadingView.showLoading(); // Show loading view.
        fragment.reloadDrafts(); // Reload the list in the fragment.
    }
}
