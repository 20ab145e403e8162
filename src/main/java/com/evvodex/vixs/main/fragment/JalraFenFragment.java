/*
 * Builds a screen with two swipeable pages, a saved-books list and a reading history, plus a
 * sign-in badge and a floating ad strip. initView wires the pager, tabs, click handlers and ad
 * callbacks, and creates the RackPresenter that later delivers ads through showFloatingAd. Sign-in
 * state lives in the UserSignManager singleton: each time the screen becomes visible a listener is
 * registered, and it is removed again on hide so badge updates only arrive while shown. onResume
 * refreshes the badge and reloads the floating ad, and login or config events trigger further
 * work.
 */
package com.evvodex.vixs.main.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.evvodex.common.base.BaseFragment;
import com.evvodex.common.event.IEvent;
import app.event.Subscribe;
import com.evvodex.common.log.Logger;
import com.evvodex.common.utils.SPUtils;
import com.evvodex.common.utils.assist.DateUtil;
import com.evvodex.vixs.R;
import com.evvodex.vixs.analytics.analytics.AnalyticsPool;
import com.evvodex.vixs.bookreader.page.ContentUtil;
import com.evvodex.vixs.databinding.FragmentTabRackBinding;
import com.evvodex.vixs.login.event.LoginEvent;
import com.evvodex.vixs.main.adapter.MallPagerAdapter;
import com.evvodex.vixs.main.entity.SaleAdEntity;
import com.evvodex.vixs.main.entity.SignListEntity;
import com.evvodex.vixs.main.event.AppConfigEvent;
import com.evvodex.vixs.main.presenter.RackPresenter;
import com.evvodex.vixs.main.view.RackMenuPop;
import com.evvodex.vixs.utils.AssetsUtil;
import com.evvodex.vixs.utils.UserSignManager;
import com.evvodex.vixs.utils.UserUtils;
import com.evvodex.vixs.widget.MallFloatingLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 书架
 */
public class JalraFenFragment extends BaseFragment<FragmentTabRackBinding> implements RackPresenter.IView {


    public RackPresenter presenter;
    public RackMenuPop rackMenu;
    public MallPagerAdapter pagerAdapter;
    public String pageName;
    public boolean isSignPending;


