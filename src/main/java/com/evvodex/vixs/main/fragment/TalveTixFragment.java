/*
 * Hosts the channel pager and reacts to events, lifecycle changes and scroll reports from the
 * child pages. lazyLoad runs the first loads: channels, user tag, sign state and the
 * comment-prompt timestamp. Each onResume registers a fresh SignResultCallback, redraws the sign
 * icon and re-requests the last-read chapter and the floating ad; onPause unregisters the
 * listener. Responses arrive in the separate callback classes, which call back into public members
 * here such as binding, statusLayoutManager, updateSignView and updateEntranceAnimation. Every
 * request is tagged with the fragment, so onDestroy cancels them together.
 */
package com.evvodex.vixs.main.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.evvodex.common.base.BaseFragment;
import com.evvodex.common.event.IEvent;
import app.event.Subscribe;
import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.http.mode.CacheMode;
import com.evvodex.common.http.mode.CacheResult;
import com.evvodex.common.http.request.PostRequest;
import com.evvodex.common.log.Logger;
import com.evvodex.common.utils.LanguageType;
import com.evvodex.common.utils.SPUtils;
import com.evvodex.common.utils.assist.Network;
import com.evvodex.common.widget.CompatAppbar;
import com.evvodex.vixs.R;
import com.evvodex.vixs.analytics.analySensor.SensorsPool;
import com.evvodex.vixs.analytics.analySensor.bean.SensorsBookParams;
import com.evvodex.vixs.analytics.analytics.AnalyticsPool;
import com.evvodex.vixs.bookdetail.AppBarListener;
import com.evvodex.vixs.bookreader.page.ContentUtil;
import com.evvodex.vixs.bookreader.page.bean.BookRecordBean;
import com.evvodex.vixs.databinding.FragmentTalveTixBinding;
import com.evvodex.vixs.databinding.LayoutMallLoginBinding;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.login.event.LoginEvent;
import com.evvodex.vixs.main.adapter.MallPagerAdapter;
import com.evvodex.vixs.main.entity.MallTabEntity;
import com.evvodex.vixs.main.entity.SaleAdEntity;
import com.evvodex.vixs.main.event.AppConfigEvent;
import com.evvodex.vixs.main.event.RefreshTaskEvent;
import com.evvodex.vixs.main.event.ScoreEvent;
import com.evvodex.vixs.manager.CustomLayoutManager;
import com.evvodex.vixs.operation.AppConfigManager;
import com.evvodex.vixs.utils.LoginRewardDialogUtils;
import com.evvodex.vixs.utils.UserSignManager;
import com.evvodex.vixs.utils.UserUtils;
import com.evvodex.vixs.utils.ViewExposureUtil;
import com.evvodex.vixs.widget.MallAnimationLayout;
import com.evvodex.vixs.widget.MallFloatingLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.statuslayoutmanager.library.StatusLayoutManager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The book-store tab. It builds one TalveTixCommonFragment page per server channel. It keeps the
 * sign-in icon, the last-read bar, the login-reward entrance and the floating ad in step with
 * server state and with whether the page is in the foreground.
 */
public class TalveTixFragment extends BaseFragment {
    /**
     * Assigned in initView. The channel callback and StatusClickListener switch it between the
     * loading, success, empty, error and network-error layouts.
     */
    public StatusLayoutManager statusLayoutManager;
    /**
     * Channel list from the last successful load. It is null until then, and onVisibilityChanged
     * uses that to skip exposure reporting before any channel page exists.
     */
    public List<MallTabEntity> tabEntities;
    /**
     * Set by a ScoreEvent and consumed by the next lazyLoad, which may then record the
     * comment-prompt time.
     */
    public boolean scorePending;

    public TalveTixFragment() {
        new ArrayList<>();
    }

