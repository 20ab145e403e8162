/*
 * Runs a full-screen comic reader: a vertical list of page images for the current chapter, a
 * drawer catalog of chapters, animated top and bottom bars, a battery and clock strip, and an
 * unlock panel for paid chapters. beforeInitView reads the BookBean from the intent, creates the
 * presenter and registers the status receiver. initView wires adapters and listeners, and loadData
 * sends the chapter-list, detail and first-read requests. When the presenter reports the list
 * through notifyDataChanged, the saved reading record picks the chapter; goToChapter then loads
 * its content from the local store or the network, and selectChapter marks it and decides whether
 * to unlock it. presenter.chapters is the chapter list shared by the catalog, the selection logic
 * and the record saved in onDestroy.
 */
package com.evvodex.vixs.bookreader.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.BatteryManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.http.mode.CacheMode;
import com.evvodex.common.widget.ResizableImageView;
import com.evvodex.vixs.R;
import com.evvodex.vixs.analytics.analytics.trace.CacheTraceData;
import com.evvodex.vixs.bookdetail.entity.BookDetailEntity;
import com.evvodex.vixs.bookreader.adpter.ReadComicAdapter;
import com.evvodex.vixs.bookreader.adpter.ReadComicCategoryAdapter;
import com.evvodex.vixs.bookreader.entity.ComicChapterBean;
import com.evvodex.vixs.bookreader.entity.ComicReadBean;
import com.evvodex.vixs.bookreader.entity.SectionContentBean;
import com.evvodex.vixs.bookreader.page.ContentUtil;
import com.evvodex.vixs.bookreader.page.bean.BookBean;
import com.evvodex.vixs.bookreader.page.bean.BookRecordBean;
import com.evvodex.vixs.bookreader.view.CustomUnlockLoginComicView;
import com.evvodex.vixs.login.entity.UserEntity;
import com.evvodex.vixs.main.event.RackUpdateEvent;
import com.evvodex.vixs.widget.CenterLayoutManager;
import com.evvodex.vixs.widget.MyLayoutManager;
import com.evvodex.vixs.widget.scrollbar.RecyclerFastScroller;

import d.a0.AppHelper;

