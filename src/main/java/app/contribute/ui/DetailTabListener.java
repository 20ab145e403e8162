package app.contribute.ui;

import android.view.View;

import com.statuslayoutmanager.library.OnStatusChildClickListener;

/**
 * Retry handler for the status layout; every click reloads from the first page and shows loading
 * again.
 */
public class DetailTabListener implements OnStatusChildClickListener {
    public final ContributeDetailFragment fragment;

    public DetailTabListener(ContributeDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEmptyChildClick(View v) {
        // On an empty click the reload starts before the loading view is shown; the other two
        // handlers show it first.
        fragment.reloadSections(); // Refresh data sections
        fragment.loadingView.showLoadingLayout(); // Show loading view
    }

    @Override
    public void onErrorChildClick(View v) {
        fragment.loadingView.showLoadingLayout(); // Show loading view
        fragment.reloadSections(); // Refresh data sections
    }

    @Override
    public void onCustomerChildClick(View v) {
        fragment.loadingView.showLoadingLayout(); // Show loading view
        fragment.reloadSections(); // Refresh data sections
    }
}
