package app.contribute.ui;

import android.view.View;

import com.statuslayoutmanager.library.OnStatusChildClickListener;

/**
 * Retry handler for the status layout; every click reloads drafts from the first page and shows
 * loading again.
 */
public class DraftTabListener implements OnStatusChildClickListener {
    public final DraftListFragment fragment;

    public DraftTabListener(DraftListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEmptyChildClick(View v) {
        // On an empty click the reload starts before the loading view is shown; the other two
        // handlers show it first.
        fragment.reloadDrafts(); // Reload the list in the fragment.
        fragment.loadingView.showLoadingLayout(); // Show loading view.
    }

    @Override
    public void onErrorChildClick(View v) {
        fragment.loadingView.showLoadingLayout(); // Show loading view.
        fragment.reloadDrafts(); // Reload the list in the fragment.
    }

    @Override
    public void onCustomerChildClick(View v) {
        fragment.loadingView.showLoadingLayout(); // Show loading view.
        fragment.reloadDrafts(); // Reload the list in the fragment.
    }
}