import app.base.WeakValueHolder;
import app.event.EventBus;
import app.event.EventBusProvider;
import app.event.EventDispatcher;
import app.event.EventRegistrar;
import app.event.Subscribe;
import app.event.internal.EventSupport;
import app.http.HttpGlobals;
import app.http.request.ApiRequest;
import app.http.request.RequestBuilder;
import f.d.a.l.ImageLoader;
import com.evvodex.common.log.Logger.LogUtils;
import com.evvodex.common.log.Logger;
import app.util.DateTimeUtils;
import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.common.widget.CustomLoadMoreView;
import com.evvodex.common.widget.dialog.CustomIOSDialog;
import app.core.main.databinding.ComicBottomBarBinding;
import app.core.main.databinding.ComicCatalogBinding;
import app.core.main.databinding.ComicLoadingBinding;
import app.core.main.databinding.ComicReaderBinding;
import app.core.main.databinding.ComicTopBarBinding;
import app.core.main.databinding.ReaderGuideBinding;
import app.core.main.databinding.ReaderStatusBarBinding;
import app.ui.event.NoticeEvent;
import app.ui.event.SignInEvent;
import app.login.model.BoolFlagHolder;
import app.reader.listener.ComicBackClickListener;
import app.reader.listener.ComicChapterItemClickListener;
import app.reader.listener.ComicChapterPopupClickListener;
import app.reader.listener.ComicCollectClickListener;
import app.reader.listener.ComicCommentClickListener;
import app.reader.listener.ComicDrawerOpenListener;
import app.reader.listener.ComicHideTipListener;
import app.reader.listener.ComicHomeClickListener;
import app.reader.listener.ComicItemClickListener;
import app.reader.listener.ComicLoadListener;
import app.reader.listener.ComicLoadMoreListener;
import app.reader.listener.ComicLoadRunnable;
import app.reader.listener.ComicReaderScrollListener;
import app.reader.listener.ComicSelectedToggleListener;
import app.reader.listener.ComicSettingsClickListener;
import app.reader.listener.ComicShowProgressRunnable;
import app.reader.listener.ComicTouchListener;
import app.reader.listener.ComicUnlockActionListener;
import app.reader.listener.ComicUpFetchListener;
import com.evvodex.vixs.bookreader.event.ReaderEvent;
import app.reader.popup.ReaderProgressPopup;
import app.reader.popup.SharePopup;
import app.reader.chapter.loader.BookDetailSubscriber;
import app.reader.chapter.loader.ComicReadPresenter;
import app.reader.chapter.loader.ComicSectionCallback;
import app.reader.chapter.loader.CachedBookCallback;
import app.reader.chapter.loader.EmptyBookSubscriber;
import app.reader.chapter.loader.EmptyObjectSubscriber;
import com.evvodex.vixs.bookreader.page.ReadSettingManager;
import app.user.session.UserManager;
import app.tools.text.outline.StringOutlines;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BookReaderComicActivity extends BaseActivity implements ComicReadPresenter.ComicReadView {
    public static final int INITIAL_POSITION = 0;


    //上面顶部
    public Animation topBarShowAnim;
    //上面顶部
    public Animation topBarHideAnim;
    //下面底部
    public Animation bottomBarShowAnim;
    //下面底部
    public Animation bottomBarHideAnim;
    //漫画列表里面
    public ReadComicAdapter comicAdapter;
    //当前漫画
    public BookBean book;
    //从deepLink进入阅读界面
    public boolean fromDeepLink;
    public int pageIndex = 0;
    //漫画内容列表
    public List<SectionContentBean> sectionContents = new ArrayList<>();
    //目录adapter
    public ReadComicCategoryAdapter categoryAdapter;
    /**
     * Registered in beforeInitView and unregistered in onDestroy. It writes straight into the
     * status-bar views, so it relies on viewBinding being set by the time a broadcast is
     * delivered.
     */
    public BroadcastReceiver batteryAndTimeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null) {
                if (intent.getAction().equals(Intent.ACTION_BATTERY_CHANGED)) {
                    // The raw EXTRA_LEVEL value goes straight onto the battery bar. A broadcast
                    // without the extra shows 0.
                    int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
                    ((ComicReaderBinding) BookReaderComicActivity.this.viewBinding).statusBar.batteryProgress.setProgress(level);
                } else if (intent.getAction().equals(Intent.ACTION_TIME_TICK)) {
                    ((ComicReaderBinding) BookReaderComicActivity.this.viewBinding).statusBar.timeText
                            .setText(DateTimeUtils.formatDate(System.currentTimeMillis(), "HH:mm"));
                }
            }
        }
    };
    /**
     * Created in beforeInitView and detached in onDestroy. It owns the chapter list, the set of
     * section ids already reported as read, and the view callback used for cached content.
     */
    public ComicReadPresenter presenter;
    //当前章节
    public int currentChapter;
    public boolean hasPendingLoad;
    public boolean unlockPending;
    /**
     * Its scrollEnabled flag is cleared while a locked chapter's unlock panel is shown, and set
     * again by goToChapter and showPage.
     */
    public MyLayoutManager contentLayoutManager;
    public CenterLayoutManager categoryLayoutManager;
    /**
     * Becomes true after the first chapter finishes loading. From then on, partial progress no
     * longer reopens the loading overlay.
     */
    public boolean contentLoaded;
    public ReaderProgressPopup chapterPopup;
    public SharePopup menuPopup;


    /**
     * The label and enabled state both follow book.isCollect(). Once the book is collected, the
     * button and its text are disabled so it cannot be added twice. Called after book details
     * arrive and after a bookcase add succeeds.
     */
    public final void updateCollectButton() {
        ((ComicReaderBinding) viewBinding).topBar.collectText.setText(book.isCollect() ? R.plurals.comic_collect_click_listener_toast : R.plurals.collect_text);
        ((ComicReaderBinding) viewBinding).topBar.collectButton.setEnabled(!book.isCollect());
        ((ComicReaderBinding) viewBinding).topBar.collectText.setEnabled(!book.isCollect());
    }

    /**
     * 切换顶部和底部工具栏。
     */
    public final void toggleBars() {

        // All four animations are loaded together the first time the bars toggle, so checking only
        // topBarShowAnim is enough to know they exist.
        if (topBarShowAnim == null) {
            topBarShowAnim = AnimationUtils.loadAnimation(this, R.anim.top_in);
            topBarHideAnim = AnimationUtils.loadAnimation(this, R.anim.top_out);
            bottomBarShowAnim = AnimationUtils.loadAnimation(this, R.anim.bottom_in);
            bottomBarHideAnim = AnimationUtils.loadAnimation(this, R.anim.bottom_out);
            // Only the hide animations are shortened to 200 ms, so the bars leave faster than they
            // enter; the show animations keep the duration from their resources.
            topBarHideAnim.setDuration(200);
            bottomBarHideAnim.setDuration(200);
        }
        //顶部工具栏
        boolean isTopBarVisible = ((ComicReaderBinding) viewBinding).topBar.root.getVisibility() == View.VISIBLE;
        // When hiding, the animation starts before the view is set to GONE so the exit still
        // plays. When showing, the view is made VISIBLE first so the entry animation can be seen.
        if (isTopBarVisible) {//如果显示，则
            //hidden top
            ((ComicReaderBinding) viewBinding).topBar.root.startAnimation(topBarHideAnim);
            //hidden bottom
            ((ComicReaderBinding) viewBinding).bottomBar.root.startAnimation(bottomBarHideAnim);
            ((ComicReaderBinding) viewBinding).topBar.root.setVisibility(View.GONE);
            ((ComicReaderBinding) viewBinding).bottomBar.root.setVisibility(View.GONE);

        } else {
            ((ComicReaderBinding) viewBinding).topBar.root.setVisibility(View.VISIBLE);
            ((ComicReaderBinding) viewBinding).bottomBar.root.setVisibility(View.VISIBLE);
            ((ComicReaderBinding) viewBinding).topBar.root.startAnimation(topBarShowAnim);
            ((ComicReaderBinding) viewBinding).bottomBar.root.startAnimation(bottomBarShowAnim);

        }

    }

    @Override
    public void showToast(String message) {
        // Dismissing the loading dialog here means any message from the presenter, including
        // errors routed through showError, also ends the spinner.
        dismissLoadingDialog();
        ToastUtils.show(message, 0);
    }

    @SuppressLint("StringFormatMatches")
    @Override
    public void notifyDataChanged() {
        // Presenter callback after the chapter list has been filled. The catalog is refreshed
        // first so it shows the new chapters before the reader jumps.
        dismissLoadingDialog();
        categoryAdapter.notifyDataSetChanged();

        // A saved reading record restores the last chapter read. Without one, currentChapter keeps
        // its current value, which is 0 on a fresh open.
        BookRecordBean record = ContentUtil.findBookRecord(book.getBook_id(), false);

        if (record != null) {
            currentChapter = record.getChapter();
        }

        StringBuilder builder = new StringBuilder();

        // Assumes presenter.chapters is non-empty and currentChapter is a valid index into it. The
        // first part of the status text depends on whether the current chapter's update_status
        // equals 1, followed by two tabs and the formatted chapter count.
        builder.append(mContext.getResources().getString(presenter.chapters.get(currentChapter).getUpdate_status() == 1 ? R.plurals.error_text : R.plurals.set_category_select_text_2))
                .append("\t\t")
                .append(mContext.getResources().getString(R.plurals.set_category_select_text, presenter.chapters.size() + ""));
        ((ComicReaderBinding) viewBinding).catalog.statusText.setText(builder);
        // Jumps to the restored or default chapter, which loads its pages and selects it in the
        // catalog.
        goToChapter(currentChapter);
    }

    @Override
    public void showNotice(String notice) {
        ToastUtils.show(notice, 0);
        ((ComicReaderBinding) viewBinding).comicList.postDelayed(new Runnable() {
            @Override
            public void run() {
                ((ComicReaderBinding) BookReaderComicActivity.this.viewBinding).unlockView.setVisibility(View.VISIBLE);
            }
        }, 1000);
    }

    @Override
    public void showBookDetail(BookDetailEntity bookDetail) {
        // A null detail is ignored, and the book keeps the fields it arrived with from the intent.
        if (bookDetail != null) {
            // An in_rack value of 1 marks the book as already on the shelf, which then drives the
            // collect button and the back-press prompt.
            book.setCollect(bookDetail.in_rack == 1);
            book.setBook_name(bookDetail.getBook_name());
            book.setBpic(bookDetail.getBook_pic());
            book.setUpdate_status(bookDetail.update_status);
            book.setIsfree(bookDetail.getIs_free());
            book.setWriter_name(bookDetail.getWriter_name());
            book.setUpdateFrequency(bookDetail.getUpdate_frequency());
            updateCollectButton();
            // The cover is reloaded only when the detail supplies a picture; otherwise the image
            // set in initView stays.
            if (null != book.getBpic())
                ImageLoader.load(book.getBpic(), ((ComicReaderBinding) viewBinding).loading.coverImage, R.raw.ic_book_reader_comic_activity);
            ((ComicReaderBinding) viewBinding).catalog.bookNameText.setText(bookDetail.getBook_name());
            // A reader opened from a deep link adds the book to the bookcase automatically if it
            // is not already collected, using the arguments "0" and "4".
            if (fromDeepLink) {
                if (book != null && !book.isCollect()) {
                    presenter.addToBookcase(book.getBook_id(), book.getBook_name(), "0", "4");
                }
            }

        }
    }

    @Override
    public void beforeInitView() {
        super.beforeInitView();
        // Full-screen mode is set before the views are built, so the content lays out without the
        // system status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Every later method dereferences book, so callers must put a BookBean under the
        // "BOOKBEAN" extra.
        book = (BookBean) getIntent().getSerializableExtra("BOOKBEAN");
        fromDeepLink = getIntent().getBooleanExtra("ISFROMDEEPLINK", false);

        // The presenter must exist before initView, because the catalog adapter is built on
        // presenter.chapters.
        presenter = new ComicReadPresenter(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
        intentFilter.addAction(Intent.ACTION_TIME_TICK);
        // Both actions share one receiver, and this registration is paired with the unregister
        // call in onDestroy.
        registerReceiver(batteryAndTimeReceiver, intentFilter);
    }

    @Override
    public void isViewAttached() {
        finish();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void notifyChapterUnlocked(int position) {
        // After an unlock succeeds, showPage marks the chapter as paid and selects it again, so
        // its pages show without the unlock panel.
        showPage(position);
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
    }



    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The reading guide overlay is shown only on the first ever open. The flag is saved right
        // away, so later launches skip the guide even if it was never tapped.
        if (!AppHelper.getBoolean("READ_GUIDE_SHOW", false)) {
            ((ComicReaderBinding) viewBinding).guide.root.setVisibility(AppHelper.getBoolean("READ_GUIDE_SHOW", false) ? View.GONE : View.VISIBLE);
            AppHelper.putBoolean("READ_GUIDE_SHOW", true);
        }
        //封面图片
        ImageLoader.load(book.getBpic(), ((ComicReaderBinding) viewBinding).loading.coverImage, R.raw.ic_book_reader_comic_activity);

        ((ComicReaderBinding) viewBinding).statusBar.timeText.setText(DateTimeUtils.formatDate(System.currentTimeMillis(), "HH:mm"));
        // Fetches the reading-settings singleton and throws a NullPointerException at once if none
        // is available, instead of failing later.
        Objects.requireNonNull(ReadSettingManager.getInstance());
        // With the full-screen setting on, the bottom bar gets a bottom margin equal to the
        // navigation bar height, so the navigation bar does not cover it.
        if (AppHelper.getBoolean("shared_read_full_screen", false)) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) ((ComicReaderBinding) viewBinding).bottomBar.root.getLayoutParams();
            // An id of 0 means the platform has no navigation_bar_height dimension, and the margin
            // stays 0.
            int id = Resources.getSystem().getIdentifier("navigation_bar_height", "dimen", "android");
            int navigationBarHeight = 0;
            if (id > 0) {
                // config_showNavigationBar gives the platform's default answer on whether a
                // software navigation bar is shown.
                int resourceId = Resources.getSystem().getIdentifier("config_showNavigationBar", "bool", "android");
                boolean hasNavigationBar = resourceId > 0 && Resources.getSystem().getBoolean(resourceId);
                try {
                    // Reads the qemu.hw.mainkeys system property through reflection. "1" means
                    // hardware keys and no bar, "0" forces a bar, and any other value keeps the
                    // resource answer.
                    Class<?> systemPropertiesClass = Class.forName("android.os.SystemProperties");
                    Method m = systemPropertiesClass.getMethod("get", String.class);
                    String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
                    if ("1".equals(navBarOverride)) {
                        hasNavigationBar = false;
                    } else if ("0".equals(navBarOverride)) {
                        hasNavigationBar = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (hasNavigationBar) {
                    navigationBarHeight = Resources.getSystem().getDimensionPixelSize(id);
                }
            }
            // navigationBarHeight is still 0 here when there is no bar or no dimension, which puts
            // the bottom bar flush with the screen edge.
            lp.bottomMargin = navigationBarHeight;
            ((ComicReaderBinding) viewBinding).bottomBar.root.setLayoutParams(lp);
        } else {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) ((ComicReaderBinding) viewBinding).bottomBar.root.getLayoutParams();
            // Outside full-screen mode, the margin is reset to 0 so a value from an earlier
            // configuration does not linger.
            lp.bottomMargin = 0;
            ((ComicReaderBinding) viewBinding).bottomBar.root.setLayoutParams(lp);
        }

        ((ComicReaderBinding) viewBinding).topBar.backButton.setOnClickListener(new ComicBackClickListener(this));

        categoryLayoutManager = new CenterLayoutManager(this, null, 0, 0);
        ((ComicReaderBinding) viewBinding).catalog.chapterList.setLayoutManager(categoryLayoutManager);
        // The catalog adapter is handed presenter.chapters itself, the same list object that
        // selectChapter and the presenter's loaders later read.
        categoryAdapter = new ReadComicCategoryAdapter(R.layout.book_reader_comic_activity_category_adapter, presenter.chapters);
        ((ComicReaderBinding) viewBinding).catalog.chapterList.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener(new ComicChapterItemClickListener(this));
        categoryAdapter.setLoadMoreView(new CustomLoadMoreView());

        ((ComicReaderBinding) viewBinding).catalog.fastScroller.setHidingEnabled(true);
        ((ComicReaderBinding) viewBinding).catalog.fastScroller.setHideDelay(2000);
        RecyclerFastScroller fastScroller = ((ComicReaderBinding) viewBinding).catalog.fastScroller;
        // touchEnabled is a plain field, so updateViews is called afterwards to apply the change.
        fastScroller.touchEnabled = true;
        fastScroller.updateViews();
        ((ComicReaderBinding) viewBinding).catalog.fastScroller.setTouchTargetWidth(20);
        ((ComicReaderBinding) viewBinding).catalog.fastScroller.setBarColor(Color.TRANSPARENT);
        ((ComicReaderBinding) viewBinding).catalog.fastScroller.setMarginLeft(10);
        ComicCatalogBinding catalog = ((ComicReaderBinding) viewBinding).catalog;
        // The scroller is attached only after its width, color and margin are configured.
        catalog.fastScroller.attachRecyclerView(catalog.chapterList);

        WindowManager wm = getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        // The full display height in pixels is passed to the page adapter for sizing its items.
        int panelHeight = outMetrics.heightPixels;

        comicAdapter = new ReadComicAdapter(this, R.layout.book_reader_comic_activity_comic_adapter, sectionContents, panelHeight);
        contentLayoutManager = new MyLayoutManager(this);
        ((ComicReaderBinding) viewBinding).comicList.setLayoutManager(contentLayoutManager);
        ((ComicReaderBinding) viewBinding).comicList.setAdapter(comicAdapter);

        comicAdapter.setEnableLoadMore(true);
        // Up-fetch is how scrolling toward the top brings in the previous chapter, just as
        // load-more brings in the next one.
        comicAdapter.setUpFetchEnable(true);
        comicAdapter.setPreLoadNumber(5);//下一章预读机制
        comicAdapter.setStartUpFetchPosition(2);//往上滚动预留上面2个
        comicAdapter.setOnItemClickListener(new ComicItemClickListener(this));
        comicAdapter.setUpFetchListener(new ComicUpFetchListener(this));
        comicAdapter.setOnLoadMoreListener(new ComicLoadMoreListener(this), ((ComicReaderBinding) viewBinding).comicList);
        comicAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Called after the adapter and listeners are set, so load-more does not fire while the
        // page list is still shorter than the screen.
        comicAdapter.disableLoadMoreIfNotFullPage();
        ((ComicReaderBinding) viewBinding).comicList.setOnTouchListener(new ComicTouchListener(this));
        ((ComicReaderBinding) viewBinding).comicList.addOnScrollListener(new ComicReaderScrollListener(this));

        ((ComicReaderBinding) viewBinding).topBar.collectButton.setOnClickListener(new ComicCollectClickListener(this));//加入书架
        ((ComicReaderBinding) viewBinding).topBar.commentButton.setOnClickListener(new ComicCommentClickListener(this));
        ((ComicReaderBinding) viewBinding).topBar.settingsButton.setOnClickListener(new ComicSettingsClickListener(this));
        ((ComicReaderBinding) viewBinding).bottomBar.catalogButton.setOnClickListener(new ComicDrawerOpenListener(this));
        ((ComicReaderBinding) viewBinding).bottomBar.homeButton.setOnClickListener(ComicHomeClickListener.INSTANCE);
        ((ComicReaderBinding) viewBinding).bottomBar.progressButton.setOnClickListener(new ComicChapterPopupClickListener(this));

        ((ComicReaderBinding) viewBinding).guide.root.setOnClickListener(new ComicHideTipListener(this));
        ((ComicReaderBinding) viewBinding).catalog.sortButton.setOnClickListener(new ComicSelectedToggleListener(this));//sort

    }

    @Override
    public ViewBinding initViewBinding() {
        // The layout is inflated, but each child view is resolved by hand. Each step records its
        // parent view and the id it wants before the lookup, so a break out of the labeled block
        // leaves those two naming the first view that was missing.
        View rootView = ComicReaderBinding.inflate(getLayoutInflater()).getRoot();
        DrawerLayout drawerLayout = (DrawerLayout) rootView;
        //缺失的控件所在的父布局和id
        View parent = rootView;
        int missingId = R.id.bottomView;
        // The labeled block reaches its return only when every view is found. Any break jumps to
        // the error lines below it.
        missing:
        {
            View bottomBarView = rootView.findViewById(missingId);
            if (bottomBarView == null) {
                break missing;
            }
            parent = bottomBarView;
            missingId = R.id.catalogButton;
            LinearLayout catalogButton = (LinearLayout) bottomBarView.findViewById(missingId);
            if (catalogButton == null) {
                break missing;
            }
            missingId = R.id.homeButton;
            LinearLayout homeButton = (LinearLayout) bottomBarView.findViewById(missingId);
            if (homeButton == null) {
                break missing;
            }
            missingId = R.id.progressButton;
            LinearLayout progressButton = (LinearLayout) bottomBarView.findViewById(missingId);
            if (progressButton == null) {
                break missing;
            }
            // The bottom-bar binding is assembled from the four views found above, with the bar
            // itself as root.
            ComicBottomBarBinding bottomBar = new ComicBottomBarBinding((LinearLayout) bottomBarView, catalogButton,
                    homeButton, progressButton);

            parent = rootView;
            missingId = R.id.statusBarView;
            View statusBarView = rootView.findViewById(missingId);
            if (statusBarView == null) {
                break missing;
            }
            parent = statusBarView;
            missingId = R.id.batteryProgress;
            ProgressBar batteryProgress = (ProgressBar) statusBarView.findViewById(missingId);
            if (batteryProgress == null) {
                break missing;
            }
            missingId = R.id.infoText2;
            TextView infoText = (TextView) statusBarView.findViewById(missingId);
            if (infoText == null) {
                break missing;
            }
            missingId = R.id.novelAddCategoryTitle;
            TextView timeText = (TextView) statusBarView.findViewById(missingId);
            if (timeText == null) {
                break missing;
            }
            // The status-bar binding groups the battery bar and the two texts that the broadcast
            // receiver later updates.
            ReaderStatusBarBinding statusBar = new ReaderStatusBarBinding((LinearLayout) statusBarView, batteryProgress,
                    infoText, timeText);

            parent = rootView;
            missingId = R.id.guideView;
            View guideView = rootView.findViewById(missingId);
            if (guideView == null) {
                break missing;
            }
            parent = guideView;
            missingId = R.id.firstGuide;
            LinearLayout guideTopArea = (LinearLayout) guideView.findViewById(missingId);
            if (guideTopArea == null) {
                break missing;
            }
            missingId = R.id.secondGuide;
            LinearLayout guideCenterArea = (LinearLayout) guideView.findViewById(missingId);
            if (guideCenterArea == null) {
                break missing;
            }
            missingId = R.id.thirdGuide;
            LinearLayout guideBottomArea = (LinearLayout) guideView.findViewById(missingId);
            if (guideBottomArea == null) {
                break missing;
            }
            ReaderGuideBinding guide = new ReaderGuideBinding((LinearLayout) guideView, guideTopArea, guideCenterArea,
                    guideBottomArea);

            parent = rootView;
            missingId = R.id.topBarView;
            View topBarView = rootView.findViewById(missingId);
            if (topBarView == null) {
                break missing;
            }
            parent = topBarView;
            missingId = R.id.backButton;
            ImageView backButton = (ImageView) topBarView.findViewById(missingId);
            if (backButton == null) {
                break missing;
            }
            missingId = R.id.commentLayout;
            LinearLayout commentButton = (LinearLayout) topBarView.findViewById(missingId);
            if (commentButton == null) {
                break missing;
            }
            missingId = R.id.settingLayout;
            LinearLayout settingsButton = (LinearLayout) topBarView.findViewById(missingId);
            if (settingsButton == null) {
                break missing;
            }
            missingId = R.id.collectButton;
            LinearLayout collectButton = (LinearLayout) topBarView.findViewById(missingId);
            if (collectButton == null) {
                break missing;
            }
            missingId = R.id.collectText;
            TextView collectText = (TextView) topBarView.findViewById(missingId);
            if (collectText == null) {
                break missing;
            }
            // The top bar's collect button and collect text here are the views that
            // updateCollectButton toggles.
            ComicTopBarBinding topBar = new ComicTopBarBinding((LinearLayout) topBarView, backButton, commentButton,
                    settingsButton, collectButton, collectText);

            parent = rootView;
            missingId = R.id.backImage;
            View loadingView = rootView.findViewById(missingId);
            if (loadingView == null) {
                break missing;
            }
            parent = loadingView;
            missingId = R.id.coverImage3;
            ResizableImageView coverImage = (ResizableImageView) loadingView.findViewById(missingId);
            if (coverImage == null) {
                break missing;
            }
            missingId = R.id.progressButton;
            ProgressBar loadingProgress = (ProgressBar) loadingView.findViewById(missingId);
            if (loadingProgress == null) {
                break missing;
            }
            ComicLoadingBinding loading = new ComicLoadingBinding((LinearLayout) loadingView, coverImage, loadingProgress);

            parent = rootView;
            missingId = R.id.listView;
            RecyclerView comicList = (RecyclerView) rootView.findViewById(missingId);
            if (comicList == null) {
                break missing;
            }
            missingId = R.id.catalogView;
            View catalogView = rootView.findViewById(missingId);
            if (catalogView == null) {
                break missing;
            }
            // The catalog is bound with its generated bind method instead of by hand, so its own
            // missing-view check applies to its children.
            ComicCatalogBinding catalog = ComicCatalogBinding.bind(catalogView);
            missingId = R.id.unlockView;
            CustomUnlockLoginComicView unlockView = (CustomUnlockLoginComicView) rootView.findViewById(missingId);
            if (unlockView == null) {
                break missing;
            }
            // The root view is passed twice, once as the binding root and once as the drawer used
            // by onBackPressed and the catalog button.
            return new ComicReaderBinding((DrawerLayout) rootView, drawerLayout, bottomBar, statusBar, guide, topBar,
                    loading, comicList, catalog, unlockView);
        }
        // The resource name comes from parent's resources. For example, a missing backButton ends
        // with a NullPointerException whose message ends in that id's full resource name.
        String resourceName = parent.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public void onBookcaseAdded() {
        // After a successful bookcase add, an ADD RackUpdateEvent is published and the local flag
        // is updated, so the shelf screens and the collect button agree.
        EventBus eventBus = EventBusProvider.get();
        RackUpdateEvent event = new RackUpdateEvent(RackUpdateEvent.TYPE.ADD);
        // The cast check only fails when no bus is available or it is not an EventRegistrar; the
        // event itself is pushed to the shared EventSupport.subject.
        Objects.requireNonNull((EventRegistrar) eventBus);
        EventSupport.subject.onNext(event);
        book.setCollect(true);
        updateCollectButton();
    }

    @Override
    public void loadData() {
        // The spinner opened here is closed by notifyDataChanged, showToast, hideLoading or a
        // finished section load.
        showLoadingDialog();
        ComicReadPresenter listPresenter = presenter;
        BookBean currentBook = book;
        Objects.requireNonNull(listPresenter);
        RequestBuilder sectionListRequest = new ApiRequest("cartoon/sectionList");
        // The cache key combines the base URL and the cartoon id, so each book's chapter list is
        // cached separately. CACHE_AND_REMOTE lets a stored list be used alongside the network
        // result.
        sectionListRequest.cacheable = true;
        sectionListRequest.cacheKey = HttpGlobals.httpConfig.baseUrl + "cartoon/sectionList?cartoonId=" + currentBook.getBook_id();
        sectionListRequest.cacheMode = CacheMode.CACHE_AND_REMOTE;
        sectionListRequest.params("cartoon_id", currentBook.getBook_id());
        sectionListRequest.execute(new CachedBookCallback(listPresenter));
        ComicReadPresenter detailPresenter = presenter;
        String bookId = book.getBook_id();
        Objects.requireNonNull(detailPresenter);
        // The detail request runs independently of the list request, and its subscriber is built
        // on the same presenter.
        RequestBuilder<ApiRequest> detailRequest = new ApiRequest("cartoon/detail");
        detailRequest.params("cartoon_id", bookId);
        detailRequest.execute(new BookDetailSubscriber(detailPresenter));
        // The first-read request takes book_id and the other tracking fields from CacheTraceData
        // rather than from book. The book_type value is the string built from
        // CacheTraceData.bookType.
        ApiRequest firstReadRequest = new ApiRequest("v3.read/firstReadSource");
        firstReadRequest.params("book_type", StringOutlines.putParamAndCreateBuilder(firstReadRequest, "book_id", CacheTraceData.bookId).append(CacheTraceData.bookType).append("").toString());
        firstReadRequest.params("source", "" + CacheTraceData.source);
        firstReadRequest.params("sub_source", "" + CacheTraceData.subSource);
        firstReadRequest.params("recommend_id", "" + CacheTraceData.recommendId);
        firstReadRequest.execute(new EmptyBookSubscriber(detailPresenter));
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawerLayout = ((ComicReaderBinding) viewBinding).drawerLayout;
        // Back presses are handled in order: an open catalog drawer closes first; a book not yet
        // collected gets a prompt whose positive button runs ComicLoadListener and whose negative
        // button finishes the activity; otherwise the normal back behavior runs.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            ((ComicReaderBinding) viewBinding).drawerLayout.closeDrawer(GravityCompat.START, true);
        } else if (!book.isCollect()) {
            CustomIOSDialog alert = new CustomIOSDialog(mContext);
            alert.setTitleText(getString(R.plurals.alert));
            alert.setPositiveButton(getString(R.plurals.on_back_pressed_text_2), new ComicLoadListener(this));
            alert.setNegativeButton(getString(R.plurals.on_back_pressed_text), this::finish);
            alert.show();
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Pairs with the registerReceiver call in beforeInitView.
        if (batteryAndTimeReceiver != null) {
            unregisterReceiver(batteryAndTimeReceiver);
        }
        if (menuPopup != null && menuPopup.isShowing()) {
            menuPopup.dismiss();
        }
        // The reading position is saved only when a chapter list was loaded, so leaving before the
        // list arrives writes nothing.
        if (book != null && presenter.chapters.size() != 0) {
            ContentUtil.saveBookRecord(false, currentChapter, book.getBook_id(), false);
        }
        // A SignInEvent and then a ReaderEvent are both pushed through the same shared subject, so
        // subscribers hear that the reader has closed.
        EventBus signInBus = EventBusProvider.get();
        SignInEvent signInEvent = new SignInEvent();
        Objects.requireNonNull((EventRegistrar) signInBus);
        io.reactivex.subjects.Subject<Object> subject = EventSupport.subject;
        subject.onNext(signInEvent);
        EventBus closedBus = EventBusProvider.get();
        ReaderEvent closedEvent = new ReaderEvent();
        Objects.requireNonNull((EventRegistrar) closedBus);
        subject.onNext(closedEvent);
        // The presenter is detached last, after the record is saved and the events are sent,
        // because the save above still reads presenter.chapters.
        WeakValueHolder basePresenter = presenter;
        if (basePresenter != null) {
            basePresenter.detach();
        }
    }

    @Override
    public void showPage(int position) {
        // A reader who has not collected the book gets it added to the bookcase at the current
        // chapter's section, with the source argument "3".
        if (!book.isCollect() && book != null && presenter.chapters != null && presenter.chapters.get(currentChapter) != null) {
            presenter.addToBookcase(book.getBook_id(), book.getBook_name(), presenter.chapters.get(currentChapter).getSection_id(), "3");
        }
        // Re-enables scrolling that selectChapter turned off while the unlock panel was blocking
        // the chapter.
        contentLayoutManager.scrollEnabled = true;
        // Setting is_pay to 2 marks the chapter as unlocked locally. selectChapter only shows the
        // unlock panel for is_pay 1, so the panel is hidden this time.
        presenter.chapters.get(position).setIs_pay(2);
        selectChapter(position);
    }

    @Subscribe
    public void update(EventDispatcher eventDispatcher) {
        // A BoolFlagHolder event refreshes the unlock panel and reloads all book data. A
        // NoticeEvent only refreshes the panel.
        if (eventDispatcher instanceof BoolFlagHolder) {

            ((ComicReaderBinding) viewBinding).unlockView.refreshUnlockState();
            loadData();
        } else if (eventDispatcher instanceof NoticeEvent) {
            ((ComicReaderBinding) viewBinding).unlockView.refreshUnlockState();
        }
    }

    /**
     * 选择章节
     *
     * @param position 章节位置
     */
    public final void selectChapter(int position) {
        // Out-of-range positions return early, leaving the selection and currentChapter unchanged.
        if (position < 0 || position >= presenter.chapters.size()) return;
        // Exactly one chapter keeps its select flag, the one at position. The catalog is then
        // redrawn and scrolled so that chapter is centered.
        for (int i = 0; i < presenter.chapters.size(); i++) {
            ComicChapterBean chapter = presenter.chapters.get(i);
            if (i == position) {
                chapter.setSelect(true);
            } else {
                chapter.setSelect(false);
            }
        }
        categoryAdapter.notifyDataSetChanged();
        categoryLayoutManager.smoothScrollToPosition(((ComicReaderBinding) viewBinding).catalog.chapterList, null, position);
        ComicChapterBean theChapter = presenter.chapters.get(position);
        // is_pay 1 marks a locked chapter. Any other value hides the unlock panel and lets the
        // pages show.
        if (theChapter.getIs_pay() != 1) {
            ((ComicReaderBinding) viewBinding).unlockView.setVisibility(View.GONE);
        } else {
            // The price is parsed strictly, but the coupon and coin balances default to 0 when
            // missing or unparseable. For example, a price of "30" with coupon "10" and coin "25"
            // gives 35 ≥ 30, so the chapter is affordable.
            double sectionPrice = Double.parseDouble(theChapter.getCoin());
            double balance = 0.0;
            UserEntity userEntity = UserManager.getCurrentUser();
            if (userEntity != null) {
                balance = AppHelper.parseDouble(userEntity.getMoney_coupon(), 0.0) + AppHelper.parseDouble(userEntity.getMoney_coin(), 0.0);
            }
            boolean canAfford = sectionPrice <= balance;
            // Unlocking happens without asking only when the user can afford it and has
            // auto-unlock turned on. Otherwise the unlock panel is configured with the price and a
            // listener bound to this chapter and position.
            if (canAfford && isAutoUnlockEnabled()) {
                presenter.unlockSection(book.getBook_id(), book.getBook_name(), "2", theChapter.getSection_id(), isAutoUnlockEnabled(), theChapter.getIs_free(), position);
            } else {

                CustomUnlockLoginComicView unlockView = ((ComicReaderBinding) viewBinding).unlockView;
                unlockView.coinPrice = AppHelper.parseDouble(theChapter.getCoin(), 0.0);
                unlockView.listener = new ComicUnlockActionListener(this, theChapter, position);
                unlockView.refreshUnlockState();

                ((ComicReaderBinding) viewBinding).comicList.stopScroll();
                contentLayoutManager.scrollEnabled = false;
                //延迟500毫秒执行
                ((ComicReaderBinding) viewBinding).unlockView.postDelayed(new ComicShowProgressRunnable(this), 500);
                // The progress popup and the toolbars are closed so they do not cover the unlock
                // panel.
                if (chapterPopup != null && chapterPopup.isShowing()) chapterPopup.dismiss();
                if (((ComicReaderBinding) viewBinding).topBar.root.getVisibility() == View.VISIBLE) {
                    toggleBars();
                }
            }
        }
        // currentChapter moves to position for every in-range call, even when the chapter stays
        // locked, so onDestroy records it.
        currentChapter = position;
    }

    /**
     * 加载位置为position的章节，有缓存时读取缓存，否则从网络下载
     */
    public final void loadChapterContent(int position) {
        ComicReadPresenter contentPresenter = presenter;
        String bookId = book.getBook_id();
        Objects.requireNonNull(contentPresenter);
        // Logs the book id and position before deciding between the local store and the network.
        String message = "cache  loadCurrentContent  cid=" + bookId + " pos = " + position;
        Logger logger = LogUtils.logger;
        logger.log(message);
        ComicReadBean cached = null;
        List<ComicChapterBean> chapters = contentPresenter.chapters;
        boolean needsDownload = false;
        // A stored copy is looked up by book id and the chapter's section id whenever position is
        // within the list.
        if (chapters != null && position < chapters.size()) {
            cached = AppHelper.findStoredComicChapter(bookId, contentPresenter.chapters.get(position).getSection_id());
            //缓存的付费状态与章节不一致时重新下载
            if (cached == null || contentPresenter.chapters.get(position).getIs_pay() != cached.getIs_pay()) {
                needsDownload = true;
            }
        }
        if (cached != null && !needsDownload) {
            // A stored chapter is handed to the view at once with percent 100 and finished true,
            // through the same onSectionLoaded path a download takes.
            contentPresenter.value.onSectionLoaded(100, true, cached);
            logger.log("\u8fd9\u662f\u672c\u5730\u7f13\u5b58\u5566\uff0c\u4ece\u6570\u636e\u5e93\u83b7\u53d6\u7684\u7ae0\u8282\u5185\u5bb9\uff01");
        } else {
            logger.log("\u6ca1\u6709\u7f13\u5b58\u5566\uff0c\u8fd9\u91cc\u662f\u5728\u4e0b\u8f7d\u54e6\uff01");
            // The download request carries cartoon_id and section_id, and its callback gets the
            // position and book id.
            RequestBuilder contentRequest = StringOutlines.newRequestWithParam("cartoon/sectionContent", "cartoon_id", bookId);
            contentRequest.params("section_id", contentPresenter.chapters.get(position).getSection_id());
            contentRequest.execute(new ComicSectionCallback(contentPresenter, position, bookId));
        }
    }



    /**
     * 异步回调，更新章节内容列表
     *
     * @param percent       加载进度
     * @param finished      是否加载完成
     * @param currencyBooks 章节内容
     */
    @Override
    public void onSectionLoaded(int percent, boolean finished, ComicReadBean currencyBooks) {
        // A finished load sets the final progress, marks content as loaded and closes the spinner
        // before the pages are shown.
        if (finished) {
            updateLoadProgress(percent, currencyBooks);
            contentLoaded = true;
            dismissLoadingDialog();

            // ComicLoadRunnable is posted to the decor view, so the pages are applied on a later
            // pass of the main message queue.
            getWindow().getDecorView().post(new ComicLoadRunnable(this, currencyBooks));

            // Locked chapters are never reported. cachedSectionIds lives in the presenter, so each
            // section is reported at most once per reader session.
            if (currencyBooks.getIs_pay() != 1) {
                ComicReadPresenter recordPresenter = presenter;
                String cartoonId = currencyBooks.getCartoon_id();
                String sectionId = currencyBooks.getSection_id();
                //每个章节只上报一次阅读记录
                if (!recordPresenter.cachedSectionIds.contains(sectionId)) {
                    recordPresenter.cachedSectionIds.add(sectionId);
                    RequestBuilder recordRequest = StringOutlines.newRequestWithParams("common/readRecord", "book_id", cartoonId, "book_type", "2");
                    recordRequest.params("section_id", sectionId);
                    recordRequest.execute(new EmptyObjectSubscriber(recordPresenter));
                }
            }
        } else {
            // Partial progress is shown only before the first chapter has fully loaded. percent is
            // treated as a count of loaded images; for example, 3 of 12 images gives (3 / 12) ×
            // 100 = 25.
            if (!contentLoaded) {

                String str = StringOutlines.concat(" onLoadContent progress   percent=", percent);
                LogUtils.logger.log(str);
                //正在加载数据
                //漫画总的图片，百分比
                float curPer = percent;
                int newPer = (int) ((curPer / currencyBooks.getSection_content().size()) * 100);
                ((ComicReaderBinding) viewBinding).loading.root.setVisibility(View.VISIBLE);
                ((ComicReaderBinding) viewBinding).loading.loadingProgress.setProgress(newPer);
            }
        }
    }


    /**
     * 功能:跳转到指定章节
     *
     */
    public final void goToChapter(int chapterPosition) {
        String message = StringOutlines.concat("cache : goTheChapter   thePosition", chapterPosition);
        LogUtils.logger.log(message);

        // Scrolling is re-enabled first, in case a locked chapter turned it off.
        contentLayoutManager.scrollEnabled = true;
        // loadChapterContent reads currentChapter before selectChapter reassigns it to
        // chapterPosition on the next line. In notifyDataChanged both values are the same.
        loadChapterContent(currentChapter);
        selectChapter(chapterPosition);
    }



    /**
     * 阅读自动解锁
     *
     */
    public final boolean isAutoUnlockEnabled() {

        // Auto-unlock is off unless the READ_AUTO_UNLOCK preference has been set to true.
        return AppHelper.getBoolean("READ_AUTO_UNLOCK", false);

    }

    /**
     * 更新加载进度
     *
     */
    public void updateLoadProgress(int percent, ComicReadBean currencyBooks) {
        // The loading overlay is forced visible before the bar is updated.
        if (((ComicReaderBinding) viewBinding).loading.root.getVisibility() == View.GONE) {
            ((ComicReaderBinding) viewBinding).loading.root.setVisibility(View.VISIBLE);
        }
        // With no chapter data, the bar is set to a fixed value of 6 and the method returns.
        if (currencyBooks == null) {
            ((ComicReaderBinding) viewBinding).loading.loadingProgress.setProgress(6);
            return;
        }

        //漫画总的图片，百分比

        float curPer = percent;
        // percent is divided by the chapter's image count and scaled to a whole percentage. For
        // example, 6 images out of 24 gives 25.
        int newPer = (int) ((curPer / currencyBooks.getSection_content().size()) * 100);
        ((ComicReaderBinding) viewBinding).loading.loadingProgress.setProgress(newPer);
    }

    @Override
    public boolean isRegisterEvent() {
        // Returns true to opt in to event registration, which the @Subscribe update method depends
        // on.
        return true;
    }
}
