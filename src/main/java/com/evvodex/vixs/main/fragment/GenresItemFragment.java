/*
 * Shows a genre index list and a paged book list for the selected index entry, acting as the view
 * for GenresPresenter. lazyLoad asks for the index (ranking) by genreId. showGenresIndex fills the
 * index adapter and requests page 1 of the list for the selected entry, and showGenresList puts
 * the category in the header and hands the page to refreshList. Tapping an index entry,
 * refreshing, reloading and loading more all call loadGenresList with the selected entity's name
 * and id. statusManager covers the whole layout for the index load, while refreshList's own status
 * manager covers the book list.
 */
package com.evvodex.vixs.main.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.base.BaseFragment;
import com.evvodex.vixs.R;
import com.evvodex.vixs.analytics.analySensor.bean.SensorsBookParams;
import com.evvodex.vixs.analytics.analytics.entity.OperateEnum;
import com.evvodex.vixs.bookdetail.activity.BookDetail2Activity;
import com.evvodex.vixs.bookdetail.entity.SourceEnum;
import com.evvodex.vixs.bookdetail.entity.SourceSubEnum;
import com.evvodex.vixs.databinding.FragmentGenresItemBinding;
import com.evvodex.vixs.main.adapter.GenresIndexAdapter;
import com.evvodex.vixs.main.adapter.GenresListAdapter;
import com.evvodex.vixs.main.entity.GenresIndexEntity;
import com.evvodex.vixs.main.entity.GenresListEntity;
import com.evvodex.vixs.main.presenter.GenresPresenter;
import com.evvodex.vixs.widget.RefreshRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.statuslayoutmanager.library.OnStatusChildClickListener;
import com.statuslayoutmanager.library.StatusLayoutManager;

import java.util.List;

public class GenresItemFragment extends BaseFragment<FragmentGenresItemBinding> implements GenresPresenter.IView {
    public GenresPresenter presenter;
    public StatusLayoutManager statusManager;
    public GenresIndexAdapter indexAdapter;
    public GenresListAdapter listAdapter;

    /**
     * Starts empty and is replaced in initView from the "genres" argument; every ranking and list
     * request carries it.
     */
    public String genreId = "";

    @Override
    public final void showGenresIndex(List<GenresIndexEntity> data) {
        statusManager.showSuccessLayout();
        // An empty index leaves the success layout showing and requests no list. Otherwise the
        // list shows its loading state and the title hides until page 1 for the selected entry
        // arrives.
        if (data.size() != 0) {
            indexAdapter.replaceData(data);
            binding.refreshList.getStatusLayoutManager().showLoadingLayout();
            binding.titleText.setVisibility(View.GONE);
            presenter.loadGenresList(1, indexAdapter.getSelectedEntity().getName(), indexAdapter.getSelectedEntity().getId(), genreId);
        }
    }

    @Override
    public final void showGenresIndexError() {
        statusManager.showErrorLayout();
    }

    @Override
    public final void showGenresList(String category, int page, List<GenresListEntity.ListDTO> list, long currentTime) {
        // The category string becomes the header text; page and list go to refreshList, which
        // places the rows for that page.
        binding.titleText.setVisibility(View.VISIBLE);
        binding.titleText.setText(category);
        binding.refreshList.setPageData(page, list);
    }

