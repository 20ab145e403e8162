package app.contribute.ui;

import android.view.View;

import statuslayout.MultiClickListener;

/**
 * Retry handler for the status layout; every click reloads from the first page and shows loading
 * again.
 */
public class DetailTabListener implements MultiClickListener {
    public final ContributeDetailFragment fragment;

    public DetailTabListener(ContributeDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEmptyClick(View v) {
        // On an empty click the reload starts before the loading view is shown; the other two
        // handlers show it first.
        fragment.reloadSections(); // Refresh data sections
        fragment.loadingView.showLoading(); // Show loading view
    }

    @Override
    public void onErrorClick(View v) {
        fragment.loadingView.showLoading(); // Show loading view
        fragment.reloadSections(); // Refresh data sections
    }

    @Override
    public void onNetworkErrorClick(View v) {
        fragment.loadingView.showLoading(); // Show loading view
        fragment.reloadSections(); // Refresh data sections
    }
}
