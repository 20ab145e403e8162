package app.main.home;

import android.view.View;

/**
 * All three actions call loadChannelData and the holder's showLoadingLayout(). Only onCustomerChildClick runs them
 * in the reverse order.
 */
public class ReadTabActionListener implements com.statuslayoutmanager.library.OnStatusChildClickListener {
    public final TalveTixFragment page;

    public ReadTabActionListener(TalveTixFragment page) {
        this.page = page;
    }

    @Override
    public void onCustomerChildClick(View view) {
        page.loadChannelData();
        page.loadingHolder.showLoadingLayout();
    }

    @Override
    public void onEmptyChildClick(View view) {
        page.loadingHolder.showLoadingLayout();
        page.loadChannelData();
    }

    @Override
    public void onErrorChildClick(View view) {
        page.loadingHolder.showLoadingLayout();
        page.loadChannelData();
    }
}
