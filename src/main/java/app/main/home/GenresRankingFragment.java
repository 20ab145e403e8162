/*
 * Shows a genre index list and, beside it, a paged ranking list for the selected genre, plus a
 * sign-in reward icon in the header. initView creates the presenter, status layout and adapters,
 * and lazyLoad requests the index. The presenter answers through the GenresView methods:
 * showGenresIndex starts loading page 1 of the list, and showGenresList fills it or appends to it.
 * While the fragment is visible, a ReaderPopup is registered with the SignInManager singleton so
 * sign changes refresh the header icon through showEmpty. onDestroy drops the last registered
 * listener.
 */
package app.main.home;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.base.BaseFragment;
import app.jalrafen.GenresIndexCallback;
import app.jalrafen.GenresPresenter;
import app.http.request.ApiRequest;
import app.ui.binding.LinearRefreshBinding2;
import app.user.session.SignInManager;
import com.airbnb.lottie.LottieAnimationView;
import com.evvodex.vixs.R;
import com.evvodex.vixs.main.adapter.GenresIndexAdapter;
import com.evvodex.vixs.main.adapter.GenresListAdapter;
import com.evvodex.vixs.main.entity.GenresIndexEntity;
import com.evvodex.vixs.main.entity.GenresListEntity;
import com.evvodex.vixs.widget.RefreshRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

public class GenresRankingFragment extends BaseFragment implements GenresPresenter.GenresView {

    /**
     * The status layout wraps the header and switches between loading, empty, error and content
     * states for the index.
     */
    public com.statuslayoutmanager.library.StatusLayoutManager statusLayout;
    public GenresPresenter presenter;
    public GenresIndexAdapter indexAdapter;
    public GenresListAdapter listAdapter;
    /**
     * This is the lastTime from the most recent showGenresList, and it starts at INITIAL_VALUE.
     */
    public long lastUpdateTime = INITIAL_VALUE;
    /**
     * This holds the listener currently registered with SignInManager, so exactly that reference
     * can be removed again.
     */
    public SignInManager.SignListener signListener;

    public static final int INITIAL_VALUE = 0;

