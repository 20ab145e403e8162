/*
 * Retry handler for the status layouts over the pager. A click on the custom network-error, empty
 * or error layout shows the loading layout again and re-requests the channel list. That request's
 * callback then picks the next layout.
 */
package com.evvodex.vixs.main.fragment;

import android.view.View;

import com.statuslayoutmanager.library.OnStatusChildClickListener;

class StatusClickListener implements OnStatusChildClickListener {
    private final TalveTixFragment fragment;

    public StatusClickListener(TalveTixFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCustomerChildClick(View onlyAddView) {
        fragment.statusLayoutManager.showLoadingLayout();
        fragment.loadBookStoreChannels();
    }

    @Override
    public void onEmptyChildClick(View onlyAddView) {
        fragment.statusLayoutManager.showLoadingLayout();
        fragment.loadBookStoreChannels();
    }

    @Override
    public void onErrorChildClick(View onlyAddView) {
        fragment.statusLayoutManager.showLoadingLayout();
        fragment.loadBookStoreChannels();
    }
}