    @Override
    public final void showGenresListError() {
        // Hides the header and ends the list's loading state so it no longer shows as in progress.
        binding.titleText.setVisibility(View.GONE);
        binding.refreshList.finishLoading();
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        if(getArguments() != null){
            genreId = getArguments().getString("genres");
        }
        // lazyLoad and every click listener below use this presenter, so it must be created before
        // any of them can fire.
        presenter = new GenresPresenter(this);
        // The status layouts wrap binding.linearLayout and use transparent backgrounds.
        StatusLayoutManager.Builder builder = new StatusLayoutManager.Builder(binding.linearLayout);
        builder.setDefaultLayoutsBackgroundColor(android.R.color.transparent);
        builder.setEmptyLayout(R.layout.empty_content_layout);
        builder.setDefaultEmptyClickViewVisible(false);
        builder.setDefaultLoadingText(R.string.network_server_error);
        builder.setDefaultEmptyText(R.string.common_loading_retry);
        builder.setDefaultErrorText(R.string.common_text_refresh);
        builder.setEmptyLayout(R.layout.empty_content_layout);
        builder.setErrorLayout(R.layout.base_refresh_load_delegate);
        builder.setLoadingLayout(R.layout.search_result);
        // Only the empty and error callbacks fetch again. Each reloads the index, and that load in turn
        // requests page 1 of the list.
        builder.setOnStatusChildClickListener(new OnStatusChildClickListener() {
            @Override
            public void onCustomerChildClick(View view) {
                // The customer-view click only shows loading and starts no request.
                statusManager.showLoadingLayout();
            }

            @Override
            public void onEmptyChildClick(View view) {
                statusManager.showLoadingLayout();
                presenter.loadGenresRanking(genreId);
            }

            @Override
            public void onErrorChildClick(View view) {
                statusManager.showLoadingLayout();
                presenter.loadGenresRanking(genreId);
            }
        });
        // The listener above reads statusManager only when clicked, so assigning it here is early
        // enough.
        statusManager = builder.build();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The adapters are built once per fragment instance; if initView runs again, the existing
        // ones are reattached with their data and select_index.
        if (indexAdapter == null) {
            indexAdapter = new GenresIndexAdapter();
            indexAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    // select_index is set first so getSelectedEntity returns the tapped entry;
                    // notifyDataSetChanged rebinds every row with the new selection.
                    indexAdapter.select_index = position;
                    indexAdapter.notifyDataSetChanged();

                    binding.titleText.setVisibility(View.GONE);
                    binding.refreshList.getStatusLayoutManager().showLoadingLayout();
                    presenter.loadGenresList(1, indexAdapter.getSelectedEntity().getName(), indexAdapter.getSelectedEntity().getId(), genreId);
                }
            });
        }
        binding.recyclerView.setAdapter(indexAdapter);

        binding.refreshList.setLayoutManager(new LinearLayoutManager(activity));
        binding.refreshList.setRvOverScrollMode(View.OVER_SCROLL_NEVER);
        // onRefresh requests page 1 without the loading layout, onReload shows loading and hides
        // the header first, and onLoadMore passes on the page number it receives.
        binding.refreshList.setOnRefreshClickListener(new RefreshRecyclerView.OnRefreshListion() {
            @Override
            public void onRefresh() {
                presenter.loadGenresList(1, indexAdapter.getSelectedEntity().getName(), indexAdapter.getSelectedEntity().getId(), genreId);
            }

            @Override
            public void onReload(int page) {
                binding.refreshList.getStatusLayoutManager().showLoadingLayout();
                binding.titleText.setVisibility(View.GONE);
                presenter.loadGenresList(1, indexAdapter.getSelectedEntity().getName(), indexAdapter.getSelectedEntity().getId(), genreId);
            }

            @Override
            public void onLoadMore(int page) {
                presenter.loadGenresList(page, indexAdapter.getSelectedEntity().getName(), indexAdapter.getSelectedEntity().getId(), genreId);
            }
        });
        if (listAdapter == null) {
            listAdapter = new GenresListAdapter();
            listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    // Reports the item's sort, the selected index id, the book type, the book id,
                    // and the time in whole seconds; for example, 12345678 ms becomes 12345.
                    presenter.reportGenresStat(listAdapter.getItem(position).getSort(), indexAdapter.getSelectedEntity().getId(), listAdapter.getItem(position).getBookType(), listAdapter.getItem(position).getBookId(), System.currentTimeMillis() / 1000L);
                    // Fills the STORE_CARD template with the book id to build the card link passed
                    // to the detail screen.
                    String cardLink = String.format(OperateEnum.STORE_CARD.getId(), listAdapter.getItem(position).getBookId());
                    // Opens the book detail with OTHERS source types, the card link, the tapped
                    // position, and sensor parameters tagged "genres_list".
                    BookDetail2Activity.launch(activity, listAdapter.getItem(position).getBookId(), listAdapter.getItem(position).getBookType(),
                            SourceEnum.OTHERS.getType(), SourceSubEnum.OTHERS.getType(), 0, cardLink, position, new SensorsBookParams("genres_list"));
                }
            });
        }
        binding.refreshList.setAdapter(listAdapter);
    }

    @Override
    public final FragmentGenresItemBinding createBinding(ViewGroup viewGroup) {
        return FragmentGenresItemBinding.inflate(getLayoutInflater(), viewGroup, false);
    }

    @Override
    public final void lazyLoad() {
        // Starts the load chain: the ranking request leads to showGenresIndex, which in turn
        // requests the first list page.
        presenter.loadGenresRanking(genreId);
    }
}
