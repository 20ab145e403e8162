package com.evvodex.vixs.main.fragment;

import android.view.View;

import com.statuslayoutmanager.library.OnStatusChildClickListener;

/**
 * All three status-view clicks retry the same way: they call g() on the status manager and reload
 * the channels.
 */
class StatusClickListener implements OnStatusChildClickListener {
    private final TalveTixFragment fragment;

    public StatusClickListener(TalveTixFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(View onlyAddView) {
        fragment.statusLayoutManager.g();
        fragment.loadBookStoreChannels();
    }

    @Override
    public void b(View onlyAddView) {
        fragment.statusLayoutManager.g();
        fragment.loadBookStoreChannels();
    }

    @Override
    public void c(View onlyAddView) {
        fragment.statusLayoutManager.g();
        fragment.loadBookStoreChannels();
    }
}
