package app.popup;

import android.view.View;

/**
 * All three callbacks behave the same: call g() on the status layout, then reload the book items.
 */
public class ReaderAdListener implements f.l.a.a {
    public final RechargePopup presenter;

    public ReaderAdListener(RechargePopup presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(View noInternetLayout) {
        presenter.statusLayout.g();
        presenter.loadBookItems();
    }

    @Override
    public void b(View serverErrorLayout) {
        presenter.statusLayout.g();
        presenter.loadBookItems();
    }

    @Override
    public void c(View serverErrorLayout) {
        presenter.statusLayout.g();
        presenter.loadBookItems();
    }
}
