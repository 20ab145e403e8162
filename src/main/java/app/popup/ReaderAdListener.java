/*
 * Retry handler for the recharge popup's status layout. A click on the no-network, empty or error
 * view does the same thing in all three cases: it shows the loading layout and reloads the book
 * items.
 */
package app.popup;

import android.view.View;

public class ReaderAdListener implements com.statuslayoutmanager.library.OnStatusChildClickListener {
    public final RechargePopup presenter;

    public ReaderAdListener(RechargePopup presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCustomerChildClick(View noInternetLayout) {
        presenter.statusLayout.showLoadingLayout();
        presenter.loadBookItems();
    }

    @Override
    public void onEmptyChildClick(View serverErrorLayout) {
        presenter.statusLayout.showLoadingLayout();
        presenter.loadBookItems();
    }

    @Override
    public void onErrorChildClick(View serverErrorLayout) {
        presenter.statusLayout.showLoadingLayout();
        presenter.loadBookItems();
    }
}
