/*
 * Pull-to-refresh listener for the shelf list. On refresh it asks the presenter for the banner
 * again, advances the stored recommend position, and makes a JalraFenFragment parent run its own
 * lazy load. Load-more and reload do nothing.
 */
package com.evvodex.vixs.main.fragment;

import androidx.fragment.app.Fragment;

import com.evvodex.common.utils.SPUtils;
import com.evvodex.vixs.widget.RefreshRecyclerView;

class JalraFenItemFragment$1 implements RefreshRecyclerView.OnRefreshListion {
    public final JalraFenItemFragment fragment;

    public JalraFenItemFragment$1(JalraFenItemFragment jalraFenItemFragment) {
        this.fragment = jalraFenItemFragment;
    }

    @Override
    public final void onRefresh() {
        this.fragment.presenter.requestBanner();
        // Pre-increment updates the presenter and saves the new value, so position 4 becomes 5 in
        // both places.
        SPUtils.putInt(++this.fragment.presenter.position, "KEY_RACK_RECOMMEND_POSITION");
        Fragment parentFragment = this.fragment.getParentFragment();
        if (parentFragment instanceof JalraFenFragment) {
            ((JalraFenFragment) this.fragment.getParentFragment()).lazyLoad();
        }
    }

    @Override
    public final void onLoadMore(int i) {
    }

    @Override
    public final void onReload(int i) {
    }
}