    @Override
    public ViewBinding createBinding(ViewGroup container) {
        // The binding is built by hand: each required view is looked up in order, and the first
        // one missing stops the chain.
        View view = getLayoutInflater().inflate(R.layout.linear_refresh2, container, false);
        // id always holds the view being looked up, so the exception can name the missing one. If
        // R.id.toolbar is absent, the message ends with the toolbar's resource name.
        int id = R.id.appBar;
        AppBarLayout appBarLayout = (AppBarLayout) view.findViewById(R.id.appBar);
        if (appBarLayout != null) {
            id = R.id.header;
            LinearLayout headerLayout = (LinearLayout) view.findViewById(R.id.header);
            if (headerLayout != null) {
                id = R.id.recyclerView2;
                RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView2);
                if (recyclerView != null) {
                    id = R.id.refresh;
                    RefreshRecyclerView refreshRecyclerView = (RefreshRecyclerView) view.findViewById(R.id.refresh);
                    if (refreshRecyclerView != null) {
                        id = R.id.leftText;
                        TextView titleView = (TextView) view.findViewById(R.id.leftText);
                        if (titleView != null) {
                            id = R.id.firstIcon;
                            ImageView imageView = (ImageView) view.findViewById(R.id.firstIcon);
                            if (imageView != null) {
                                id = R.id.animation;
                                LottieAnimationView animationView = (LottieAnimationView) view.findViewById(R.id.animation);
                                if (animationView != null) {
                                    id = R.id.rightIcon;
                                    ImageView iconView = (ImageView) view.findViewById(R.id.rightIcon);
                                    if (iconView != null) {
                                        id = R.id.firstLayout;
                                        LinearLayout containerLayout = (LinearLayout) view.findViewById(R.id.firstLayout);
                                        if (containerLayout != null) {
                                            id = R.id.toolbar;
                                            Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
                                            if (toolbar != null) {
                                                id = R.id.rightText0;
                                                TextView textView = (TextView) view.findViewById(R.id.rightText0);
                                                if (textView != null) {
                                                    id = R.id.rewardView;
                                                    TextView secondTextView = (TextView) view.findViewById(R.id.rewardView);
                                                    if (secondTextView != null) {
                                                        return new LinearRefreshBinding2((LinearLayout) view, appBarLayout,
                                                                headerLayout, recyclerView, refreshRecyclerView, titleView,
                                                                imageView, animationView, iconView, containerLayout, toolbar,
                                                                textView, secondTextView);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void lazyLoad() {
        // The callback receives the presenter field as it is at this moment, and that field is
        // assigned in initView.
        new ApiRequest("v3.genresRanking/index").execute(new GenresIndexCallback(presenter));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The presenter gets this fragment as its GenresView.
        presenter = new GenresPresenter(this);

        com.statuslayoutmanager.library.StatusLayoutManager.Builder builder = new com.statuslayoutmanager.library.StatusLayoutManager.Builder(((LinearRefreshBinding2) binding).header);
        builder.setDefaultLayoutsBackgroundColor(android.R.color.transparent);
        builder.setLoadingLayout(R.layout.recharge_popup);
        builder.setDefaultEmptyClickViewVisible(false);
        builder.setDefaultLoadingText(R.plurals.recharge_popup_text);
        builder.setDefaultEmptyText(R.plurals.recharge_popup_text_3);
        builder.setDefaultErrorText(R.plurals.init_view_text_9);
        builder.setLoadingLayout(R.layout.recharge_popup);
        builder.setErrorLayout(R.layout.genres_ranking_fragment2);
        builder.setEmptyLayout(R.layout.genres_ranking_fragment);
        // Taps on the status layout's child views go to a RankingRetryClickListener for this
        // fragment.
        builder.setOnStatusChildClickListener(new RankingRetryClickListener(this));
        statusLayout = builder.build();

        statusLayout.showLoadingLayout();

        ((LinearRefreshBinding2) binding).list.setLayoutManager(new LinearLayoutManager(activity));
        ((LinearRefreshBinding2) binding).list.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Each adapter is created only once per fragment instance, so a later initView reattaches
        // the same adapter, data and item listener.
        if (indexAdapter == null) {
            indexAdapter = new GenresIndexAdapter();
            indexAdapter.setOnItemClickListener(new GenresItemClickListener(this));
        }
        ((LinearRefreshBinding2) binding).list.setAdapter(indexAdapter);

        ((LinearRefreshBinding2) binding).refresh.getRecyclerView().setLayoutManager(new LinearLayoutManager(activity));
        ((LinearRefreshBinding2) binding).refresh.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        ((LinearRefreshBinding2) binding).refresh.setOnRefreshClickListener(new PageRefreshListener(this));
        // The ranking list adapter opens book detail through GenresListItemClickListener, which
        // also reads the selected index entry and lastUpdateTime from this fragment.
        if (listAdapter == null) {
            listAdapter = new GenresListAdapter();
            listAdapter.setOnItemClickListener(new GenresListItemClickListener(this));
        }
        ((LinearRefreshBinding2) binding).refresh.getRecyclerView().setAdapter(listAdapter);

        ((LinearRefreshBinding2) binding).container.setOnClickListener(new SearchClickListener(this));
        ((LinearRefreshBinding2) binding).animation.setOnClickListener(new TaskClickListener(this));
        ((LinearRefreshBinding2) binding).imageView.setOnClickListener(new PelnoTixClickListener(this));
        statusLayout.showLoadingLayout();
    }

    @Override
    public void onVisibilityChanged(boolean isVisibleToUser) {
        super.onVisibilityChanged(isVisibleToUser);
        // Visibility can change before the view exists, and every step below touches the binding
        // or the sign icon.
        if (binding == null) {
            return;
        }

        if (isVisibleToUser) {
            // The listener is registered while visible, after removing one still registered. On
            // hide the same reference is removed, and onDestroy removes the last one.
            if (signListener != null) {
                SignInManager.getInstance().removeListener(signListener);
            }
            signListener = new ReaderPopup(this);
            // The listener is added straight to the manager's listeners list, and the same
            // instance is removed later through removeListener.
            SignInManager.getInstance().listeners.add(signListener);
            // sign state not loaded yet
            if (SignInManager.getInstance().signedDay == -1) {
                SignInManager.getInstance().loadSignList();
            }
            // The header icon is redrawn from the current sign state right away, without waiting
            // for a listener callback.
            presenter.view.showEmpty();
        } else {
            SignInManager.getInstance().removeListener(signListener);
        }
    }

    @Override
    public void showGenresIndex(List<GenresIndexEntity> list) {
        // An empty index shows the empty layout and starts no list load, so the ranking list keeps
        // whatever it held before.
        if (list.size() == 0) {
            statusLayout.showEmptyLayout();
        } else {
            statusLayout.showSuccessLayout();
            indexAdapter.replaceData(list);
            ((LinearRefreshBinding2) binding).refresh.getStatusLayoutManager().showLoadingLayout();
            ((LinearRefreshBinding2) binding).title.setVisibility(View.GONE);
            // The first list request is always page 1 for the entry the index adapter reports as
            // selected, using its name and id.
            presenter.loadGenresList(indexAdapter.getSelectedEntity().getName(),
                    indexAdapter.getSelectedEntity().getId(),
                    1);
        }
    }

    @Override
    public void showIndexError() {
        statusLayout.showErrorLayout();
    }

    @Override
    public void showGenresList(String updateTime, int page, List<GenresListEntity.ListDTO> list, long lastTime) {
        // lastTime is stored before any view update, so a later item click reads the value from
        // this latest page.
        lastUpdateTime = lastTime;
        ((LinearRefreshBinding2) binding).title.setVisibility(View.VISIBLE);
        ((LinearRefreshBinding2) binding).title.setText(updateTime);
        RefreshRecyclerView refresh = ((LinearRefreshBinding2) binding).refresh;
        int size = list.size();
        // Success, refresh-finish and load-more-finish are applied for every page, before the
        // page-size check decides whether more pages exist.
        refresh.statusLayoutManager.showSuccessLayout();
        refresh.binding.refreshLayout.finishRefresh();
        refresh.binding.refreshLayout.finishLoadMore(true);
        // a short page is the last one
        if (size < 20) {
            // On a short page, the page counter is not advanced. With 7 items on page 3,
            // refresh.page stays 3 and no more loads are offered.
            refresh.page = page;
            refresh.binding.refreshLayout.finishLoadMoreWithNoMoreData();
            // The empty layout appears only when the first page comes back empty. An empty later
            // page just ends paging.
            if (size == 0 && page == 1) {
                refresh.statusLayoutManager.showEmptyLayout();
            }
        } else {
            // With a full page of 20, the next request is page + 1, so page 2 leads to page 3, and
            // load-more is enabled again.
            refresh.page = page + 1;
            refresh.binding.refreshLayout.setNoMoreData(false);
        }
        // Page 1 replaces the adapter data, while any later page is appended.
        if (page == 1) {
            listAdapter.setNewData(list);
        } else {
            listAdapter.addData(list);
        }
    }

    @Override
    public void showLoadError() {
        ((LinearRefreshBinding2) binding).title.setVisibility(View.GONE);
        ((LinearRefreshBinding2) binding).refresh.finishLoading();
    }

    @Override
    public void showEmpty() {
        // The header icon uses status 1 only when signedDay is exactly 1. Any other value,
        // including -1 before loading, uses status 0.
        if (SignInManager.getInstance().signedDay == 1) {
            updateSignView(1);
        } else {
            updateSignView(0);
        }
    }

    @SuppressLint("SetTextI18n")
    public final void updateSignView(int status) {
        // Status 0 plays the animation and shows the reward. Any other status sets the animation
        // to its end frame, stops it and hides the reward text.
        if (status == 0) {
            ((LinearRefreshBinding2) binding).animation.playAnimation();
            // The reward text is capped at 99, so a reward of 150 shows "+99". A reward of 0 or
            // less hides the text.
            if (SignInManager.getInstance().rewardAmount > 0) {
                ((LinearRefreshBinding2) binding).subtitle.setText("+" + Math.min(SignInManager.getInstance().rewardAmount, 99));
                ((LinearRefreshBinding2) binding).subtitle.setVisibility(View.VISIBLE);
            } else {
                ((LinearRefreshBinding2) binding).subtitle.setVisibility(View.GONE);
            }
        } else {
            ((LinearRefreshBinding2) binding).animation.setProgress(1.0f);
            ((LinearRefreshBinding2) binding).animation.cancelAnimation();
            ((LinearRefreshBinding2) binding).subtitle.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        // The listener is removed before super.onDestroy, so the manager no longer calls into this
        // fragment after it is destroyed.
        if (signListener != null) {
            SignInManager.getInstance().removeListener(signListener);
        }
        super.onDestroy();
    }
}
