/*
 * List of creator activities for one type, with an optional banner header. lazyLoad asks
 * AuthorActiveP for page 1 of the list and, only for type "1", for banners. Results return through
 * showActivityBanners, showActivities and showActivitiesError. RefreshRecyclerView drives paging
 * through AuthorActiveFragment$1 with the same presenter call. Taps on items or banner pages open
 * the entry's active URL through ContentUtil.jumpAdvert.
 */
package com.evvodex.vixs.author.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.common.base.BaseFragment;
import com.evvodex.vixs.R;
import com.evvodex.vixs.author.adapter.AuthorActiveAdapter;
import com.evvodex.vixs.author.adapter.AuthorHomeActiveAdapter;
import com.evvodex.vixs.author.entity.NovelActiveEntity;
import com.evvodex.vixs.author.presenter.AuthorActiveP;
import com.evvodex.vixs.bookreader.page.ContentUtil;
import com.evvodex.vixs.databinding.FragmentAuthorActiveBinding;
import com.evvodex.vixs.main.entity.AdvertEntity;
import com.evvodex.vixs.widget.RefreshRecyclerView;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.manager.BannerOptions;
import com.zhpan.indicator.IndicatorView;
import com.zhpan.indicator.option.IndicatorOptions;

import java.util.List;

public class AuthorActiveFragment extends BaseFragment implements AuthorActiveP.IView {
    /**
     * Created in initView and detached in onDestroy.
     */
    public AuthorActiveP presenter;
    /**
     * Read from the "type" argument; it must be set before lazyLoad runs, since lazyLoad calls
     * equals on it.
     */
    public String type;
    public AuthorActiveAdapter adapter;

    @Override
    public final ViewBinding createBinding(ViewGroup container) {
        // Builds the binding by hand: it inflates the layout, then looks up the required list view
        // and throws with the resource name if the layout lacks it.
        View view = getLayoutInflater().inflate(R.layout.fragment_author_active, container, false);
        RefreshRecyclerView refreshRecyclerView = (RefreshRecyclerView) ViewBindings.findChildViewById(view, R.id.activeListView);
        if (refreshRecyclerView == null) {
            String resourceName = view.getResources().getResourceName(R.id.activeListView);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The layout root must be a LinearLayout for this cast.
        return new FragmentAuthorActiveBinding((LinearLayout) view, refreshRecyclerView);
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        presenter = new AuthorActiveP(this);
        presenter.attach(this, getActivity());

        if (getArguments() != null) {
            type = getArguments().getString("type");
        }

        ((FragmentAuthorActiveBinding) binding).activeListView.setLayoutManager(new LinearLayoutManager(activity));
        ((FragmentAuthorActiveBinding) binding).activeListView.setOnRefreshClickListener(new AuthorActiveFragment$1(this));

        // $2 reads this adapter's data by position on each item click.
        adapter = new AuthorActiveAdapter();
        adapter.setOnItemClickListener(new AuthorActiveFragment$2(this));
        ((FragmentAuthorActiveBinding) binding).activeListView.setAdapter(adapter);
    }

    @Override
    public final void lazyLoad() {
        // Banners are requested only for type "1"; other types load only the list.
        if (type.equals("1")) {
            presenter.loadActivityBanners();
        }

        presenter.loadCreateActivities(1, type);
    }

    @Override
    public final void showActivityBanners(List<NovelActiveEntity> entityList) {
        // Clears any earlier banner header first, so repeated loads don't stack headers and an
        // empty banner list leaves none.
        adapter.removeAllHeaderView();

        if (entityList.size() != 0) {
            View headerView = LayoutInflater.from(activity).inflate(R.layout.author_active_fragment_header_view, null);
            AuthorHomeActiveAdapter bannerAdapter = new AuthorHomeActiveAdapter(activity);
            BannerViewPager bannerPager = (BannerViewPager) headerView.findViewById(R.id.bannerPager);
            bannerPager.setRevealWidth(0, 0);
            int size = 16;
            bannerPager.setIndicatorSliderWidth(size, size);
            IndicatorView indicatorView = (IndicatorView) headerView.findViewById(R.id.indicator_view);
            // findViewById returns null when the header lacks the id, and instanceof is false for
            // null, so no indicator is attached then.
            if (indicatorView instanceof View) {
                bannerPager.setIndicatorView(indicatorView);
            }
            bannerPager.setAdapter(bannerAdapter);
            // The pager is added as an observer of the fragment lifecycle and also given it
            // directly, so it gets this fragment's lifecycle events.
            Lifecycle lifecycle = getLifecycle();
            lifecycle.addObserver(bannerPager);
            bannerPager.setLifecycleRegistry(lifecycle);
            bannerPager.setOnPageClickListener(new BannerViewPager.OnPageClickListener() {

                @Override
                public void onPageClick(View clickedView, int position) {
                    // position indexes the pager's own data, which is the entityList passed to create
                    // below.
                    NovelActiveEntity entity = (NovelActiveEntity) bannerPager.getData().get(position);

                    AdvertEntity advertEntity = new AdvertEntity();
                    advertEntity.setGoal_type(1);
                    advertEntity.setAdvert_url(entity.getActiveUrl());
                    ContentUtil.jumpAdvert(activity, advertEntity, null);
                }
            }, false);
            // The data is handed over only after the adapter and click listener are set, and the
            // finished header is added above the list.
            bannerPager.create(entityList);
            adapter.addHeaderView(headerView);
        }
    }

    @Override
    public final void showActivities(int page, List<NovelActiveEntity> activities) {
        ((FragmentAuthorActiveBinding) binding).activeListView.setPageData(page, activities);
    }

    @Override
    public final void showActivitiesError(int page) {
        // Only a failed first page stops the loading state here; a failed later page makes no
        // call.
        if (page == 1) {
            ((FragmentAuthorActiveBinding) binding).activeListView.finishLoading();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // presenter is null if initView never ran, hence the guard.
        if (presenter != null) {
            presenter.detach();
        }
    }
}
