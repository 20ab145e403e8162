/*
 * Drives the book-store home page. createBinding inflates the coordinator layout and checks every
 * required view. initView wires the header, search, icon and continue-reading clicks and covers
 * the pager with a loading layout. tryLoadData runs each time the page turns visible: it loads
 * one-time data through lazyLoad and, on every call, refreshes the channels, the user tag and the
 * sign-in header. Events delivered to update repeat parts of that refresh, arm the rating-time
 * check or rotate the floating ad; methods that touch binding need createBinding to have run
 * first.
 */
package app.main.home;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.evvodex.vixs.R;
import com.evvodex.vixs.analySensor.SensorEvents;
import com.evvodex.vixs.analytics.analySensor.bean.SensorsBookParams;
import com.evvodex.vixs.bookreader.page.ContentUtil;
import com.evvodex.vixs.bookdetail.AppBarListener;
import com.evvodex.vixs.main.entity.MallTabEntity;
import com.evvodex.vixs.main.entity.SaleAdEntity;
import com.evvodex.vixs.operation.AppConfigManager;
import com.evvodex.vixs.widget.MallAnimationLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.evvodex.common.base.BaseFragment;
import app.event.EventDispatcher;
import app.event.Subscribe;
import app.http.HttpGlobals;
import app.http.request.ApiRequest;
import app.login.model.BoolFlagHolder;
import app.stat.StatReporter;
import app.ui.binding.CoordinatorTabBinding;
import app.ui.binding.ExposureImageBinding;
import com.evvodex.vixs.utils.ViewExposureUtil;
import app.ui.event.PageSwitchEvent;
import app.ui.event.RefreshEvent;
import app.ui.event.SignInEvent;
import app.user.session.SignInManager;
import app.user.session.UserManager;
import d.a0.AppHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 【首页碎片-商城】
 *
 * 逻辑梳理：
 * 1. 页面结构：AppBarLayout、Toolbar、TabLayout 与 ViewPager 组成的折叠布局。
 * 2. 数据驱动：
 * - 请求 API "v3.configure/getBookStoreChannel" 获取频道列表。
 * - 请求 API "v3.read/lastChapter" 获取最近阅读记录，用于顶部的接续阅读动画。
 * - 请求 API "v3.pop/floatingAd" 获取悬浮广告（SaleAd）。
 * */
public class MallFragment extends BaseFragment {

    /**
     * Static, so every instance in the process shares it; once the rating check sets it, later
     * checks skip writing GOOGLE_COMMENT_TIME again until the process restarts.
     */
    public static boolean googleCommentShown;

    /**
     * 频道标签列表。
     * */
    public List<MallTabEntity> tabs;

    /**
     * 悬浮广告列表。
     * */
    public List<SaleAdEntity> saleAds = new ArrayList<>();

    /**
     * 广告展示索引，用于轮换广告资源。
     * */
    public int saleAdIndex;

    /**
     * 为 true 时不再展示悬浮广告。
     * */
    public boolean saleAdHidden;

    /**
     * 标记是否有待执行的评论检查任务，在下次加载数据时处理。
     * */
    public boolean pendingCommentCheck;

    /**
     * 附着在 ViewPager 上的加载状态布局。
     * */
    public com.statuslayoutmanager.library.StatusLayoutManager tabMediator;

    /**
     * 请求频道分类列表。
     * */
    public static void requestBookStoreChannel(MallFragment fragment) {
        // ChannelTabCallback receives the reply to this channel-list request.
        ApiRequest request = new ApiRequest("v3.configure/getBookStoreChannel");
        // The owner ties the request to this fragment, the same object later passed to
        // HttpGlobals.unregister in onDestroy.
        request.owner = fragment;
        request.execute(new ChannelTabCallback(fragment));
    }