    // subscribe
    @Subscribe
    public void update(IEvent event) {
        // Login and AppConfig events retry the login-reward dialog, and a login also refreshes
        // sign state and the last-read bar. A RefreshTaskEvent refreshes sign state only when its
        // count is 1 and the user is logged in.
        if (event instanceof LoginEvent && UserUtils.isLoggedIn()) {
            //账号登录
            AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
            LoginRewardDialogUtils.showMallLoginDialog(appCompatActivity);
            refreshSignState(); // 刷新签到
            PostRequest lastChapter = ViseHttp.post("v3.read/lastChapter");
            lastChapter.tag = this;
            // Same request that onVisibilityChanged makes, so the last-read bar reflects the newly
            // logged-in account without waiting for a resume.
            lastChapter.request(new LastChapterCallback(this));
        } else if (event instanceof RefreshTaskEvent && UserUtils.isLoggedIn()) {
            // 任务刷新，刷新签到
            RefreshTaskEvent taskEvent = (RefreshTaskEvent) event;
            if (taskEvent.count == 1) {
                refreshSignState();
            }
        } else if (event instanceof ScoreEvent) {
            // Only marks the flag; the check itself happens in lazyLoad.
            scorePending = true;
        } else if (event instanceof AppConfigEvent) {
            AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
            LoginRewardDialogUtils.showMallLoginDialog(appCompatActivity);
        }
    }

    /**
     * 刷新签到信息
     */
    public final void refreshSignState() {
        // 若管理器未初始化，主动请求一次签到状态
        if (UserSignManager.getInstance().signStatus == -1) {
            // -1 is the unloaded state. The icon is drawn right after from whatever status the
            // manager holds at that moment.
            UserSignManager.getInstance().requestSignData();
        }
        updateSignView();
    }

    /**
     * 更新签到 UI
     */
    @SuppressLint("SetTextI18n")
    public final void updateSignView() {
        // Only status 1 counts as signed; 0, -1 or any other value draws the unsigned icon.
        if (UserSignManager.getInstance().signStatus == 1) {
            // 已签到
            setSignIconState(1);
        } else {
            // 未签到（含 0、-1）
            setSignIconState(0);
        }
    }

    @Override
    public final ViewBinding createBinding(ViewGroup group) {
        // The binding is built by hand. Each required view is looked up by id, and a missing one
        // throws through missingView with the resource name, so a layout mismatch fails here at
        // inflation.
        View root = getLayoutInflater().inflate(R.layout.fragment_talve_tix, group, false);
        CompatAppbar appBar = (CompatAppbar) ViewBindings.findChildViewById(root, R.id.appBar2);
        if (appBar == null) {
            throw missingView(root, R.id.appBar2);
        }
        ImageView topImage = (ImageView) ViewBindings.findChildViewById(root, R.id.topImage);
        if (topImage == null) {
            throw missingView(root, R.id.topImage);
        }
        ImageView middleImage = (ImageView) ViewBindings.findChildViewById(root, R.id.middleImage);
        if (middleImage == null) {
            throw missingView(root, R.id.middleImage);
        }
        ImageView bottomImage = (ImageView) ViewBindings.findChildViewById(root, R.id.dividerView);
        if (bottomImage == null) {
            throw missingView(root, R.id.dividerView);
        }
        LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(root, R.id.animationView);
        if (animationView == null) {
            throw missingView(root, R.id.animationView);
        }
        ImageView extraImage = (ImageView) ViewBindings.findChildViewById(root, R.id.extraImage);
        if (extraImage == null) {
            throw missingView(root, R.id.extraImage);
        }
        MallFloatingLayout floatingLayout = (MallFloatingLayout) ViewBindings.findChildViewById(root, R.id.floatingLayout);
        if (floatingLayout == null) {
            throw missingView(root, R.id.floatingLayout);
        }
        MallAnimationLayout animationLayout = (MallAnimationLayout) ViewBindings.findChildViewById(root, R.id.animationLayout2);
        if (animationLayout == null) {
            throw missingView(root, R.id.animationLayout2);
        }
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.linearLayout6);
        if (linearLayout == null) {
            throw missingView(root, R.id.linearLayout6);
        }
        View loginRoot = ViewBindings.findChildViewById(root, R.id.loginRoot);
        if (loginRoot == null) {
            throw missingView(root, R.id.loginRoot);
        }

