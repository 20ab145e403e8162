/*
 * Pull-to-refresh listener for the account screen's SmartRefreshLayout. A pull reloads account
 * info and cash methods through lazyLoad, and showAccountInfo later calls finishRefresh to close
 * the header.
 */
package com.evvodex.vixs.author.fragment;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

class AuthorAccountFragment$10 implements OnRefreshListener {

    public final AuthorAccountFragment fragment;

    public AuthorAccountFragment$10(AuthorAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        fragment.lazyLoad();
    }
}