    /**
     * 【初始化视图】
     * 绑定页面的各类交互事件，并配置 ViewPager。
     * */
    @Override
    public void initView(Bundle savedInstanceState) {
        // 点击顶部搜索栏，进入搜索结果页
        ((CoordinatorTabBinding) binding).firstLayout.setOnClickListener(new SearchEntryClickListener(this));

        // 顶部动画点击
        ((CoordinatorTabBinding) binding).animation.setOnClickListener(new FragmentTaskClickListener(this));

        // 点击右侧图标，跳转免费等待页面
        ((CoordinatorTabBinding) binding).secondIcon.setOnClickListener(new MallPelnoTixClickListener(this));

        // 监听 AppBar 滑动状态，处理 Toolbar 的显示隐藏
        ((CoordinatorTabBinding) binding).appBar.addOnOffsetChangedListener(new AppBarListener() {
            // Only the fully collapsed state hides the toolbar; the expanded and in-between states
            // both show it.
            @Override
            public void onStateChanged(State state) {
                // INVISIBLE rather than GONE keeps the toolbar's space in the layout while it is
                // hidden.
                if (state == State.COLLAPSED) {
                    ((CoordinatorTabBinding) binding).toolbar.setVisibility(View.INVISIBLE);
                } else {
                    ((CoordinatorTabBinding) binding).toolbar.setVisibility(View.VISIBLE);
                }
            }
        });

        // 初始化 ViewPager 预加载 4 页
        ((CoordinatorTabBinding) binding).pager.setOffscreenPageLimit(4);

        // 在 ViewPager 上附着加载状态布局
        tabMediator = AppHelper.createStatusLayout(((CoordinatorTabBinding) binding).pager,
                R.layout.layout_loading, new RetryClickListener(this));
        // The pager starts covered by the loading layout; RetryClickListener is the retry handler
        // given to that status layout.
        tabMediator.showLoadingLayout();

        // 点击接续阅读区域
        ((CoordinatorTabBinding) binding).animationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // With no recent-read data the click is still tracked and nothing opens; otherwise
                // the reader gets the stored chapter number minus one, so chapter 5 is passed as
                // 4.
                if (((CoordinatorTabBinding) binding).animationLayout.getData() == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // 打开最近阅读的书籍
                ContentUtil.jumpReader(activity,
                        ((CoordinatorTabBinding) binding).animationLayout.getData().getBookId(),
                        ((CoordinatorTabBinding) binding).animationLayout.getData().getBookType(),
                        ((CoordinatorTabBinding) binding).animationLayout.getData().getChapterNo() - 1, false,
                        new SensorsBookParams( // 上报埋点：从发现页读最后阅读
                                SensorEvents.BookEntry.readDiscoverLastread
                        )
                );

                // 隐藏接续阅读动画区
                ((CoordinatorTabBinding) binding).animationLayout.setAnimationShow(false);
                ((CoordinatorTabBinding) binding).animationLayout.data = null;
                // Data was cleared just above, so a second tap before new data arrives takes the
                // null branch and does not reopen the reader.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public ViewBinding createBinding(ViewGroup viewGroup) {
        // attachToRoot is false, so the inflated tree comes back unattached, using the parent only
        // for layout params.
        View view = getLayoutInflater().inflate(R.layout.coordinator_tab, viewGroup, false);
        // 记录当前查找的视图 ID，缺失时用于报错
        int id = R.id.appBar;
        // Views are looked up one at a time, and id is set before each lookup, so when one is
        // missing id still names it for the error below.
        AppBarLayout appBar = (AppBarLayout) view.findViewById(R.id.appBar);
        if (appBar != null) {
            id = R.id.firstIcon;
            ImageView imageView = (ImageView) view.findViewById(R.id.firstIcon);
            if (imageView != null) {
                id = R.id.animation;
                LottieAnimationView animation = (LottieAnimationView) view.findViewById(R.id.animation);
                if (animation != null) {
                    id = R.id.rightIcon;
                    // The rightIcon view becomes the binding's secondIcon, which initView wires to
                    // the free-wait page.
                    ImageView secondIcon = (ImageView) view.findViewById(R.id.rightIcon);
                    if (secondIcon != null) {
                        id = R.id.secondTextView;
                        View headerView = view.findViewById(R.id.secondTextView);
                        if (headerView != null) {
                            // The secondTextView view holds the floating-ad header; its children
                            // are bound through ExposureImageBinding and reached later as
                            // header.firstImage, header.secondImage and header.root.
                            ExposureImageBinding header = ExposureImageBinding.bind(headerView);
                            id = R.id.animationLayout;
                            MallAnimationLayout animationLayout = (MallAnimationLayout) view.findViewById(R.id.animationLayout);
                            if (animationLayout != null) {
                                id = R.id.firstLayout;
                                LinearLayout firstLayout = (LinearLayout) view.findViewById(R.id.firstLayout);
                                if (firstLayout != null) {
                                    id = R.id.secondLayout;
                                    LinearLayout secondLayout = (LinearLayout) view.findViewById(R.id.secondLayout);
                                    if (secondLayout != null) {
                                        id = R.id.tabs;
                                        TabLayout tabLayout = (TabLayout) view.findViewById(R.id.tabs);
                                        if (tabLayout != null) {
                                            id = R.id.toolbar;
                                            Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
                                            if (toolbar != null) {
                                                id = R.id.rightText0;
                                                // rightText0 becomes title, the text that
                                                // refreshReadProgress fills with the capped reward
                                                // count.
                                                TextView title = (TextView) view.findViewById(R.id.rightText0);
                                                if (title != null) {
                                                    id = R.id.rewardView;
                                                    TextView secondTitle = (TextView) view.findViewById(R.id.rewardView);
                                                    if (secondTitle != null) {
                                                        id = R.id.divider2;
                                                        View divider = view.findViewById(R.id.divider2);
                                                        if (divider != null) {
                                                            id = R.id.pager;
                                                            ViewPager pager = (ViewPager) view.findViewById(R.id.pager);
                                                            if (pager != null) {
                                                                // On success the root is cast to CoordinatorLayout,
                                                                // so the layout's root element must be one.
                                                                return new CoordinatorTabBinding((CoordinatorLayout) view,
                                                                        appBar, imageView, animation, secondIcon, header,
                                                                        animationLayout, firstLayout, secondLayout,
                                                                        tabLayout, toolbar, title, secondTitle,
                                                                        divider, pager);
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
            }
        }
        // Reached only when a lookup returned null; for example, if the toolbar is absent, id was
        // last set to R.id.toolbar and the message names that resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * 声明该页面支持 EventBus 事件总线。
     * */
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * 【尝试加载数据】
     * 执行检查，判断数据是否是第一次获取，并处理一些延迟检查逻辑。
     * */
    public void tryLoadData() {
        // Clearing attached means lazyLoad runs once per attach, even if this method is called
        // many times.
        if (attached && viewCreated) {
            attached = false;
            lazyLoad();
        }
        // Unlike lazyLoad, this block runs on every call while the fragment is added.
        if (isAdded()) {
            getClass().getSimpleName();

            // 1. 动态获取频道分类列表
            requestBookStoreChannel(this);

            // 2. 获取用户标签
            new ApiRequest("common/getUserTag").execute(new SignStatusCallback(this));

            // 3. 刷新顶部状态
            refreshReadProgress();

            // 4. 处理延迟评论逻辑（GoogleComment）
            // 未评论且启动次数为 2 时，记录谷歌评论时间
            if (pendingCommentCheck) {
                // Clearing the flag first means one SignInEvent triggers at most one check, even
                // when the conditions below fail.
                pendingCommentCheck = false;
                // The time is recorded only if no rating is stored, this process has not done it
                // already, and START_TIMES is exactly 2; a third start, for example, skips it.
                if (!AppHelper.getBoolean("GOOGLE_COMMENT", false) && !googleCommentShown && AppHelper.getInt("START_TIMES", 0) == 2) {
                    AppHelper.putLong("GOOGLE_COMMENT_TIME", System.currentTimeMillis());
                    googleCommentShown = true;
                }
            }
        }
    }

    /**
     * Runs once per attach through tryLoadData: it fetches the floating-ad list when that feature
     * is enabled, and the last-read chapter for the continue-reading area.
     */
    @Override
    public void lazyLoad() {
        // 请求悬浮广告配置参数
        if (AppConfigManager.getInstance().isFloatingAdEnabled()) {
            // The request is built with position set to "2"; ListDataCallback receives the reply.
            f.c.b.a.a.k0("v3.pop/floatingAd",
                            "position", "2")
                    .execute(new ListDataCallback(this));
        }

        // 请求最近阅读记录
        ApiRequest request = new ApiRequest("v3.read/lastChapter");
        request.owner = this;
        // update() sends this same request again after a BoolFlagHolder event while a user is
        // logged in.
        request.execute(new LastChapterCallback(this));
    }

    /**
     * 页面显隐状态监听。当用户重新切回此页面时，处理当前可见的 Tab 页。
     * */
    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        if (visible) {
            // Every switch to visible re-runs tryLoadData, so the per-call requests in it repeat
            // on each return to this page.
            tryLoadData();
        }
        // Until tabs is set there are no channel pages to expose, so the exposure walk is skipped.
        if (!visible || null == tabs) {
            return;
        }
        // 寻找当前 ViewPager 激活的页面
        View childAt = ViewExposureUtil.currentPage(((CoordinatorTabBinding) binding).pager);
        if (childAt != null && childAt instanceof ViewGroup) {
            // Only a ViewGroup page is walked; recursiveExpose is given the current page's whole
            // subtree.
            ViewExposureUtil.recursiveExpose((ViewGroup) childAt);
        }
    }

    /**
     * 【刷新顶部状态】
     * 根据签到状态更新顶部动画和奖励数。
     * */
    public final void refreshReadProgress() {
        // A value of -1 asks SignInManager to load the sign list; the check below reads signedDay
        // again, and any value other than 1, -1 included, takes the else branch.
        if (SignInManager.getInstance().signedDay == -1) {
            SignInManager.getInstance().loadSignList();
        }

        // When signed, the animation jumps to its last frame and stops, and the reward text is
        // hidden. Otherwise the animation plays and the reward shows capped at 99 (150 shows as
        // 99); zero or below hides it.
        if (SignInManager.getInstance().signedDay == 1) {
            // 动画全开状态
            ((CoordinatorTabBinding) binding).animation.setProgress(1);
            ((CoordinatorTabBinding) binding).animation.cancelAnimation();

            ((CoordinatorTabBinding) binding).title.setVisibility(View.GONE);

        } else {
            ((CoordinatorTabBinding) binding).animation.playAnimation();

            // 显示奖励数，最高显示 99
            if (SignInManager.getInstance().rewardAmount > 0) {
                ((CoordinatorTabBinding) binding).title.setText(f.c.b.a.a.L("+")
                        .append(Math.min(SignInManager.getInstance().rewardAmount, 99))
                        .toString());
                ((CoordinatorTabBinding) binding).title.setVisibility(View.VISIBLE);
            } else {
                ((CoordinatorTabBinding) binding).title.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 【展示悬浮广告】
     * 轮流展示配置的悬浮广告。
     * */
    public void showSaleAd() {
        // The remote switch is checked on each call, so turning the floating ad off stops any
        // later rotation too.
        if (!AppConfigManager.getInstance().isFloatingAdEnabled()) {
            return;
        }

        // 如果广告已被关闭，则不显示
        if (saleAdHidden) {
            return;
        }

        // An empty list shows nothing and leaves saleAdIndex unchanged. Otherwise the index wraps
        // by list size: with 3 ads and saleAdIndex 4, ad 1 (the second) is shown and the index
        // becomes 5.
        if (saleAds.size() > 0) {
            // 轮流显示配置的列表中的广告
            SaleAdEntity entity = saleAds.get(saleAdIndex % saleAds.size());

            ((CoordinatorTabBinding) binding).header.firstImage.setOnClickListener(new MallSaleAdCloseClickListener(this, entity));
            ((CoordinatorTabBinding) binding).header.root.setVisibility(View.VISIBLE);

            // 判断广告图是静态还是 GIF
            if (entity.getAdvert_pic() != null && entity.getAdvert_pic().endsWith(".gif")) {
                // Only a URL ending in lowercase ".gif" is loaded as an animated GIF; a null URL
                // or any other suffix goes to the plain load.
                com.bumptech.glide.RequestBuilder<com.bumptech.glide.load.resource.gif.GifDrawable> request = com.bumptech.glide.Glide.with(this).asGif();
                request = request.load(entity.getAdvert_pic());
                request.into(((CoordinatorTabBinding) binding).header.secondImage);
            } else {
                com.bumptech.glide.Glide.with(this).load(entity.getAdvert_pic()).into(((CoordinatorTabBinding) binding).header.secondImage);
            }

            // 广告图点击
            ((CoordinatorTabBinding) binding).header.secondImage.setOnClickListener(new SaleAdClickListener(this, entity));

            // 广告曝光监听与统计上报
            ((CoordinatorTabBinding) binding).header.root.setExposureListen(new ExposureListener(this));
            // Each showing reports a stat carrying the ad id and its book id.
            StatReporter.reportDiscoverStat(0, 2, 10, entity.getId(),
                    entity.getBook_id());

            // The index advances only after an ad is shown, so the next RefreshEvent moves on to
            // the next ad.
            saleAdIndex++;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases HTTP requests registered with this fragment as owner, after the base teardown.
        HttpGlobals.unregister(this);
    }

    /**
     * Events are matched in order; the BoolFlagHolder and PageSwitchEvent branches need a
     * logged-in user, and the other two do not.
     */
    @Subscribe
    public void update(EventDispatcher event) {
        if (event instanceof BoolFlagHolder && UserManager.isLoggedIn()) {
            // A BoolFlagHolder event refreshes the header and fetches the last-read chapter again.
            refreshReadProgress();

            // 同时重新通过 API 拉取最近阅读记录
            ApiRequest request = new ApiRequest("v3.read/lastChapter");
            request.owner = this;
            request.execute(new LastChapterCallback(this));

        } else if (event instanceof PageSwitchEvent && UserManager.isLoggedIn()) {
            // Only a switch to page index 1 refreshes the header; other indexes are ignored.
            if (((PageSwitchEvent) event).pageIndex == 1) {
                refreshReadProgress();
            }

        } else if (event instanceof SignInEvent) {
            // 标记待执行的评论检查
            pendingCommentCheck = true;
        } else if (event instanceof RefreshEvent) {
            // Each RefreshEvent shows the next ad in rotation, subject to the guards in
            // showSaleAd.
            showSaleAd();
        }
    }
}
