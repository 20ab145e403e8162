/*
 * Retry listener passed to CustomLayoutManager.createStatusLayout. A tap on a child of the custom,
 * empty or error status layout shows the loading layout and reloads every section.
 */
package com.evvodex.vixs.author.fragment;

import android.view.View;

import com.statuslayoutmanager.library.OnStatusChildClickListener;

class AuthorHomeFragment$6 implements OnStatusChildClickListener {
    public final AuthorHomeFragment this$0;

    public AuthorHomeFragment$6(AuthorHomeFragment authorHomeFragment) {
        this.this$0 = authorHomeFragment;
    }

    @Override
    public final void onCustomerChildClick(View view) {
        // The loading layout stays until showOverview or showOverviewError replaces it, because
        // only the overview response changes the status layout.
        this.this$0.statusLayoutManager.showLoadingLayout();
        this.this$0.lazyLoad();
    }

    @Override
    public final void onEmptyChildClick(View view) {
        this.this$0.statusLayoutManager.showLoadingLayout();
        this.this$0.lazyLoad();
    }

    @Override
    public final void onErrorChildClick(View view) {
        this.this$0.statusLayoutManager.showLoadingLayout();
        this.this$0.lazyLoad();
    }
}
