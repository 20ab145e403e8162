/*
 * Pull-to-refresh listener for the fragment's SmartRefreshLayout. It reloads every home section,
 * and it also reloads the parent when the fragment sits inside AuthorCenterFragment.
 */
package com.evvodex.vixs.author.fragment;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

class AuthorHomeFragment$10 implements OnRefreshListener {
    public final AuthorHomeFragment this$0;

    public AuthorHomeFragment$10(AuthorHomeFragment authorHomeFragment) {
        this.this$0 = authorHomeFragment;
    }

    @Override
    public final void onRefresh(@NonNull RefreshLayout refreshLayout) {
        this.this$0.lazyLoad();
        // The instanceof test is false for a null parent, so a fragment with no parent refreshes
        // only itself.
        if (this.this$0.getParentFragment() instanceof AuthorCenterFragment) {
            ((AuthorCenterFragment) this.this$0.getParentFragment()).lazyLoad();
        }
    }
}