    @Override
    public final FragmentTabRackBinding createBinding(ViewGroup container) {
        return FragmentTabRackBinding.inflate(getLayoutInflater(), container, false);
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        // Starts the sign animation at its finished frame and stopped, so the badge looks settled
        // until refreshSignState decides whether to animate it.
        binding.signProgress.setProgress(1f);
        binding.signProgress.cancelAnimation();

        presenter = new RackPresenter(this);
        // The presenter must be attached here because lazyLoad and the event handler call it
        // without a null check; onDestroy detaches it.
        presenter.attach(this, getActivity());

        ArrayList<Fragment> fragmentLists = new ArrayList<>();
        ArrayList<String> titleList = new ArrayList<>();

        //收藏
        titleList.add(getResources().getString(R.string.str_book_rack));
        Bundle bundle = new Bundle();
        JalraFenItemFragment rackFragment = new JalraFenItemFragment();
        rackFragment.setArguments(bundle);
        fragmentLists.add(rackFragment);

        //历史
        titleList.add(getResources().getString(R.string.str_read_history));
        Bundle historyBundle = new Bundle();
        ReadHistoryFragment readHistory = new ReadHistoryFragment();
        readHistory.setArguments(historyBundle);
        fragmentLists.add(readHistory);

        FragmentManager fragmentManager = getChildFragmentManager();
        // Titles and fragments are added in matching order, so title index i labels page i (0 for
        // saved books, 1 for history).
        pagerAdapter = new MallPagerAdapter(fragmentManager, titleList, fragmentLists);

        // 切换了tab时候字体粗体与否
        binding.mallTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                updateTabStyle(position);
            }
        });

        binding.vpBook.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateTabStyle(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.vpBook.setNoScroll(true);
        binding.vpBook.setAdapter(pagerAdapter);
        // A limit of 2 covers both pages, so neither page is destroyed and rebuilt when switching
        // tabs.
        binding.vpBook.setOffscreenPageLimit(2);
        binding.mallTabLayout.setViewPager(binding.vpBook);
        binding.mallTabLayout.setCurrentTab(0);
        // Applies the selected style once up front, because setCurrentTab(0) may not fire either
        // listener when the tab is already 0.
        updateTabStyle(binding.mallTabLayout.getCurrentTab());

        setEmptyState(false);

        binding.ivIssue.setOnClickListener(new RackClickListener(this, 0));
        // 签到区域
        binding.signProgress.setOnClickListener(new RackClickListener(this, 1));
        binding.tvClickSign.setOnClickListener(new RackClickListener(this, 2));
        binding.ivAction.setOnClickListener(new RackClickListener(this, 3));

        binding.mallFloatingLayout.setOnClick(new MallFloatingLayout.OnClick() {
            @Override
            public void onAdClick(SaleAdEntity adEntity) {
                // 书架悬浮跳转
                ContentUtil.jumpSaleAd(getActivity(), adEntity, "read_bookself_float");
                AnalyticsPool.postDiscoverStat(0,
                        1,
                        10,
                        adEntity.getId(),
                        adEntity.getBook_id());
            }

            @Override
            public void close() {
                // Stores the close time; showFloatingAd compares it with today, so closing hides
                // the ads until the next calendar day.
                SPUtils.putLong(System.currentTimeMillis(), "book_rack_floating_close_time");
            }
        });
    }


    /**
     * Styles every tab against the chosen index: with position 1 and two tabs, tab 1 gets
     * semi-bold at 18 and tab 0 gets medium at 16. It runs from both the tab listener and the
     * pager listener so taps and swipes look the same.
     */
    public final void updateTabStyle(int position) {
        for (int i = 0; i < binding.mallTabLayout.getTabCount(); i++) {
            TextView tabView = binding.mallTabLayout.getTitleView(i);
            if (position == i) {
                tabView.setTypeface(AssetsUtil.getPoppinsSemiBoldTypeface(activity));
                tabView.setTextSize(18);
            } else {
                tabView.setTypeface(AssetsUtil.getPoppinsMediumTypeface(activity));
                tabView.setTextSize(16);
            }
        }
    }

    /**
     * Returns early when the view binding is gone, so late calls after the view is destroyed do
     * nothing.
     */
    public final void setEmptyState(boolean isEmpty) {
        if (binding == null) return;
        if (isEmpty) {
            binding.vpBook.setNoScroll(true);
            binding.clEmpty.setVisibility(View.VISIBLE);
            binding.llContent.setVisibility(View.GONE);
        } else {
            binding.vpBook.setNoScroll(false);
            binding.clEmpty.setVisibility(View.GONE);
            binding.llContent.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // onVisibilityChanged(true) below also calls refreshSignState, so the badge is set twice
        // per resume; lazyLoad also requests the ad again on every resume.
        refreshSignState();
        lazyLoad();
        onVisibilityChanged(true);
    }

    @Override
    public final void onPause() {
        super.onPause();
        onVisibilityChanged(false);
    }

    // 刷新签到状态
    public final void refreshSignState() {
        if (UserSignManager.getInstance().signStatus == 1){
            updateSignBadge(1);
        } else {
            updateSignBadge(0);
        }
    }

    @SuppressLint("SetTextI18n")
    public final void updateSignBadge(int status) {
        if (status == 0) {
            binding.signProgress.playAnimation();
            if (UserSignManager.getInstance().signCouponAmount > 0) {
                binding.signCoupon.setText("+" + Math.min(UserSignManager.getInstance().signCouponAmount, 99));
                binding.signCoupon.setVisibility(View.VISIBLE);
            } else {
                binding.signCoupon.setVisibility(View.GONE);
            }
            binding.signBadge.setVisibility(View.GONE);
        } else {
            binding.signProgress.setProgress(1);
            binding.signProgress.cancelAnimation();
            binding.signCoupon.setVisibility(View.GONE);
            binding.signBadge.setVisibility(View.VISIBLE);
        }
    }

    public UserSignManager.SignResultListener signListener;

    @Override
    public final void onVisibilityChanged(boolean isVisibleToUser) {
        super.onVisibilityChanged(isVisibleToUser);
        if (binding == null) return;
        if (isVisibleToUser) {
            // A new listener is created and registered each time the fragment becomes visible; one
            // still registered is removed first. The one kept in signListener is the one removed on
            // hide, so the field must not be reassigned anywhere else.
            UserSignManager.getInstance().removeListener(signListener);
            signListener = new UserSignManager.SignResultListener() {
                @Override
                public void onSignStatusUpdated() {
                    // refreshSignState uses binding without a null check, so the try keeps a
                    // failure after the view is gone inside this callback rather than passing it
                    // to the manager that calls it.
                    try {
                        refreshSignState();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onSignCalendarLoaded(SignListEntity signData) {

                }

                @Override
                public void onSignCalendarFailed() {

                }

                @Override
                public void onSigning() {

                }

                @Override
                public void onSignFailed() {
                    
                }

                @Override
                public void onSignSuccess(int rewardType, int amount, String rewardId) {
                    try {
                        refreshSignState();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onSignHidden() {
                    
                }
            };
            UserSignManager.getInstance().addListener(signListener);
            // 尚未加载签到数据时请求
            if (UserSignManager.getInstance().signStatus == -1) {
                UserSignManager.getInstance().requestSignData();
            }
            refreshSignState();
            Logger.log("触发了onVisibleChanged");
        } else {
            UserSignManager.getInstance().removeListener(signListener);
        }
    }


    @Override
    public final void lazyLoad() {
        presenter.loadFloatingAd();
    }

    @Override
    public final void showFloatingAd(List<SaleAdEntity> adEntities) {
        // With no close time stored the default 0 is not today, so ads are shown; after a close
        // today, setAds is skipped for the rest of that day.
        if (binding != null && !DateUtil.isToday(SPUtils.getLong("book_rack_floating_close_time", 0L))) {
            binding.mallFloatingLayout.setAds(adEntities);
        }
    }

    @Override
    public final void onDestroy() {
        // Detaches before super.onDestroy so the presenter stops calling back into this fragment;
        // the null check covers destruction before initView ran.
        if (presenter != null) {
            presenter.detach();
        }
        super.onDestroy();
    }


    @Subscribe
    public void update(IEvent event) {
        // Only a login event reporting loggedIn starts the VIP-day sign call; a logout event goes
        // on to the next branch and, not being an AppConfigEvent, is ignored.
        if (event instanceof LoginEvent && ((LoginEvent) event).loggedIn) {
            UserUtils.signVipDay(new RackMenuListener(this));
        } else if (event instanceof AppConfigEvent) {
            // A config change reloads the floating ad, whose result arrives through
            // showFloatingAd.
            presenter.loadFloatingAd();
        }
    }
}
