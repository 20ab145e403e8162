/*
 * Provides a list screen for a today tab, backed by PelnoTixTodayAdapter, with the base loading
 * layout hidden. loadData and onListItemClick have empty bodies, so this class requests no pages
 * and reacts to no taps. Each getAdapter call creates a new adapter, and the adapter is not
 * stored.
 */
package com.evvodex.vixs.talvetix.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.evvodex.common.base.BaseRefreshLoadFragment;
import com.evvodex.vixs.talvetix.adapter.PelnoTixTodayAdapter;
import com.evvodex.vixs.databinding.FragmentTodayBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ToDayFragment extends BaseRefreshLoadFragment<Object, FragmentTodayBinding> {

    @Override
    public final void registerView() {
        super.registerView();
        statusLayoutManager.getLoadingLayout();
        // Runs after the base registerView, which must already have set statusLayoutManager, so
        // the loading view stays hidden.
        statusLayoutManager.getLoadingLayout().setVisibility(View.GONE);
    }

    @Override
    public final FragmentTodayBinding createBinding(ViewGroup parent) {
        // Ignores the parent argument and inflates from the fragment's own inflater.
        return FragmentTodayBinding.inflate(getLayoutInflater());
    }

    @Override
    public final BaseQuickAdapter<Object, BaseViewHolder> getAdapter() {
        return new PelnoTixTodayAdapter();
    }

    @Override
    public final void loadData(int page) {

    }

    @Override
    public final void onListItemClick(BaseQuickAdapter adapter, int position) {

    }
}