        // 登录奖励子布局
        if ((ImageView) ViewBindings.findChildViewById(loginRoot, R.id.view_0520) == null) {
            throw missingView(loginRoot, R.id.view_0520);
        }
        ImageView logoImage = (ImageView) ViewBindings.findChildViewById(loginRoot, R.id.logoImage);
        if (logoImage == null) {
            throw missingView(loginRoot, R.id.logoImage);
        }
        if ((ImageView) ViewBindings.findChildViewById(loginRoot, R.id.view_0522) == null) {
            throw missingView(loginRoot, R.id.view_0522);
        }
        if ((TextView) ViewBindings.findChildViewById(loginRoot, R.id.view_0523) == null) {
            throw missingView(loginRoot, R.id.view_0523);
        }
        // The cast requires loginRoot to be a ConstraintLayout in the layout; otherwise a
        // ClassCastException is thrown.
        LayoutMallLoginBinding loginBinding = new LayoutMallLoginBinding((ConstraintLayout) loginRoot, logoImage);

        SlidingTabLayout tabLayout = (SlidingTabLayout) ViewBindings.findChildViewById(root, R.id.tabLayout2);
        if (tabLayout == null) {
            throw missingView(root, R.id.tabLayout2);
        }
        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, R.id.toolbarView);
        if (toolbar == null) {
            throw missingView(root, R.id.toolbarView);
        }
        TextView titleText = (TextView) ViewBindings.findChildViewById(root, R.id.titleText9);
        if (titleText == null) {
            throw missingView(root, R.id.titleText9);
        }
        if ((TextView) ViewBindings.findChildViewById(root, R.id.view_0a39) == null) {
            throw missingView(root, R.id.view_0a39);
        }
        ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(root, R.id.viewPager3);
        if (viewPager == null) {
            throw missingView(root, R.id.viewPager3);
        }
        // The root is cast to CoordinatorLayout, so the layout's top element must be one.
        return new FragmentTalveTixBinding((CoordinatorLayout) root, appBar, topImage, middleImage, bottomImage,
                animationView, extraImage, floatingLayout, animationLayout, linearLayout, loginBinding, tabLayout,
                toolbar, titleText, viewPager);
    }

    private static NullPointerException missingView(View view, int id) {
        // getResourceName throws Resources.NotFoundException for an unknown id, so the id passed
        // must exist in the app's resources.
        String resourceName = view.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Each TalveTixClickListener gets its own index per view: 0 to 3 here, and 4 for the
     * login-reward entrance below.
     */
    @Override
    public final void initView(Bundle savedInstanceState) {
        ((FragmentTalveTixBinding) binding).linearLayout.setOnClickListener(new TalveTixClickListener(this, 0));
        ((FragmentTalveTixBinding) binding).bottomImage.setOnClickListener(new TalveTixClickListener(this, 1));
        ((FragmentTalveTixBinding) binding).animationView.setOnClickListener(new TalveTixClickListener(this, 2));
        ((FragmentTalveTixBinding) binding).middleImage.setOnClickListener(new TalveTixClickListener(this, 3));

        // 滚动监听
        ((FragmentTalveTixBinding) binding).appBar.addOnOffsetChangedListener(new AppBarListener() {
            @Override
            public void onStateChanged(State state) {
                // The toolbar turns INVISIBLE, keeping its space, only when the app bar is fully
                // collapsed; any other state shows it.
                if (state == State.COLLAPSED) {
                    ((FragmentTalveTixBinding) binding).toolbar.setVisibility(View.INVISIBLE);
                } else {
                    ((FragmentTalveTixBinding) binding).toolbar.setVisibility(View.VISIBLE);
                }
            }
        });

        //创建StatusLayout
        statusLayoutManager = CustomLayoutManager.createStatusLayout(((FragmentTalveTixBinding) binding).viewPager, R.layout.empty_app_error, new StatusClickListener(this));
        statusLayoutManager.showLoadingLayout();

        //最近阅读
        ((FragmentTalveTixBinding) binding).animationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bar may hold no data after a failed or empty last-chapter response; a tap
                // then does nothing.
                if (((FragmentTalveTixBinding) binding).animationLayout.getData() == null) {
                    return;
                }
                SensorsPool.viewedClick(((FragmentTalveTixBinding) binding).animationLayout.getData().getSensorData(), "read_discover_lastread");

                int chapterNo = ((FragmentTalveTixBinding) binding).animationLayout.getData().getChapterNo();
                BookRecordBean bookRecordBean = ContentUtil.findBookRecord(((FragmentTalveTixBinding) binding).animationLayout.getData().getBookId(), true);
                // The later of the server's chapter and the local reading record wins. For
                // example, server chapter 12 with a local record at 15 opens chapter 15, while a
                // local record at 10 keeps 12.
                if (null != bookRecordBean && bookRecordBean.getChapter() > chapterNo) {
                    chapterNo = bookRecordBean.getChapter();
                }
                ContentUtil.jumpReader(activity, ((FragmentTalveTixBinding) binding).animationLayout.getData().getBookId(), ((FragmentTalveTixBinding) binding).animationLayout.getData().getBookType(), chapterNo, false, new SensorsBookParams("read_discover_lastread"));
            }
        });

        //登录奖励
        ((FragmentTalveTixBinding) binding).loginLayout.rootLayout.setOnClickListener(new TalveTixClickListener(this, 4));

        ((FragmentTalveTixBinding) binding).floatingLayout.setOnClick(new MallFloatingLayout.OnClick() {
            @Override
            public void onAdClick(SaleAdEntity item) {
                ContentUtil.jumpSaleAd(getActivity(), item, "read_discover_float");
                AnalyticsPool.postDiscoverStat(0, 1, 10, item.getId(), item.getBook_id());
            }

            @Override
            public void close() {
                // FloatingAdCallback reads this time back and compares it with today.
                SPUtils.putLong(System.currentTimeMillis(), "book_mall_floating_close_time");
            }
        });

        // When both flags are set, the first load runs here, and attached is cleared so that this
        // branch does not run it again.
        if (attached && viewCreated) {
            attached = false;
            lazyLoad();
        }
    }

    @Override
    public final void lazyLoad() {
        AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
        // The dialog helper is called on each first load, as well as on login and app-config
        // events.
        LoginRewardDialogUtils.showMallLoginDialog(appCompatActivity);

        // 请求渠道
        loadBookStoreChannels();

        PostRequest userTag = ViseHttp.post("common/getUserTag");
        userTag.tag = this;
        userTag.request(new UserTagCallback(this));

        refreshSignState(); // 刷新签到

        // 谷歌评论
        if (scorePending) {
            scorePending = false;
            // The prompt time is recorded at most once per process, because commentPrompted is
            // static. It is recorded only when the stored comment flag is false and the stored
            // start count is exactly 2; a count of 1 or 3 records nothing.
            boolean isComment = SPUtils.getBoolean2("GOOGLE_COMMENT", false);
            if (!isComment && !commentPrompted) {
                int startTimes = SPUtils.getInt2(0, "START_TIMES");
                if (startTimes == 2) {
                    SPUtils.putLong(System.currentTimeMillis(), "GOOGLE_COMMENT_TIME");
                    commentPrompted = true;
                }
            }
        }
    }

    /**
     * Static, so it outlives this fragment instance and resets only when the process restarts.
     */
    public static boolean commentPrompted;

    @Override
    public final void onVisibilityChanged(boolean isVisibleToUser) {
        super.onVisibilityChanged(isVisibleToUser);
        // The base class still sees the change, but nothing else runs while no views are bound.
        if (binding == null) return;

        if (isVisibleToUser && tabEntities != null) {
            // Exposure reporting walks the view tree of the current channel page, and only after
            // channels have loaded.
            final View view = ViewExposureUtil.currentPage(((FragmentTalveTixBinding) binding).viewPager);
            if (view != null && view instanceof ViewGroup) {
                ViewExposureUtil.recursiveExpose((ViewGroup) view);
            }
        }

        if (isVisibleToUser) {
            // A new listener is made on each show; one still registered is removed first.
            UserSignManager.getInstance().removeListener(signListener);
            signListener = new SignResultCallback(this);
            UserSignManager.getInstance().addListener(signListener);
            // After registering, the icon is redrawn from the current status, and a status request
            // is made if none is loaded.
            refreshSignState();

            //查询最近阅读
            PostRequest lastChapter = ViseHttp.post("v3.read/lastChapter");
            lastChapter.tag = this;
            lastChapter.request(new LastChapterCallback(this));

            // 获取促销
            PostRequest floatingAd = ViseHttp.post("v3.pop/floatingAd");
            floatingAd.tag = this;
            // requestFloat sends the same position value, so both requests feed the same floating
            // layout.
            floatingAd.addParam("position", "2");
            floatingAd.request(new FloatingAdCallback(this));
        } else {
            // Unregistering on hide stops sign events from redrawing the icon while the page is
            // not shown.
            UserSignManager.getInstance().removeListener(signListener);
        }
    }

    /**
     * The listener currently registered with UserSignManager; null before the first show.
     */
    public UserSignManager.SignResultListener signListener;

    // One page listener, so that a rebuild of the tabs does not add another.
    private final PageChangeListener pageChangeListener = new PageChangeListener(this);

    // 获取促销浮窗 (a channel's pull to refresh asks again)
    public final void requestFloat() {
        // Same request as on each show, so its callback still respects a close stored today.
        PostRequest floatingAd = ViseHttp.post("v3.pop/floatingAd");
        floatingAd.tag = this;
        floatingAd.addParam("position", "2");
        floatingAd.request(new FloatingAdCallback(this));
    }

    // The channel list reports its scroll offset: the top background moves up with the list.
    public final void setScroll(int y, int x) {
        // The offset y is negated: a list scrolled down by 120 px moves topImage up by 120 px.
        if (binding == null) return;
        ((FragmentTalveTixBinding) binding).topImage.setTranslationY(-y);
    }

    // While a channel list scrolls, the floating ad and the last-read bar get out of the way.
    public final void isScrolling(boolean scrolling) {
        if (binding == null) return;
        ((FragmentTalveTixBinding) binding).floatingLayout.setAnimationShow(scrolling);
        ((FragmentTalveTixBinding) binding).animationLayout.setAnimationShow(scrolling);
    }

    public final void loadBookStoreChannels() {
        // Falls back to English when no language is saved.
        String language = SPUtils.getString2("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage());
        PostRequest channels = ViseHttp.post("v3.configure/getBookStoreChannel");
        channels.cacheEnabled = true;
        // The base URL, the endpoint and the stored language are the inputs given for the cache
        // key.
        channels.cacheKey = f.c.b.a.a.p(new StringBuilder(), ViseHttp.config.baseUrl, "v3.configure/getBookStoreChannel", language);
        channels.cacheMode = CacheMode.CACHE_AND_REMOTE;
        channels.wrapCacheResult = true;
        channels.tag = this;
        channels.request(new ACallback<CacheResult<BaseTr<List<MallTabEntity>>>>() {
            @Override
            public void onSuccess(CacheResult<BaseTr<List<MallTabEntity>>> o) { // 请求成功
                CacheResult cacheResult = (CacheResult) o;
                if (isDetached()) {
                    return;
                }
                // The response arrives wrapped in CacheResult, so the payload comes from
                // getCacheData(). A null wrapper or payload is only logged and leaves the current
                // layout as it is.
                if (cacheResult == null || cacheResult.getCacheData() == null) {
                    Logger.log("出现了这种情况");
                    return;
                }
                BaseTr<List<MallTabEntity>> tr = (BaseTr<List<MallTabEntity>>) cacheResult.getCacheData();
                if (tr.getResult() == 1) { // 服务器正常应答
                    // Three outcomes: result 1 with channels shows the pager and builds the pages;
                    // result 1 with a null or empty list shows the empty layout; any other result
                    // shows the error layout. The tab strip is hidden in both non-success cases.
                    if (tr.getData() != null && !tr.getData().isEmpty()) {
                        ((FragmentTalveTixBinding) binding).tabLayout.setVisibility(View.VISIBLE);
                        statusLayoutManager.showSuccessLayout();
                        initFragment(tr.getData());
                    } else { // 数据为空走空页面
                        ((FragmentTalveTixBinding) binding).tabLayout.setVisibility(View.GONE);
                        statusLayoutManager.showEmptyLayout();
                    }
                } else {
                    ((FragmentTalveTixBinding) binding).tabLayout.setVisibility(View.GONE);
                    statusLayoutManager.showErrorLayout();
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) { // 请求失败
                if (isDetached()) {
                    return;
                }
                // With no connection the custom network-error layout shows, otherwise the generic
                // error layout. A click on either retries through StatusClickListener.
                if (!Network.isConnected(activity)) {// 显示网络错误
                    statusLayoutManager.showCustomLayout(R.id.empty_network_error);
                } else {// 服务器异常
                    statusLayoutManager.showErrorLayout();
                }
            }
        });
    }

    private void initFragment(List<MallTabEntity> resultData) {
        // A response that arrives after the fragment has left its host is dropped, because
        // getChildFragmentManager needs an attached fragment.
        if (!isAdded()) {
            return;
        }
        tabEntities = resultData;
        final ArrayList<Fragment> fragments = new ArrayList<>();
        ArrayList<String> stringList = new ArrayList<>();
        for (MallTabEntity item : resultData) {
            stringList.add(item.channel_name);
            // The key value and the channel id as text are passed in to build each page's
            // arguments.
            Bundle channelBundle = f.c.b.a.a.b("value", item.channel_id + ""); // 频道的 channel_id
            Fragment fragment = new TalveTixCommonFragment();
            fragment.setArguments(channelBundle);
            fragments.add(fragment);
        }
        ((FragmentTalveTixBinding) binding).tabLayout.setOnTabSelectListener(new TabSelectListener(this));
        ((FragmentTalveTixBinding) binding).viewPager.removeOnPageChangeListener(pageChangeListener);
        ((FragmentTalveTixBinding) binding).viewPager.addOnPageChangeListener(pageChangeListener);

        // A new adapter is set on every successful load and replaces the previous pages. Titles
        // and pages are handed over in the same order.
        MallPagerAdapter pagerAdapter = new MallPagerAdapter(getChildFragmentManager(), stringList, fragments);
        ((FragmentTalveTixBinding) binding).viewPager.setAdapter(pagerAdapter);
        ((FragmentTalveTixBinding) binding).tabLayout.setViewPager(((FragmentTalveTixBinding) binding).viewPager);
        // Sizes the titles for the tab that the strip reports as current right after the new pager
        // is bound.
        updateTabTextSize(((FragmentTalveTixBinding) binding).tabLayout.getCurrentTab());

        try {
            // Reads the tab strip's private mTabsContainer field by reflection to make each tab's
            // background transparent. If the field is missing or inaccessible, the step is skipped
            // silently and the tabs keep their default background.
            Field f = ((FragmentTalveTixBinding) binding).tabLayout.getClass().getDeclaredField("mTabsContainer");
            f.setAccessible(true);
            LinearLayout tabsContainer = (LinearLayout) f.get(((FragmentTalveTixBinding) binding).tabLayout);
            for (int j = 0; j < stringList.size(); j++) {
                View tabChild = tabsContainer.getChildAt(j);
                tabChild.setBackgroundColor(getResources().getColor(R.color.transparent));
            }
        } catch (NoSuchFieldException e) {
        } catch (IllegalAccessException e) {
        }
    }

    public final void updateTabTextSize(int currentTab) {
        // The selected title gets 19 sp and the others 15 sp. For example, with three tabs and
        // currentTab 1 the sizes become 15, 19, 15.
        for (int i = 0; i < ((FragmentTalveTixBinding) binding).tabLayout.getTabCount(); i++) {
            TextView tabTitle = ((FragmentTalveTixBinding) binding).tabLayout.getTitleView(i);
            if (currentTab == i) {
                tabTitle.setTextSize(19);
            } else {
                tabTitle.setTextSize(15);
            }
        }
    }

    public final void updateEntranceAnimation(boolean canAnimation) {
        ((FragmentTalveTixBinding) binding).loginLayout.logoImage.clearAnimation();
        // false always hides the entrance, whatever the config says.
        if (!canAnimation) {
            ((FragmentTalveTixBinding) binding).loginLayout.rootLayout.setVisibility(View.GONE);
            return;
        }
        AppConfigManager.AppConfigEntity appConfig = AppConfigManager.getInstance().appConfig;
        // The entrance shows only when the config is loaded, has a login task with its switch set
        // to 1, and the user is identity-verified; every other case hides it.
        if (appConfig != null && appConfig.account_login_task != null && appConfig.account_login_task.layer_talvetix_entrance_switch == 1) {
            if (!UserUtils.isIdentityVerified()) {
                ((FragmentTalveTixBinding) binding).loginLayout.rootLayout.setVisibility(View.GONE);
            } else {
                // Pulses the logo between 110% and 95% of its size around its centre, 400 ms each
                // way, reversing endlessly until clearAnimation.
                Animation scaleAnimation = new ScaleAnimation(1.1f, 0.95f, 1.1f, 0.95f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                scaleAnimation.setDuration(400);
                scaleAnimation.setRepeatCount(Animation.INFINITE);
                scaleAnimation.setRepeatMode(Animation.REVERSE);

                ((FragmentTalveTixBinding) binding).loginLayout.logoImage.startAnimation(scaleAnimation);
                ((FragmentTalveTixBinding) binding).loginLayout.rootLayout.setVisibility(View.VISIBLE);
            }
        } else {
            ((FragmentTalveTixBinding) binding).loginLayout.rootLayout.setVisibility(View.GONE);
        }
    }

    public final void setSignIconState(int signStatus) {// 签到状态：0-未签到，1-已签到
        // 0 plays the Lottie animation and shows the coupon amount capped at 99: 5 shows +5, 150
        // shows +99, and 0 or less hides the text. Any other value, which from updateSignView is
        // 1, stops the animation on its last frame and shows extraImage.
        if (signStatus == 0) {
            ((FragmentTalveTixBinding) binding).animationView.playAnimation();
            if (UserSignManager.getInstance().signCouponAmount > 0) {
                ((FragmentTalveTixBinding) binding).titleText.setText("+" + Math.min(UserSignManager.getInstance().signCouponAmount, 99));
                ((FragmentTalveTixBinding) binding).titleText.setVisibility(View.VISIBLE);
            } else {
                ((FragmentTalveTixBinding) binding).titleText.setVisibility(View.GONE);
            }
            ((FragmentTalveTixBinding) binding).extraImage.setVisibility(View.GONE);
        } else {
            ((FragmentTalveTixBinding) binding).animationView.setProgress(1.0f);
            ((FragmentTalveTixBinding) binding).animationView.cancelAnimation();
            ((FragmentTalveTixBinding) binding).titleText.setVisibility(View.GONE);
            ((FragmentTalveTixBinding) binding).extraImage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Every request from this screen is tagged with the fragment, so this cancels the ones
        // still in flight.
        ViseHttp.cancelTag(this);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pausing counts as hidden and resuming as shown, so the sign listener and the per-show
        // requests follow the host's lifecycle too.
        onVisibilityChanged(false); // 页面进入后台时，取消监听
    }

    @Override
    public final void onResume() {
        super.onResume();
        onVisibilityChanged(true); // 页面进入前台时，重新加载签到信息
    }
}
