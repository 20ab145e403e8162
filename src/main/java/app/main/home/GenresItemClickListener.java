/*
 * Reacts to a tap in the genres index list. It marks the tapped position as selected, hides the
 * title, shows the loading layout and requests the selected genre's list.
 */
package app.main.home;

import android.view.View;

import app.ui.binding.LinearRefreshBinding2;

import com.evvodex.vixs.main.adapter.GenresIndexAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class GenresItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final GenresRankingFragment fragment;

    public GenresItemClickListener(GenresRankingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
        GenresIndexAdapter indexAdapter = fragment.indexAdapter;
        indexAdapter.select_index = position;
        indexAdapter.notifyDataSetChanged();
        ((LinearRefreshBinding2) fragment.binding).title.setVisibility(View.GONE);
        ((LinearRefreshBinding2) fragment.binding).refresh.getStatusLayoutManager().showLoadingLayout();
        // Always asks for page 1, so switching genre starts from the first page; the name and id
        // come from the adapter's selected entity.
        fragment.presenter.loadGenresList(fragment.indexAdapter.getSelectedEntity().getName(), fragment.indexAdapter.getSelectedEntity().getId(), 1);
    }
}
