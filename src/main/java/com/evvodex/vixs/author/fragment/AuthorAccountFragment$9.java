package com.evvodex.vixs.author.fragment;

import android.view.View;

import com.statuslayoutmanager.library.OnStatusChildClickListener;

/**
 * Retry listener for the account screen's status layout. A tap on a child of the custom, empty or
 * error layout switches back to the loading layout. It then calls lazyLoad to request account info
 * and cash methods again, so the result replaces the loading layout through showAccountInfo or
 * showLoadError.
 */
class AuthorAccountFragment$9 implements OnStatusChildClickListener {

    public final AuthorAccountFragment fragment;

    public AuthorAccountFragment$9(AuthorAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCustomerChildClick(View view) {
        fragment.statusLayoutManager.showLoadingLayout();
        fragment.lazyLoad();
    }

    @Override
    public void onEmptyChildClick(View view) {
        fragment.statusLayoutManager.showLoadingLayout();
        fragment.lazyLoad();
    }

    @Override
    public void onErrorChildClick(View view) {
        fragment.statusLayoutManager.showLoadingLayout();
        fragment.lazyLoad();
    }
}
