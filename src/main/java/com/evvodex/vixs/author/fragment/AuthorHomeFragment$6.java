package com.evvodex.vixs.author.fragment;

import android.view.View;

import com.statuslayoutmanager.library.OnStatusChildClickListener;

/**
 * All three status-layout child clicks do the same thing. They repeat the status call initView
 * makes at startup, then reload every section through lazyLoad.
 */
class AuthorHomeFragment$6 implements OnStatusChildClickListener {
    public final AuthorHomeFragment this$0;

    public AuthorHomeFragment$6(AuthorHomeFragment authorHomeFragment) {
        this.this$0 = authorHomeFragment;
    }

    @Override
    public final void a(View view) {
        this.this$0.statusLayoutManager.g();
        this.this$0.lazyLoad();
    }

    @Override
    public final void b(View view) {
        this.this$0.statusLayoutManager.g();
        this.this$0.lazyLoad();
    }

    @Override
    public final void c(View view) {
        this.this$0.statusLayoutManager.g();
        this.this$0.lazyLoad();
    }
}
