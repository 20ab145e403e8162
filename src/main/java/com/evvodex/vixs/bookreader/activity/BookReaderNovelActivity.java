/*
 * Runs the novel reader screen for the book passed in the "bookBean" intent extra. initView wires
 * the views and asks ChapterPresenter for the section list, the book detail and the wait-free
 * counts. The ChapterView callbacks then refill bookChapters, which the catalog adapter and
 * bookBean share, and reopen the page loader (pageController) at currentPos. loadContent checks
 * each chapter's is_pay and is_free and either loads its text or puts a login, wait, guide or
 * free-unlock overlay over the page while the text still loads behind it. A once-a-minute tick and
 * the task list drive the 30- and 60-minute reading tasks, and a settings observer follows system
 * brightness. onStart registers the receiver, the observer and the timer, and onStop undoes all
 * three.
 */
package com.evvodex.vixs.bookreader.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.utils.LanguageType;
import com.evvodex.common.widget.CompatToolbar;
import com.evvodex.vixs.R;
import com.evvodex.vixs.analySensor.SensorEvents;
import com.evvodex.vixs.analySensor.SensorsEntryData;
import com.evvodex.vixs.analySensor.SensorsPool;
import com.evvodex.vixs.analySensor.bean.RechargeSensorsData;
import com.evvodex.vixs.bookdetail.entity.BookDetailEntity;
import com.evvodex.vixs.bookreader.adpter.ReadCategoryAdapter;
import com.evvodex.vixs.bookreader.entity.SubscriptionlEntity;
import com.evvodex.vixs.bookreader.page.PageView;
import com.evvodex.vixs.bookreader.page.bean.AuthorMsgBean;
import com.evvodex.vixs.bookreader.page.bean.BookBean;
import com.evvodex.vixs.bookreader.page.bean.BookChapterBean;
import com.evvodex.vixs.bookreader.page.bean.TaskListEntity;
import com.evvodex.vixs.bookreader.page.bean.UnLockBean;
import com.evvodex.vixs.bookreader.view.CustomUnlockLoginView;
import com.evvodex.vixs.bookreader.view.CustomUnlockWaitView;
import com.evvodex.vixs.bookreader.view.custom.CustomUnlockFreeGuideView;
import com.evvodex.vixs.bookreader.view.custom.CustomUnlockFreeView;
import com.evvodex.vixs.bookreader.view.custom.CountDownTask;
import com.evvodex.vixs.login.LoginActivity;
import com.evvodex.vixs.login.entity.UserEntity;
import com.evvodex.vixs.main.entity.OrderLocalEntity;
import com.evvodex.vixs.operation.AppConfigManager;
import com.evvodex.vixs.widget.CenterLayoutManager;
import com.evvodex.vixs.widget.scrollbar.RecyclerFastScroller;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.material.appbar.AppBarLayout;

import app.ui.binding.DrawerPageBinding;
import app.ui.binding.LinearOnlyBinding;
import app.ui.binding.LinearListBinding;
import app.ui.binding.CatalogBinding;
import app.ui.binding.LinearPlainBinding;
import app.ui.binding.AppBarToolbarBinding;
import app.ui.dialog.LogoutConfirmDialog;
import app.ui.dialog.ReaderPopup;
import app.login.model.BoolFlagHolder;
import app.reader.element.AuthorHeaderElement;
import app.reader.element.PageElementList;
import com.evvodex.vixs.bookreader.event.ReaderEvent;
import app.reader.listener.BackClickListener;
import app.reader.listener.BookReaderDrawerListener;
import app.reader.listener.BookReaderRunnable;
import app.reader.listener.ChapterItemClickListener;
import app.reader.listener.NightModeClickListener;
import app.reader.listener.NovelAdCloseClickListener;
import app.reader.listener.NovelChapterDownloadClickListener;
import app.reader.listener.NovelCollapseClickListener;
import app.reader.listener.NovelLoadListener;
import app.reader.listener.NovelMenuClickListener;
import app.reader.listener.PageViewListener;
import app.reader.listener.ReadRecommendClickListener;
import app.reader.listener.ReadTimerTask;
import app.reader.listener.ReaderCatalogClickListener;
import app.reader.listener.ReaderCommentClickListener;
import app.reader.listener.ReaderHomeClickListener;
import app.reader.listener.ReaderPageListener;
import app.reader.listener.ReaderSettingsPopupListener;
import app.reader.listener.UnlockGuideListener;
import app.reader.listener.UnlockWaitListener;
import com.evvodex.vixs.bookreader.page.AuthorMsgCache;
import app.reader.page.BasePageRenderer;
import com.evvodex.vixs.bookreader.page.ReadSettingManager;
import app.reader.page.ChapterInfo;
import app.reader.page.ChapterPageLoader;
import app.reader.page.ReaderSettingsPopup;
import app.reader.chapter.loader.BookChapterComparator;
import app.reader.chapter.loader.ChapterPresenter;
import app.reader.chapter.loader.AwardSubscriber;
import app.reader.chapter.loader.EmptyChapterSubscriber;
import app.reader.chapter.loader.SubscriptionSubscriber;
import app.reader.chapter.loader.SubscriptionSectionComparator;
import app.reader.chapter.loader.WaitlockSubscriber;
import app.reader.popup.CloseDialogListener;
import app.reader.popup.DialogCancelListener;
import app.reader.popup.ShareActionCallback;
import app.reader.popup.SharePopup;
import app.reader.unlock.UnlockFreeClickListener;
import app.ui.event.NoticeEvent;
import app.ui.event.PageSwitchEvent;
import app.ui.event.SignInEvent;
import app.popup.RechargePopup;
import com.evvodex.vixs.utils.LanguageUtil;
import app.user.session.UserManager;
import app.event.EventDispatcher;
import app.event.Subscribe;
import app.event.internal.EventSupport;
import app.http.HttpGlobals;
import app.http.request.ApiRequest;
import app.http.request.RequestBuilder;
import f.d.a.l.ImageLoader;
import com.evvodex.common.log.Logger.LogUtils;
import com.evvodex.common.statubar.StatusBarUtils;
import app.util.security.DateFormats;
import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.common.widget.dialog.CustomIOSDialog;
import app.tools.text.outline.StringOutlines;
import d.a0.AppUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;

import org.litepal.LitePal;

public class BookReaderNovelActivity extends BaseActivity<DrawerPageBinding> implements ChapterPresenter.ChapterView {

    /**
     * The book being read, taken from the intent in initView. Most callbacks dereference it
     * without a check, so it must be set before the presenter answers.
     */
    public BookBean bookBean;

    /**
     * Share popup that onBackPressed and onDestroy dismiss when it is showing; it may be null.
     */
    public SharePopup popupWindow;
    /**
     * Created in initView. Its locked flag is set while an unlock overlay covers the page and
     * cleared when free content loads. onBackPressed calls it without a null check, so initView
     * must have run first.
     */
    public ReaderSettingsPopup settingsPopup;
    /**
     * Created in beforeInitView so that it already exists when initView issues the first loads.
     */
    public ChapterPresenter presenter;
    /**
     * Layout manager of the drawer catalog; setCategorySelect smooth-scrolls it to the chosen
     * chapter.
     */
    public CenterLayoutManager layoutManager;
    /**
     * Built over the bookChapters list object itself, so clearing and refilling that list and then
     * calling notifyDataSetChanged is enough to refresh the drawer.
     */
    public ReadCategoryAdapter categoryAdapter;
    /**
     * 是否加入书架
     */
    public boolean inRack;

    public boolean chapterLoaded;
    /**
     * Exit prompt built by onBackPressed when the book is not on the shelf.
     */
    public Dialog exitDialog;
    /**
     * Wait-unlock overlay, created on first use in loadContent case 5 and reused after that;
     * updateRenraNixNum pushes new counts into it.
     */
    public CustomUnlockWaitView waitUnlockView;
    /**
     * Tasks from showTaskList; initTasks scans them for an undone reading task.
     */
    public List<TaskListEntity> taskList;
    /**
     * First undone task of type 6 or 7 found by initTasks, or null. The minute tick saves reading
     * time only while this is set.
     */
    public TaskListEntity readTask;
    /**
     * Set once the wait overlay has been shown. Later case-5 chapters show the login unlock view
     * instead.
     */
    public boolean waitViewShown;
    /**
     * Task handed over by showTaskList; its reward coupon fills the notification prompt in
     * onBackPressed, and an empty string is used when it is null.
     */
    public TaskListEntity currentTask;
    /**
     * Holds either the back-press notification prompt or the logged-out wait-free tip.
     * showTipDialog builds its dialog only while this is null, and the login event and
     * onActivityResult cancel it once the user is logged in.
     */
    public Dialog notifyDialog;
    /**
     * Page loader taken from the page view in initView. It holds pageState, chapterIndex, pageMode
     * and the task progress values that this activity reads and writes.
     */
    public BasePageRenderer pageController;
    public CustomUnlockLoginView loginUnlockView;
    public CustomUnlockFreeGuideView freeGuideView;
    public CustomUnlockFreeView freeUnlockView;
    /**
     * Index into bookChapters of the chapter being read, 0 until setCategorySelect changes it.
     * Many methods index bookChapters with it directly.
     */
    public int currentPos;
    /**
     * The four menu animations are loaded together on the first toggleMenu call.
     */
    public Animation topInAnim;
    public Animation topOutAnim;
    public Animation bottomInAnim;
    public Animation bottomOutAnim;
    /**
     * Set by dismissLoadingDialog. The loading dialog's dismiss listener reads it to tell a
     * dismiss made by code apart from one made by the user, and only the second one leads to
     * onBackPressed.
     */
    public boolean loadingDismissed;
    /**
     * Set when the book detail arrives, or when the first locked chapter loads if it is still 0.
     * It is passed to the unlock views as their start time.
     */
    public long startReadTime;
    /**
     * These three settings URIs are registered with brightnessObserver in onStart, and onChange
     * compares against them.
     */
    public final Uri brightnessModeUri =
            Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS_MODE);
    public final Uri brightnessUri = Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS);
    public final Uri autoBrightnessUri =
            Settings.System.getUriFor("screen_auto_brightness_adj");
    /**
     * While true, onBackPressed finishes without the add-to-shelf prompt. The logged-out wait-free
     * tip sets it to true, and its buttons set it again.
     */
    public boolean finishOnCancel = false;
    /**
     * Chapter list of the book. The same instance backs the catalog adapter and is handed to
     * bookBean in showChapters and showSubscription, so it is cleared and refilled in place rather
     * than replaced.
     */
    public List<BookChapterBean> bookChapters = new ArrayList<>();
    public static final int DEFAULT_FLAG;
    /**
     * Section ids of chapters read while free or unlocked (is_pay 0 or 2). An id is added each
     * time refreshChapterPage runs for its chapter, and the list size is reported as the read
     * count in SensorsPool.exitReader.
     */
    public List<String> readSectionIds = new ArrayList<>();
    public long sessionStartMillis = 0;
    /**
     * Reports how the reader was left through the exit popup.
     */
    public final ReaderTracker readerTracker = new ReaderTracker();

    static {
        DEFAULT_FLAG = 0;
    }

    /**
     * ACTION_TIME_TICK arrives once a minute, so each tick adds one minute to the renderer's
     * progressValue. Counting starts only after initTasks sets progressMax to 30 or 60; while
     * progressMax is 0, nothing changes.
     */
    public BroadcastReceiver timeTickReceiver =
            new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (intent.getAction() != null && intent.getAction().equals(Intent.ACTION_TIME_TICK)) {
                        BasePageRenderer controller = pageController;
                        BasePageRenderer.PageListener listener = controller.pageListener;
                        if (listener != null && controller.progressMax != 0) {
                            // Pre-increment, so the saved value already includes this minute. For
                            // example, 29 becomes 30, and saveReadTime then sees the 30-minute
                            // threshold reached.
                            int time = ++controller.progressValue;
                            // The cast relies on initView having installed a ReaderPageListener as
                            // the page listener.
                            ReaderPageListener pageListener = (ReaderPageListener) listener;
                            if (UserManager.isLoggedIn() && pageListener.activity.readTask != null) {
                                // When the formatted time reads "00:00", the task list is reloaded
                                // for the new day instead of saving minutes, which in turn re-runs
                                // initTasks.
                                if (DateFormats.formatTime(System.currentTimeMillis()).equals("00:00")) {
                                    pageListener.activity.presenter.loadTaskList();
                                } else {
                                    pageListener.activity.saveReadTime(time);
                                }
                            }
                        }
                    }
                }
            };
    
    /**
     * Copies system brightness changes made outside the app into this window. Changes flagged as
     * selfChange are ignored.
     */
    public ContentObserver brightnessObserver = new ContentObserver(new Handler()) {
        @Override
        public void onChange(boolean selfChange) {
            // The one-argument form passes a null URI, which matches neither branch below, so it
            // changes nothing.
            this.onChange(selfChange, null);
        }

        @Override
        public void onChange(boolean selfChange, Uri uri) {
            super.onChange(selfChange);
            if (selfChange) {
                return;
            }
            // A manual brightness change is copied only while auto mode is off, and an auto-adjust
            // change only while auto mode is on.
            if (BookReaderNovelActivity.this.brightnessUri.equals(uri) && !AppUtils.isAutoBrightness(BookReaderNovelActivity.this)) {
                AppUtils.setBrightness(BookReaderNovelActivity.this, AppUtils.getSystemBrightness(BookReaderNovelActivity.this));
            } else if (BookReaderNovelActivity.this.autoBrightnessUri.equals(uri) && AppUtils.isAutoBrightness(BookReaderNovelActivity.this)) {
                AppUtils.setBrightness(BookReaderNovelActivity.this, AppUtils.getSystemBrightness(BookReaderNovelActivity.this));
            }
        }
    };

    /**
     * Whether the reader has already been initialized.
     */
    public boolean hasInitialized = false;
    /**
     * Cleared after showChapters sends its first exitReader report. It stays true while the list
     * is empty or chapterIndex is out of range, so the report is tried again on the next list
     * load.
     */
    public boolean firstLoad = true;
    /**
     * onStop cancels this timer and sets it to null, because a cancelled java.util.Timer cannot
     * schedule again. onStart creates a new one.
     */
    public Timer timer = new Timer();

    @Override
    public boolean isRegisterEvent() {
        return true;
    }

    @Override
    public void loadData() {
        
    }

    /**
     * Does nothing when pos is outside bookChapters. Otherwise it marks only pos as selected,
     * writes the status and chapter-count line, refreshes and scrolls the catalog, and loads that
     * chapter. For example, pos 3 in a list of 10 selects item 3, shows the count 10, and the
     * status text depends on whether that chapter's update_status is 1.
     */
    public static void setCategorySelect(BookReaderNovelActivity activity, int pos) {
        if (pos >= 0 && pos < activity.bookChapters.size()) {
            for (int i = 0; i < activity.bookChapters.size(); i++) {
                BookChapterBean chapter = activity.bookChapters.get(i);
                if (i == pos) {
                    chapter.setSelect(true);
                } else {
                    chapter.setSelect(false);
                }
            }
            activity.currentPos = pos;
            StringBuilder builder = new StringBuilder()
                    .append(activity.mContext.getResources()
                    .getString(activity.bookChapters.get(pos).getUpdate_status() == 1 ? R.plurals.error_text : R.plurals.set_category_select_text_2)).append("\t.\t")
                    .append(activity.mContext.getResources().getString(R.plurals.set_category_select_text, "" + activity.bookChapters.size()));
            activity.viewBinding.thirdHolder.vTotal.setText(builder);
            LogUtils.logger.debug("ay   notifyDataSetChanged   setCategorySelect  currentPos=" + activity.currentPos);
            activity.categoryAdapter.notifyDataSetChanged();
            activity.layoutManager.smoothScrollToPosition(activity.viewBinding.thirdHolder.list, null, pos);
            activity.loadContent(activity.bookChapters.get(pos));
        }
    }

    /**
     * Applies reading brightness before any view exists. When the saved preference asks for auto
     * brightness the current system level is used, otherwise the level stored in ReadSettingManager.
     */
    @SuppressLint({"InvalidWakeLockTag"})
    @Override
    public void beforeInitView() {
        super.beforeInitView();
        // The presenter must exist before initView, because initView calls loadSectionList and
        // loadBookDetail on it.
        presenter = new ChapterPresenter(this);
        if (AppUtils.getBoolean("shared_read_is_brightness_auto", false)) {
            AppUtils.setBrightness(this, AppUtils.getSystemBrightness(this));
        } else {
            AppUtils.setBrightness(this, ReadSettingManager.getInstance().getBrightness());
        }
        PowerManager powerManager = (PowerManager) getSystemService(Activity.POWER_SERVICE);
    }

    @Override
    public void onBookDetailFailed() {
        ToastUtils.show(R.string.txt_section_limit);
        viewBinding.thirdHolder.cvStatus.root.setVisibility(View.VISIBLE);
        finish();
    }

    @Override
    public void showAddedToShelf() {
        finish();
    }

    @Override
    public void dismissLoadingDialog() {
        // Set before the dialog is dismissed, so the dismiss listener from showLoadingDialog sees
        // it as true and does not call onBackPressed.
        loadingDismissed = true;
        super.dismissLoadingDialog();
    }

    @Override
    public void hideReaderLoading() {
        dismissLoadingDialog();
        if (pageController.pageState == 1) {
            pageController.onChapterError();
        }
    }

    @Override
    public void hideLoadingDialog() {
        dismissLoadingDialog();
        LogUtils.logger.debug("ay  加载章节列表错误。");
        List<BookChapterBean> chapters = LitePal.where("book_id=? and language=?", bookBean.getBook_id(), AppUtils.getString("LOCAL_LANGUAGE", "https://api.example/api/")).order("list_order").find(BookChapterBean.class);
        // No stored chapters means nothing can be shown, so a renderer still in pageState 1 gets a
        // chapter error.
        if (chapters == null || chapters.isEmpty()) {
            if (pageController.pageState == 1) {
                pageController.onChapterError();
            }
        } else {
            bookChapters.clear();
            bookChapters.addAll(chapters);
            bookBean.setBookChapterList(chapters);
            // Opens normally when currentPos fits the stored list, and otherwise from chapter 0.
            // For example, currentPos 12 with 10 stored chapters opens at 0.
            if (chapters.size() > currentPos) {
                pageController.openBook(bookBean);
            } else {
                pageController.openBookAt(bookBean, 0);
            }
        }
    }

    @Override
    public String getCurrentChapterId() {
        try {
            return bookBean.getBookChapters().get(currentPos).getSection_id();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0";
    }

    @Override
    public void showChapterAuthorMsg(int chapterPos, AuthorMsgBean msgBean) {
        AuthorMsgCache.getInstance().cache.put(msgBean.getBookId() + "book" + msgBean.getSectionId(), msgBean);
        if (!TextUtils.isEmpty(msgBean.getContent())) {
            BasePageRenderer renderer = pageController;
            if (!TextUtils.isEmpty(msgBean.getAvater())) {
                renderer.updateAvatar(msgBean.getAvater());
            }
            if (renderer.pageState == 2 && renderer.pages != null) {
                List<ChapterInfo> chapterList = renderer.chapterList;
                if (chapterList != null && renderer.chapterIndex < chapterList.size()) {
                    ChapterInfo chapter = renderer.chapterList.get(renderer.chapterIndex);
                    if (chapter.bookId.equals(msgBean.getBookId()) && chapter.sectionId.equals(msgBean.getSectionId())
                            && !renderer.hasAuthorPage(renderer.pages)) {
                        // Page count before the author page is appended; it tells whether the
                        // reader was on the last page.
                        int size = renderer.pages.size();
                        AppUtils.addAuthorPage(renderer.pages, chapter, msgBean, renderer.style,
                                BasePageRenderer.isScrollPageMode(renderer.pageMode));
                        PageElementList curPage = renderer.currentPage;
                        // For example, with 5 pages before the append, a reader on pageIndex 4
                        // takes this branch. If that page already ends in an author header, it
                        // gets a plain refresh. Any other case refreshes with true, and only when
                        // the view is laid out and no page animation is running.
                        if (curPage != null && curPage.pageIndex >= size - 1) {
                            if (curPage.getLast() != null && renderer.currentPage.getLast() instanceof AuthorHeaderElement) {
                                renderer.pageView.refreshPage(false);
                            } else {
                                PageView pageView = renderer.pageView;
                                if (pageView.laidOut && !pageView.pageAnim.isRunning) {
                                    pageView.refreshPage(true);
                                }
                            }
                        } else {
                            PageView pageView = renderer.pageView;
                            if (pageView.laidOut && !pageView.pageAnim.isRunning) {
                                pageView.refreshPage(true);
                            }
                        }
                    }
                }
            }
        }

    }

    @Override
    public void initView(Bundle bundle) {
        super.initView(bundle);
        bookBean = (BookBean) getIntent().getSerializableExtra("bookBean");
        isFromDeepLink = getIntent().getBooleanExtra("isFromDeepLink", false);
        // FLAG_SECURE keeps the window content out of screenshots and non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        String id = bookBean.getBook_id();

        Bundle params = new Bundle();
        params.putString("fb_content_type", "product");
        // The content id is the normalized app language, an underscore and the book id. The
        // language falls back to English when LOCAL_LANGUAGE is unset.
        params.putString("fb_content_id",
                LanguageUtil.normalizeLanguage(AppUtils.getString("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage())) + "_" + id);
        params.putString("fb_currency", "USD");
        AppEventsLogger.newLogger(HttpGlobals.context).logEvent("fb_mobile_content_view", 0.0, params);
        DrawerPageBinding binding = viewBinding;
        PageView pageView = binding.page;
        // A loader is created only when the page view has none, so pageController is non-null from
        // here on.
        if (pageView.pageLoader == null) {
            pageView.pageLoader = new ChapterPageLoader(pageView);
        }
        pageController = pageView.pageLoader;
        binding.rightDrawer.setFocusableInTouchMode(false);
        this.layoutManager = new CenterLayoutManager(this, null, 0, 0);
        binding.thirdHolder.list.setLayoutManager(this.layoutManager);
        categoryAdapter = new ReadCategoryAdapter(R.layout.item_read_category, this.bookChapters);
        binding.thirdHolder.list.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener(new ChapterItemClickListener(this));
        // The fast scroller hides 2000 ms after use. Its touch target width, bar color and left
        // margin are set here.
        binding.thirdHolder.scroller.setHidingEnabled(true);
        binding.thirdHolder.scroller.setHideDelay(2000);
        RecyclerFastScroller fastScroller = binding.thirdHolder.scroller;
        fastScroller.touchEnabled = true;
        fastScroller.updateViews();
        binding.thirdHolder.scroller.setTouchTargetWidth(29);
        binding.thirdHolder.scroller.setBarColor(0);
        binding.thirdHolder.scroller.setMarginLeft(8);
        CatalogBinding category = binding.thirdHolder;
        category.scroller.attachRecyclerView(category.list);
        binding.rightDrawer.addDrawerListener(new BookReaderDrawerListener(this));
        settingsPopup = new ReaderSettingsPopup(mContext, pageController);
        binding.firstHolder.linearLayout3.setSelected(ReadSettingManager.getInstance().isNightMode());
        binding.firstHolder.linearLayout1.setOnClickListener(new ReaderCatalogClickListener(this));
        binding.firstHolder.linearLayout2.setOnClickListener(new ReaderHomeClickListener(this));
        binding.firstHolder.linearLayout3.setOnClickListener(new NovelCollapseClickListener(this));
        binding.firstHolder.linearLayout4.setOnClickListener(new NovelMenuClickListener(this));
        binding.firstHolder.onlyBinding.rootView.setOnClickListener(new NovelChapterDownloadClickListener(this));
        binding.secondHolder.root.setOnClickListener(new NovelAdCloseClickListener(this));
        binding.fourthHolder.firstLayout.setOnClickListener(new ReaderCommentClickListener(this));
        binding.fourthHolder.secondLayout.setOnClickListener(new ReaderSettingsPopupListener(this));
        binding.thirdHolder.vLayout.setOnClickListener(new NightModeClickListener(this));
        binding.thirdHolder.view.setOnClickListener(new ReadRecommendClickListener(this));
        if(!hasInitialized) {
            hasInitialized = true;
            pageController.setPageListener(new ReaderPageListener(this));
            binding.page.setTouchListener(new PageViewListener(this));
            // A local book with no network skips the requests and opens from the chapters stored
            // in LitePal through hideLoadingDialog.
            if (this.bookBean.isLocal() && !AppUtils.isNetworkAvailable(mContext)) {
                LogUtils.logger.debug("从本地加载了");
                hideLoadingDialog();
            } else {
                LogUtils.logger.debug("网络加载---开书");
                // Section list, book detail and wait-free info are requested together. Their
                // callbacks (showChapters, showBookDetail, showTaskList, updateRenraNixNum) may
                // arrive in any order.
                presenter.loadSectionList(this.bookBean);
                presenter.loadBookDetail(this.bookBean.getBook_id());
                loadRenraNixInfo();
            }
        }
        binding.fourthHolder.toolbar.setNavigationIcon(R.mipmap.back_icon);
        binding.fourthHolder.toolbar.setNavigationOnClickListener(new BackClickListener(this));
    }

    /**
     * Builds DrawerPageBinding by hand. Each required view is looked up in order, and the
     * id of the one being looked up is kept in missingId, bottomMissingId, guideMissingId or
     * topMissingId. The first lookup that returns null ends in a NullPointerException that names
     * that resource.
     */
    @Override
    public DrawerPageBinding initViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.drawer_page, null, false);
        int missingId = R.id.bottomView;
        View bottomView = view.findViewById(R.id.bottomView);
        // The labeled block lets a missing view "break bind" to the final throw, which names
        // missingId. Lookups inside the bottom, guide and toolbar views track their own ids and
        // throw from inside.
        bind: {
            if (bottomView != null) {
                int bottomMissingId = R.id.addRackView;
                View addRackView = bottomView.findViewById(R.id.addRackView);
                if (addRackView != null) {
                    LinearOnlyBinding addRackBinding = new LinearOnlyBinding((LinearLayout) addRackView);
                    bottomMissingId = R.id.catalogLayout;
                    LinearLayout catalogLayout = (LinearLayout) bottomView.findViewById(R.id.catalogLayout);
                    if (catalogLayout != null) {
                        bottomMissingId = R.id.medal;
                        LinearLayout homeLayout = (LinearLayout) bottomView.findViewById(R.id.medal);
                        if (homeLayout != null) {
                            bottomMissingId = R.id.nightModeLayout;
                            LinearLayout nightModeLayout = (LinearLayout) bottomView.findViewById(R.id.nightModeLayout);
                            if (nightModeLayout != null) {
                                bottomMissingId = R.id.dividerView;
                                TextView nightModeText = (TextView) bottomView.findViewById(R.id.dividerView);
                                if (nightModeText != null) {
                                    bottomMissingId = R.id.animationView;
                                    LinearLayout menuLayout = (LinearLayout) bottomView.findViewById(R.id.animationView);
                                    if (menuLayout != null) {
                                        LinearListBinding bottomBinding = new LinearListBinding((LinearLayout) bottomView,
                                                addRackBinding, catalogLayout, homeLayout, nightModeLayout, nightModeText,
                                                menuLayout);
                                        missingId = R.id.pageView;
                                        PageView pageView = (PageView) view.findViewById(R.id.pageView);
                                        if (pageView != null) {
                                            missingId = R.id.guideView2;
                                            View guideView = view.findViewById(R.id.guideView2);
                                            if (guideView != null) {
                                                int guideMissingId = R.id.firstGuide;
                                                LinearLayout firstGuide = (LinearLayout) guideView.findViewById(R.id.firstGuide);
                                                if (firstGuide != null) {
                                                    guideMissingId = R.id.secondGuide;
                                                    LinearLayout secondGuide = (LinearLayout) guideView.findViewById(R.id.secondGuide);
                                                    if (secondGuide != null) {
                                                        guideMissingId = R.id.thirdGuide;
                                                        LinearLayout thirdGuide = (LinearLayout) guideView.findViewById(R.id.thirdGuide);
                                                        if (thirdGuide != null) {
                                                            LinearPlainBinding guideBinding = new LinearPlainBinding(
                                                                    (LinearLayout) guideView, firstGuide, secondGuide,
                                                                    thirdGuide);
                                                            View categoryView = view.findViewById(R.id.categoryView);
                                                            if (categoryView != null) {
                                                                CatalogBinding categoryBinding = CatalogBinding.bind(categoryView);
                                                                // The inflated root is expected to be the
                                                                // DrawerLayout itself, and it is passed to the
                                                                // binding both as root and as drawer.
                                                                DrawerLayout drawerLayout = (DrawerLayout) view;
                                                                View topView = view.findViewById(R.id.toolbar);
                                                                if (topView != null) {
                                                                    int topMissingId = R.id.commentLayout;
                                                                    LinearLayout commentLayout = (LinearLayout) topView.findViewById(R.id.commentLayout);
                                                                    if (commentLayout != null) {
                                                                        topMissingId = R.id.settingLayout;
                                                                        LinearLayout settingLayout = (LinearLayout) topView.findViewById(R.id.settingLayout);
                                                                        if (settingLayout != null) {
                                                                            topMissingId = R.id.includeToolbar;
                                                                            CompatToolbar toolbar = (CompatToolbar) topView.findViewById(R.id.includeToolbar);
                                                                            if (toolbar != null) {
                                                                                AppBarToolbarBinding topBinding = new AppBarToolbarBinding(
                                                                                        (AppBarLayout) topView, commentLayout,
                                                                                        settingLayout, toolbar);
                                                                                return new DrawerPageBinding(drawerLayout,
                                                                                        bottomBinding, pageView, guideBinding,
                                                                                        categoryBinding, drawerLayout, topBinding);
                                                                            }
                                                                        }
                                                                    }
                                                                    String resourceName = topView.getResources()
                                                                            .getResourceName(topMissingId);
                                                                    throw new NullPointerException("Missing required view with ID: "
                                                                            .concat(resourceName));
                                                                }
                                                                // toolbar was the view not found; the throw after
                                                                // the block reports it.
                                                                missingId = R.id.toolbar;
                                                                break bind;
                                                            }
                                                            missingId = R.id.categoryView;
                                                            break bind;
                                                        }
                                                    }
                                                }
                                                String resourceName = guideView.getResources().getResourceName(guideMissingId);
                                                throw new NullPointerException("Missing required view with ID: "
                                                        .concat(resourceName));
                                            }
                                        }
                                        // Reached when pageView or guideView2 is missing;
                                        // missingId already holds that id.
                                        break bind;
                                    }
                                }
                            }
                        }
                    }
                }
                String resourceName = bottomView.getResources().getResourceName(bottomMissingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public synchronized void onUnlockResult(UnLockBean unLockBean, int pos) {
        LogUtils.logger.info("ay，onload解锁后   unLockResult.is_free = " + (unLockBean != null));
        recordReadProgress();
        if (unLockBean == null) {
            presenter.loadContent(bookBean, currentPos);
            return;
        }
        // is_free 3 marks every chapter in both lists as unlocked (is_pay 2). bookBean's list is a
        // separate list when it came from hideLoadingDialog, so both are updated. The renderer's
        // cached pages are dropped so they are built again.
        if (unLockBean.is_free == 3) {
            for (BookChapterBean chapter : bookChapters) {
                chapter.setIs_pay(2);
                chapter.setUpdate_time(System.currentTimeMillis());
            }
            for (BookChapterBean chapter : bookBean.getBookChapters()) {
                chapter.setIs_pay(2);
                chapter.setUpdate_time(System.currentTimeMillis());
            }
            BasePageRenderer renderer = pageController;
            List<PageElementList> cachedPages = renderer.cachedPages == null ? null : renderer.cachedPages.get();
            if (cachedPages != null) {
                cachedPages.clear();
            }
            renderer.cachedPages = null;
        } else if (bookBean != null) {
            // Otherwise only chapter pos is marked, in each list separately, and only if pos fits
            // that list.
            if (bookChapters.size() > pos) {
                bookChapters.get(pos).setIs_pay(2);
                bookChapters.get(pos).setUpdate_time(System.currentTimeMillis());
            }
            if (bookBean.getBookChapters().size() > pos) {
                bookBean.getBookChapters().get(pos).setIs_pay(2);
                bookBean.getBookChapters().get(pos).setUpdate_time(System.currentTimeMillis());
            }
        }
        dismissLoadingDialog();
        // The section list is reloaded after the flags change. showChapters then reopens the
        // book at currentPos.
        presenter.loadSectionList(bookBean);
    }

    @Override
    public void showSubscription(SubscriptionlEntity subscribeEntity) {
        List<BookChapterBean> localChapterList = bookChapters;
        // Sorting in place also reorders the catalog, since the adapter shares this list.
        Collections.sort(localChapterList, BookChapterComparator.INSTANCE);
        if (subscribeEntity.getSection_list() != null) {
            Collections.sort(subscribeEntity.getSection_list(), SubscriptionSectionComparator.INSTANCE);
        }
        for (int i = 0; i < localChapterList.size(); i++) {
            BookChapterBean chapterBean = localChapterList.get(i);
            chapterBean.setSubscribe_status(subscribeEntity.subscribe_status);
            if(subscribeEntity.getSection_list() != null && subscribeEntity.getSection_list().size() > i) {
                SubscriptionlEntity.SectionSubscriptEntity sub =
                        subscribeEntity.getSection_list().get(i);
                if (chapterBean.getSection_id().equals(sub.section_id)) {
                    chapterBean.setIs_free_unlock(subscribeEntity.section_list.get(i).is_free_unlock);
                    chapterBean.setRest_unlock_time(subscribeEntity.section_list.get(i).rest_unlock_time);
                }
            }
        }

        bookBean.setBookChapterList(bookChapters);
        // Re-renders the current chapter so the new subscription state is drawn.
        pageController.skipToChapter(currentPos);
    }

    @Override
    public void refreshReader() {
        // Marks the book as on the shelf and hides the add-to-shelf button, so back no longer
        // shows the exit prompt.
        this.inRack = true;
        bookBean.setCollect(true);
        viewBinding.firstHolder.onlyBinding.rootView.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        AppUtils.hideSystemUI(this);
        // For request 1012, if notifications are now enabled, the task with task_type 8 is
        // claimed. The request sends the UTC offset in hours and the time in whole seconds
        // (1234567 ms becomes 1234).
        if (requestCode == 1012) {
            if (AppUtils.isNotificationEnabled(mContext)) {
                LogUtils.logger.debug("getNotifyAward   pos= query.");
                RequestBuilder request = StringOutlines.newRequestWithParam("task/openNotice", "task_type", "8");
                request.param("local_utc", "" + DateFormats.getTimeZoneOffsetHours());
                request.param("local_time", "" + System.currentTimeMillis() / 1000L);
                request.execute(new AwardSubscriber(presenter));
            }
        }
        // A user who is logged in no longer needs the notification prompt or the wait-free tip.
        if (notifyDialog != null) {
            if (UserManager.isLoggedIn()) {
                notifyDialog.cancel();
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (settingsPopup.isShowing()) {
            settingsPopup.dismiss();
            return;
        }
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            return;
        }
        // The key is the current date plus "notifyTask". The prompt appears only when that key is
        // unset for today, notifications are off and the user is logged in.
        if (!AppUtils.getBoolean(DateFormats.formatDate(System.currentTimeMillis()) + "notifyTask", false) && !AppUtils.isNotificationEnabled(mContext) && UserManager.isLoggedIn()) {
            Context mContext = BookReaderNovelActivity.this.mContext;
            ShareActionCallback listener = new ShareActionCallback() {
                @Override
                public void onPrimaryClick(View v) {
                    notifyDialog.dismiss();
                    finish();
                }

                @Override
                public void onSecondaryClick(View v) {
                    AppUtils.putBoolean(DateFormats.formatDate(System.currentTimeMillis()) + "notifyTask", true);
                    AppUtils.openNotificationSettings(mContext);
                    notifyDialog.dismiss();

                }
            };
            String coin = currentTask == null ? "" : currentTask.getReward_coupon();
            View inflate = LinearLayout.inflate(mContext, R.layout.dialog_share_comment, null);
            TextView tvTitle = inflate.findViewById(R.id.tv_title);
            tvTitle.setText(mContext.getString(R.string.txt_notice_reward, coin));

            Dialog alertDialog = new AlertDialog.Builder(mContext, R.style.ShareDialog)
                    .setView(inflate)
                    .create();
            AppUtils.bindDialogButtons(inflate, R.id.close, R.id.tv_positive, listener);
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.show();
            notifyDialog = alertDialog;
            // Today's key is set as soon as the prompt is shown, so a second back press on the
            // same day skips to the exit logic.
            AppUtils.putBoolean(DateFormats.formatDate(System.currentTimeMillis()) + "notifyTask", true);
        } else {
            // A book already on the shelf, or a finishOnCancel set by the wait-free tip, finishes
            // directly.
            if (!inRack && !finishOnCancel) {
                CustomIOSDialog dialog = new CustomIOSDialog(mContext);
                dialog.setTitleText(getString(R.string.txt_be_in_a_rush_what_to_do));
                dialog.setPositiveButton(getString(R.string.txt_add_to_rack), new NovelLoadListener(this));
                dialog.setNegativeButton(getString(R.string.alert_still_leave), this::finish);
                exitDialog = dialog;
                dialog.show();
            } else {
                finish();
            }
        }


    }

    /**
     * Saves the reading position and tells listeners through SignInEvent and ReaderEvent
     * that the reader is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops HTTP work registered under the "READ_PAGE" tag.
        HttpGlobals.unregister("READ_PAGE");
        LogUtils.logger.debug("tag =  READ_PAGE");
        // Saves the reading position; inRack is passed along with it.
        pageController.saveRecord(inRack);
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        if (notifyDialog != null && notifyDialog.isShowing()) {
            notifyDialog.dismiss();
        }
        EventSupport.subject.onNext(new SignInEvent());
        EventSupport.subject.onNext(new ReaderEvent());
        // The exit report uses the renderer's chapterIndex, sent as a 1-based chapter number, and
        // the number of read section ids. It is skipped when the chapter list is empty or shorter
        // than that index.
        if (bookBean != null && bookBean.getBookChapters() != null && bookBean.getBookChapters().size() > 0) {
            if (bookBean.getBookChapters().size() > pageController.chapterIndex) {
                SensorsPool.exitReader(bookBean.getBookChapters().get(pageController.chapterIndex), pageController.chapterIndex + 1, readSectionIds.size(), sessionStartMillis);
            }
        }
        // Detaches the presenter so later callbacks do not reach this destroyed activity.
        if(this.presenter != null) {
            this.presenter.detach();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Reading settings are logged only when the activity is finishing, not on every pause.
        if (isFinishing()) {
            // eye_mode read_mode read_theme
            HashMap<String, String> hashMap = new HashMap<>();
            String readTheme = "1";
            String eyeMode = "1";
            int bg = ReadSettingManager.getInstance().getReadBackground();
            LogUtils.logger.info("ReadBgTheme===============>" + bg);
            // Backgrounds 0 to 3 map to themes "1" to "4", and 4 maps to "0". Any other value
            // keeps "1", and night mode forces "0". For example, background 2 gives "3" by day and
            // "0" at night.
            switch (bg) {
                case 0:
                    readTheme = "1";
                    break;
                case 1:
                    readTheme = "2";
                    break;
                case 2:
                    readTheme = "3";
                    break;
                case 3:
                    readTheme = "4";
                    break;
                case 4:
                    readTheme = "0";
                    break;
            }
            if (ReadSettingManager.getInstance().isNightMode()) {
                readTheme = "0";
            }
            String readMode = "flip";
            int pageMode = ReadSettingManager.getInstance().getReadMode();
            // Modes 0, 1 and 2 become flip, scroll and slide; other values stay "flip".
            switch (pageMode) {
                case 0:
                    readMode = "flip";
                    break;
                case 1:
                    readMode = "scroll";
                    break;
                case 2:
                    readMode = "slide";
                    break;
            }
            hashMap.put("font_size", ReadSettingManager.getInstance().getTextSize() + "");
            hashMap.put("font_style", "0");
            // eye_mode is "1" while isEye is set and "0" otherwise.
            hashMap.put("eye_mode", isEye ? eyeMode : "0");
            hashMap.put("read_theme", readTheme);
            hashMap.put("read_mode", readMode);
            AppUtils.logEvent("ReaderSetting", hashMap);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // TIME_TICK can only be received by a receiver registered at runtime, so it is registered
        // here and removed in onStop.
        IntentFilter intent = new IntentFilter();
        intent.addAction(Intent.ACTION_TIME_TICK);
        this.registerReceiver(timeTickReceiver, intent);
        try {
            if (brightnessObserver != null) {
                ContentResolver resolver = getContentResolver();
                // Unregistering first keeps a repeated onStart from registering the observer
                // twice.
                resolver.unregisterContentObserver(brightnessObserver);
                resolver.registerContentObserver(brightnessModeUri, false, brightnessObserver);
                resolver.registerContentObserver(brightnessUri, false, brightnessObserver);
                resolver.registerContentObserver(autoBrightnessUri, false, brightnessObserver);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        StatusBarUtils.setLightMode(this, false);
        AppUtils.hideSystemUI(this);

        // onStop sets the timer to null, so it is rebuilt here. ReadTimerTask then runs at once
        // and every 1000 ms.
        if(timer == null) {
            timer = new Timer();
        }
        timer.schedule(new ReadTimerTask(this), 0, 1 * 1000);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Matches the registration in onStart. The observer and timer are released so nothing runs
        // while the reader is not visible.
        this.unregisterReceiver(timeTickReceiver);
        try {
            if (brightnessObserver != null) {
                getContentResolver().unregisterContentObserver(brightnessObserver);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Hides the system bars again whenever the window regains focus, for example after a
        // dialog closes.
        if (hasFocus) {
            AppUtils.hideSystemUI(this);
        }
    }

    /**
     * Shows LogoutConfirmDialog with a listener that overrides nothing, added through a fragment
     * transaction under the tag "yellowDialog".
     */
    @Override
    public void resetReader() {
        LogoutConfirmDialog dialog = new LogoutConfirmDialog();
        dialog.listener = new LogoutConfirmDialog.ClickListener() {};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(dialog, "yellowDialog");
        transaction.commit();
    }

    @Override
    public void showLoadingDialog() {
        super.showLoadingDialog();
        Dialog dialog = this.loadingDialog.dialog;
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
        }
        this.loadingDialog.dialog.setCancelable(false);
        this.loadingDialog.dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if(!loadingDismissed) {
                    onBackPressed();
                }
            }
        });
        View lyLoading = this.loadingDialog.dialog.findViewById(R.id.ly_loading);
        if (lyLoading != null) {
            // The loading panel is drawn at half opacity in night mode.
            if (ReadSettingManager.getInstance().isNightMode()) {
                lyLoading.setAlpha(0.5f);
            } else {
                lyLoading.setAlpha(1);
            }
        }
    }

    @Subscribe
    public void update(EventDispatcher eventDispatcher) {
        if (eventDispatcher instanceof BoolFlagHolder) {
            LogUtils.logger.debug(" -----loginchange---- ");
            if (((BoolFlagHolder) eventDispatcher).enabled) {
                presenter.loadBookDetail(this.bookBean.getBook_id());

                if (notifyDialog != null) {
                    if (notifyDialog.isShowing() && UserManager.isLoggedIn()) {
                        notifyDialog.cancel();
                    }
                }
                //登录后重开书 调用
                presenter.loginChange = true;
                LogUtils.logger.debug("状态更新-----取列表，重开书");

                presenter.loadSectionList(bookBean);
                loadRenraNixInfo();
            }
        } else if (eventDispatcher instanceof NoticeEvent) {
            // Indexes bookChapters with currentPos, so the chapter list must already be loaded.
            loadContent(this.bookChapters.get(this.currentPos));
            viewBinding.page.postDelayed(new Runnable() {
                @Override
                public void run() {
                    viewBinding.page.reloadPage();
                    viewBinding.page.redraw();
                }
            }, 500);
        }
    }

    /**
     * Read from the intent in initView. showBookDetail adds a deep-linked book that is not on the
     * shelf with source "4".
     */
    public boolean isFromDeepLink;

    public final void recordReadProgress() {
        // Adds the book to the shelf with the current section only when it is not there yet and
        // chapters are loaded.
        if (!this.inRack && this.bookChapters != null && this.bookChapters.size() > 0) {
            presenter.addToBookshelf(this.bookBean.getBook_id(), this.bookBean.getBook_name(), "1", this.bookChapters.get(this.currentPos).getSection_id(), false, "3", false);
        }
    }

    /**
     * 加载等待免费 任务
     */
    public final void loadRenraNixInfo() {
        // Logged-out users have no tasks or wait-free counts, so nothing is requested.
        if (UserManager.isLoggedIn()) {
            presenter.loadTaskList();
            new ApiRequest("common/renraNixInfo").execute(new WaitlockSubscriber(presenter));
            HttpGlobals.getInstance();
        }
    }

    public void saveReadTime(int time) {
        // time is in minutes, taken from the tick count, and is saved under a key for this task
        // type.
        int type = this.readTask.getTask_type();
        LogUtils.logger.debug("task" + " saveReadTime type=" + type + "  time= " + time);
        long currentTime = System.currentTimeMillis();
        Calendar todayStart = Calendar.getInstance();
        todayStart.setTime(new Date());
        todayStart.set(Calendar.HOUR_OF_DAY, 0);
        todayStart.set(Calendar.MINUTE, 0);
        todayStart.set(Calendar.SECOND, 0);
        long over = time * 60 * 1000;
        //防止阅读时间跑到昨天 这里要判断下
        if (over > (currentTime - todayStart.getTimeInMillis())) {
            AppUtils.putInt(AppUtils.getReadTimeKey(type), 0);
        } else {
            AppUtils.putInt(AppUtils.getReadTimeKey(type), time);
        }

        // The 30-minute task pays once, when 30 to 59 minutes are reached and has_do is 0. Setting
        // has_do before initTasks lets initTasks move on to the next undone task.
        if (this.readTask.getTask_type() == 6) {
            if (time >= 30 && time < 60 && this.readTask.getHas_do() == 0) {
                this.readTask.setHas_do(1);
                Vibrator vibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
                initTasks();
                EventSupport.subject.onNext(new PageSwitchEvent(2));
                presenter.getReadAward("6");
                AppUtils.logEvent("Finish_task", "read_30_minute");
            }
        } else if (this.readTask.getTask_type() == 7) {
            if (time >= 60) {
                this.readTask.setHas_do(1);
                Vibrator vibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
                initTasks();
                presenter.getReadAward("7");
                EventSupport.subject.onNext(new PageSwitchEvent(2));
                AppUtils.logEvent("Finish_task", "read_60_minute");
            }
        }
    }

    @Override
    public void showBookDetail(BookDetailEntity bookDetailEntity) {
        startReadTime = System.currentTimeMillis();
        if (bookDetailEntity != null) {
            // in_rack 1 means the book is on the shelf; this drives the add-to-shelf button and
            // the exit prompt.
            inRack = bookDetailEntity.in_rack == 1;
            bookBean.setCollect(inRack);
            bookBean.setUpdate_status(bookDetailEntity.update_status);
            bookBean.setBook_name(bookDetailEntity.getBook_name());
            bookBean.setBpic(bookDetailEntity.getBook_pic());
            bookBean.setIsfree(bookDetailEntity.getIs_free());
            bookBean.setWriter_name(bookDetailEntity.getWriter_name());
            bookBean.setCategory_id(bookDetailEntity.getCategory_id());
            bookBean.setCategory_name(bookDetailEntity.getCategory_name());
            bookBean.setUpdateFrequency(bookDetailEntity.getUpdate_frequency());

            DrawerPageBinding binding = viewBinding;
            binding.firstHolder.onlyBinding.rootView.setVisibility(inRack ? View.GONE : View.VISIBLE);
            binding.thirdHolder.vTitle.setText(bookDetailEntity.getBook_name());
            binding.thirdHolder.vUpdate.setText(bookDetailEntity.getWriter_name());
            ImageLoader.load(bookDetailEntity.getBook_pic(), binding.thirdHolder.cover, R.mipmap.defalt_book);
            // Shows the first-time guide and the free or wait-free tips for the book's isfree
            // value.
            showTipDialog(bookBean.isfree, bookDetailEntity.getSys_wait_free_num());

            if (isFromDeepLink && !inRack) {
                presenter.addToBookshelf(bookBean.getBook_id(), bookBean.getBook_name(), "1", "0", false, "4", false);//Load from a deep link.
            }
            // discountRate is taken from the promotion discount field, and the drawer is
            // redrawn to show it.
            categoryAdapter.discountRate = bookDetailEntity.getPromotion_discount();
            categoryAdapter.notifyDataSetChanged();
        }
        // The adult-content check runs only when currentPos fits the loaded chapters.
        if (bookChapters != null && bookChapters.size() > currentPos) {
            presenter.checkAdultWarning(currentPos, bookChapters.get(currentPos).getSection_id());
        }

    }

    @Override
    public void showChapters(List<BookChapterBean> list) {
        LogUtils.logger.debug("ay  书架列表加载完成  pos = " + currentPos + "  mPresenter.loginChange=" + presenter.loginChange);
        bookChapters.clear();
        bookChapters.addAll(list);
        bookBean.setBookChapterList(bookChapters);
        categoryAdapter.notifyDataSetChanged();
        LogUtils.logger.debug("ay   notifyDataSetChanged   bookChapters  currentPos=" + currentPos);
        if (currentPos != 0) {
            pageController.openBookAt(bookBean, currentPos);
        } else {
            pageController.openBook(bookBean);
        }
        // The first load that finds chapterIndex inside the list sends one exitReader report and
        // clears firstLoad.
        if (firstLoad) {
            if (bookBean != null && bookBean.getBookChapters() != null && bookBean.getBookChapters().size() > 0
                    && bookBean.getBookChapters().size() > pageController.chapterIndex) {
                SensorsPool.exitReader(bookBean.getBookChapters().get(pageController.chapterIndex), pageController.chapterIndex + 1, readSectionIds.size(), sessionStartMillis);
                firstLoad = false;
            }
        }
    }

    @Override
    public void refreshChapterPage(final int pos) {
        dismissLoadingDialog();
        LogUtils.logger.info("ay  onfinishChapter pos=" + pos + " STATUS =" + pageController.pageState +
                "  mPresenter.loginChange=" + presenter.loginChange);
        if (pageController.pageState == 1) {
            presenter.loginChange = false;
            viewBinding.page.post(new BookReaderRunnable(this));
        }
        categoryAdapter.notifyDataSetChanged();
        // Only chapters that are not locked (is_pay other than 1) are reported as read.
        if (bookChapters.get(currentPos).is_pay != 1) {//记录上次看到的章节
            String bookId = bookChapters.get(currentPos).getBook_id();
            BookChapterBean chapter = bookChapters.get(currentPos);
            // Each section is reported through common/readRecord at most once per presenter,
            // because loadedKeys remembers what was already sent. The chapter is saved
            // locally tagged with the current language.
            if (!presenter.loadedKeys.contains(chapter.getSection_id())) {
                presenter.loadedKeys.add(chapter.getSection_id());
                RequestBuilder request = StringOutlines.newRequestWithParams("common/readRecord", "book_id", bookId, "book_type", "1");
                request.param("section_id", chapter.getSection_id());
                request.execute(new EmptyChapterSubscriber(presenter));
                // This language tag is what hideLoadingDialog filters on when it falls back to
                // stored chapters.
                chapter.language = AppUtils.getString("LOCAL_LANGUAGE", "https://api.example/api/");
                chapter.save();
            }
        }
        // A locked daily-free chapter (is_free 6 or 7) of a book that is not subscribed asks
        // book/subscribeFree to subscribe it.
        if ((bookChapters.get(currentPos).is_free == 6 || bookChapters.get(currentPos).is_free == 7) && bookChapters.get(currentPos).is_pay == 1 && bookChapters.get(currentPos).getSubscribe_status() == 0) {
            String bookId = bookChapters.get(currentPos).getBook_id();
            StringOutlines.newRequestWithParam("book/subscribeFree", "book_id", bookId).execute(new SubscriptionSubscriber(presenter));
        }
        pageController.saveRecord(inRack);//存储阅读进度
        presenter.checkAdultWarning(pos, bookChapters.get(pos).getSection_id());
        // The chapter number is sent 1-based, so pos 0 is reported as chapter 1.
        SensorsPool.readChapter(bookChapters.get(pos), pos + 1, isEye);//阅读了
        // Only free or unlocked chapters count toward readSectionIds.
        if (bookChapters.get(pos).is_pay == 0 || bookChapters.get(pos).is_pay == 2) {
            readSectionIds.add(bookChapters.get(pos).getSection_id());
        }
    }

    @Override
    public void showTaskList(List<TaskListEntity> taskList, TaskListEntity currentTask) {
        this.taskList = taskList;
        this.currentTask = currentTask;
        initTasks();//初始化任务
    }

    @Override
    public void showLoginPage() {
        dismissLoadingDialog();
        startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    public void updateRenraNixNum(int userNum, int sysNum) {
        if (waitUnlockView != null) {
            waitUnlockView.availableCoins = userNum;
            waitUnlockView.requiredCoins = sysNum;
            waitUnlockView.updateViews();
        }
        this.pageController.currentChapter = userNum;
        this.pageController.totalChapters = sysNum;
        PageView pageView = this.pageController.pageView;
        if (pageView.laidOut && !pageView.pageAnim.isRunning) {
            pageView.refreshPage(true);
        }
    }

    /**
     * 判断余额是否已足够解锁
     */
    public final boolean hasEnoughCoin(BookChapterBean chapter) {
        UserEntity user = UserManager.getCurrentUser();
        // Without a user the balance is 0. Values that fail to parse count as 0. For example,
        // coins "3.5" plus coupons "2" give 5.5, which covers a chapter costing 5.
        double all = 0;
        if (user != null) {
            double first = AppUtils.parseDouble(user.getMoney_coin(), 0);
            double tow = AppUtils.parseDouble(user.getMoney_coupon(), 0);
            all = first + tow;
        }
        return all >= chapter.getCoin();
    }

    /**
     * 展示登录解锁页面
     */
    public final void showLoginUnlock(final BookChapterBean chapter) {
        // The view is built once, with the first locked chapter. Each later call puts the new
        // chapter and callback into that same instance.
        if (loginUnlockView == null) {
            loginUnlockView = new CustomUnlockLoginView(mContext, chapter, ReadSettingManager.getInstance().isNightMode())
            ;
        }
        CustomUnlockLoginView unlockView = loginUnlockView;
        BookDetailEntity bookDetail = presenter.bookDetail;
        CustomUnlockLoginView.UnlockCallback callback = new CustomUnlockLoginView.UnlockCallback() {
            @Override
            public void onAction(int mode) {
                // mode 0 opens login, mode 1 starts a recharge for this chapter, and any other
                // mode requests an unlock of the chapter at currentPos.
                if (mode == 0) {
                    showLoginPage();
                } else if (mode == 1) {
                    String id = chapter.getBook_id();
                    Bundle params = new Bundle();
                    params.putString("fb_content_type", "product");
                    params.putString("fb_content_id",
                            LanguageUtil.normalizeLanguage(AppUtils.getString("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage())) + "_" + id);
                    params.putString("fb_currency", "USD");
                    LogUtils.logger.info("执行了 去addcart埋点");
                    AppEventsLogger.newLogger(HttpGlobals.context).logEvent("fb_mobile_add_to_cart", 0.0, params);
                    OrderLocalEntity entity = new OrderLocalEntity();
                    entity.setBook_id(chapter.getBook_id());
                    entity.setActive_id("2");
                    entity.setSection_id(chapter.getSection_id());
                    entity.setBook_type("1");
                    entity.setChannel("readpage");

                    RechargeSensorsData recharge = new RechargeSensorsData();
                    recharge.setBook_detail_entry(SensorsEntryData.getInstance().getBookParams().getBookDetailEntry());
                    recharge.setSection_id(SensorsEntryData.getInstance().getBookParams().getSectionId());
                    recharge.setChannel_id(SensorsEntryData.getInstance().getBookParams().getChannelId());
                    recharge.setDiscover_column_id(SensorsEntryData.getInstance().getBookParams().getDiscoverColumnId());
                    recharge.setModule_sort("" + SensorsEntryData.getInstance().getBookParams().getModuleSort());
                    recharge.setRecharge_position(SensorEvents.RechargeEntry.reader);
                    // presenter.bookDetail must be loaded, and chapterIndex must fit bookChapters,
                    // before a recharge is started.
                    recharge.setItem_type(presenter.bookDetail.getSensorData().getItemType());
                    recharge.setItem_id(presenter.bookDetail.getSensorData().getItemId());
                    recharge.setGenre_id(presenter.bookDetail.getSensorData().getGenreId());
                    recharge.setChapter_id(bookChapters.get(pageController.chapterIndex).getSection_id());
                    recharge.setChapter_num((pageController.chapterIndex + 1) + "");
                    recharge.setChapter_name(bookChapters.get(pageController.chapterIndex).getTitle());
                    AppConfigManager.AppConfigEntity config = AppConfigManager.getInstance().appConfig;
                    // With reader_charge_switch set to 1 the recharge opens as a popup at the
                    // bottom of the reader; otherwise the recharge screen is started.
                    boolean hasInternalPayment = config != null && config.reader_charge_switch == 1;
                    if (hasInternalPayment) {
                        RechargePopup rechargePopup = new RechargePopup(mContext, entity, recharge);
                        rechargePopup.showAtLocation(viewBinding.rootView, Gravity.BOTTOM, 0, 0);
                    } else {
                        AppUtils.startRecharge(mContext, entity, recharge);
                    }
                } else {
                    presenter.unlockChapter(chapter.getBook_id(), chapter.getBook_name(), chapter.getSection_id(), "1", chapter.getIs_free() + "", currentPos);
                }
            }

            @Override
            public void onCountDown(long time) {
                // A finished countdown clears the catalog discount. While it runs, the page is
                // redrawn and the view gets the latest book detail.
                if (time <= 0 ) {
                    categoryAdapter.discountRate = 0;
                    categoryAdapter.notifyDataSetChanged();
                } else {
                    viewBinding.page.refreshPage(false);
                    viewBinding.page.redraw();
                    loginUnlockView.setBookDetail(presenter.bookDetail);
                }
            }
        };
        boolean nightMode = ReadSettingManager.getInstance().isNightMode();
        long startTime = startReadTime;
        unlockView.chapter = chapter;
        unlockView.listener = callback;
        unlockView.nightMode = nightMode;
        unlockView.bookDetail = bookDetail;
        unlockView.startTime = startTime;
        unlockView.binding.nightBackground.setSelected(nightMode);
        unlockView.updateStatus();
        unlockView.showPromotion();
        viewBinding.page.setCustomChildView(loginUnlockView);
        settingsPopup.locked = true;
        // Page mode 1 is switched to 5 and taps are turned off while the overlay covers the page.
        // loadContent switches back when a free chapter loads.
        if (pageController.pageMode == 1) {
            pageController.setPageMode(5);

            viewBinding.page.setCanClick(false);
        }
    }
    
    public final void showFreeUnlock(BookChapterBean chapter) {
        // Unlike the other overlays, a new view is built on every call and replaces
        // freeUnlockView.
        CustomUnlockFreeView unlockView = new CustomUnlockFreeView(mContext);
        freeUnlockView = unlockView;

        BookDetailEntity bookDetail = presenter.bookDetail;
        CustomUnlockFreeView.CountDownListener mCountDownListener = new CustomUnlockFreeView.CountDownListener() {
            @Override
            public void onCountDown(long time) {
                if (time <= 0) {
                    categoryAdapter.discountRate = 0;
                    categoryAdapter.notifyDataSetChanged();
                } else {
                    viewBinding.page.refreshPage(false);
                    viewBinding.page.redraw();
                }
            }
        };
        boolean nightMode = ReadSettingManager.getInstance().isNightMode();
        long startTime = startReadTime;
        unlockView.chapter = chapter;
        unlockView.listener = mCountDownListener;
        unlockView.nightMode = nightMode;
        unlockView.startTime = startTime;
        unlockView.bookDetail = bookDetail;
        unlockView.binding.nightBackground.setSelected(nightMode);
        if (unlockView.chapter != null) {
            try {
                // The balance comes from the first UserEntity stored in LitePal. Failures are only
                // logged, and the balance is left unset.
                UserEntity user = LitePal.findFirst(UserEntity.class);
                if (user != null) {
                    unlockView.totalBalance = AppUtils.parseDouble(user.getMoney_coin(), 0.0) + AppUtils.parseDouble(user.getMoney_coupon(), 0.0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Types 6 and 7 differ only in their tip; type 7 adds the daily free count. For both,
            // subscribe_status 1 shows an enabled button, which gets the unlock label only when no
            // wait time remains. Status 0 hides the button, and any other status shows it
            // disabled.
            if (unlockView.chapter.getIs_free() == 6) {
                unlockView.binding.tipText.setText(unlockView.getResources().getString(R.plurals.tip_text_2));
                if (unlockView.chapter.getSubscribe_status() == 1) {
                    unlockView.binding.unlockButton.setVisibility(View.VISIBLE);
                    unlockView.binding.unlockButton.setEnabled(true);
                    if (unlockView.chapter.getRest_unlock_time() <= 0L) {
                        unlockView.binding.unlockButton.setText(R.plurals.unlock_button);
                    }
                } else if (unlockView.chapter.getSubscribe_status() == 0) {
                    unlockView.binding.unlockButton.setVisibility(View.GONE);
                } else {
                    unlockView.binding.unlockButton.setVisibility(View.VISIBLE);
                    unlockView.binding.unlockButton.setEnabled(false);
                    unlockView.binding.unlockButton.setText(R.plurals.unlock_button);
                }
            } else if (unlockView.chapter.getIs_free() == 7) {
                unlockView.binding.tipText.setText(unlockView.getResources().getString(R.plurals.tip_text, "" + unlockView.chapter.getEveryday_free_num()));
                if (unlockView.chapter.getSubscribe_status() == 1) {
                    unlockView.binding.unlockButton.setVisibility(View.VISIBLE);
                    unlockView.binding.unlockButton.setEnabled(true);
                    if (unlockView.chapter.getRest_unlock_time() <= 0L) {
                        unlockView.binding.unlockButton.setText(R.plurals.unlock_button);
                    }
                } else if (unlockView.chapter.getSubscribe_status() == 0) {
                    unlockView.binding.unlockButton.setVisibility(View.GONE);
                } else {
                    unlockView.binding.unlockButton.setVisibility(View.VISIBLE);
                    unlockView.binding.unlockButton.setEnabled(false);
                    unlockView.binding.unlockButton.setText(R.plurals.unlock_button);
                }
            }
            unlockView.refreshUnlockInfo();
            unlockView.refreshPromotion();
            LogUtils.logger.debug("freshCountDownUI ----   showCountDown ----------------------------");
            unlockView.refreshCountDown(true);
            // The first countdown step is posted 1000 ms after the countdown UI is first drawn.
            unlockView.binding.nightBackground.postDelayed(new CountDownTask(unlockView), 1000L);
        }
        LogUtils.logger.debug("replaceData ----------------------------");
        viewBinding.page.setCustomChildView(freeUnlockView);
        settingsPopup.locked = true;
        if (pageController.pageMode == 1) {
            pageController.setPageMode(5);

            viewBinding.page.setCanClick(false);
        }
    }

    public final void toggleMenu() {
        // All four animations are loaded on the first call. The two hide animations are shortened
        // to 200 ms.
        if (topInAnim == null) {
            topInAnim = AnimationUtils.loadAnimation(this, R.anim.top_in);
            topOutAnim = AnimationUtils.loadAnimation(this, R.anim.top_out);
            bottomInAnim = AnimationUtils.loadAnimation(this, R.anim.bottom_in);
            bottomOutAnim = AnimationUtils.loadAnimation(this, R.anim.bottom_out);
            topOutAnim.setDuration(200L);
            bottomOutAnim.setDuration(200L);
        }
        DrawerPageBinding binding = viewBinding;
        // The top bar's visibility decides the direction: visible bars are animated out, hidden
        // and the system UI hidden again; otherwise both are shown and animated in.
        if (binding.fourthHolder.root.getVisibility() == View.VISIBLE) {
            binding.fourthHolder.root.startAnimation(topOutAnim);
            binding.firstHolder.rootView.startAnimation(bottomOutAnim);
            binding.fourthHolder.root.setVisibility(View.GONE);
            binding.firstHolder.rootView.setVisibility(View.GONE);
            AppUtils.hideSystemUI(this);
        } else {
            binding.fourthHolder.root.setVisibility(View.VISIBLE);
            binding.firstHolder.rootView.setVisibility(View.VISIBLE);
            binding.fourthHolder.root.startAnimation(topInAnim);
            binding.firstHolder.rootView.startAnimation(bottomInAnim);
            View decorView = getWindow().getDecorView();
            // clear the fullscreen flag so the status bar shows
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_FULLSCREEN);
            LogUtils.logger.debug("展示状态栏");
        }
    }

    /**
     * 加载章节内容
     *
     * @param currentTask 当前章节控制实体
     */
    public final void loadContent(BookChapterBean currentTask) {
        // is_pay 0 or 2 means free or already unlocked. The content is loaded, the overlay
        // removed, settings unlocked, and mode 5 turned back into mode 1 with taps enabled.
        if (currentTask.is_pay == 0 || currentTask.is_pay == 2) {
            LogUtils.logger.debug("ay  loadContent 免费  pos=" + currentPos);
            presenter.loadContent(bookBean, currentPos);
            //需要取消视图
            viewBinding.page.setCustomChildView(null);
            settingsPopup.locked = false;
            if (pageController.pageMode == 5) {
                pageController.setPageMode(1);
                viewBinding.page.setCanClick(true);
            }
            return;
        }
        if (startReadTime == 0) {
            startReadTime = System.currentTimeMillis();
        }
        int isFreeType = currentTask.getIs_free();
        // For locked chapters, the overlay depends on is_free. In most cases the content is still
        // requested so it is ready once the chapter is unlocked.
        switch (isFreeType) {
            case 1:
            case 2:
            case 3:
            case 4:
                showLoginUnlock(currentTask);
                // Auto unlock needs the READ_AUTO_UNLOCK setting, a login, and coins plus coupons
                // of at least the chapter price.
                if (AppUtils.getBoolean("READ_AUTO_UNLOCK", false) && UserManager.isLoggedIn() && hasEnoughCoin(currentTask)) {
                    LogUtils.logger.debug("章节,自动解锁,够钱");
                    presenter.unlockChapter(currentTask.getBook_id(), currentTask.getBook_name(), currentTask.getSection_id(), "1", currentTask.is_free + "", currentPos);
                } else {
                    presenter.loadContent(bookBean, currentPos);
                }
                break;
            case 5: //等待解锁
                if (!UserManager.isLoggedIn()) {
                    showTipDialog(currentTask.is_free, currentTask.getPelnoTixBookNum() + "");
                    presenter.loadContent(bookBean, currentPos);
                } else if (presenter.userRenraNixNum < presenter.sysRenraNixNum || (AppUtils.getBoolean("READ_AUTO_UNLOCK", false) && hasEnoughCoin(currentTask))) {
                    presenter.unlockChapter(currentTask.getBook_id(), currentTask.getBook_name(), currentTask.getSection_id(), "1", currentTask.is_free + "", currentPos);
                } else {
                    // The wait overlay is shown only the first time; later wait-free chapters show
                    // the login unlock view instead.
                    if (!waitViewShown) {
                        if (waitUnlockView == null) {
                            waitUnlockView = new CustomUnlockWaitView(mContext, currentTask, ReadSettingManager.getInstance().isNightMode());

                        }
                        CustomUnlockWaitView waitView = waitUnlockView;
                        int availableCoins = presenter.userRenraNixNum;
                        int requiredCoins = presenter.sysRenraNixNum;
                        UnlockWaitListener unlockWaitListener = new UnlockWaitListener(this);
                        final boolean nightMode = ReadSettingManager.getInstance().isNightMode();
                        waitView.listener = unlockWaitListener;
                        waitView.chapter = currentTask;
                        waitView.nightMode = nightMode;
                        waitView.binding.nightBackground.setSelected(nightMode);
                        waitView.availableCoins = availableCoins;
                        waitView.requiredCoins = requiredCoins;
                        waitView.updateViews();

                        viewBinding.page.setCustomChildView(waitUnlockView);
                        settingsPopup.locked = true;
                        if (pageController.pageMode == 1) {
                            pageController.setPageMode(5);

                            viewBinding.page.setCanClick(false);
                        }
                        waitViewShown = true;
                    } else {
                        //登录
                        showLoginUnlock(currentTask);
                    }

                    presenter.loadContent(bookBean, currentPos);
                }
                break;
            case 6://每天免费无限制
            case 7://每天免费一定次数
                // A subscribed chapter with is_free_unlock 1 gets the guide overlay. Every other
                // daily-free case goes to showFreeUnlock.
                if (currentTask.getSubscribe_status() == 1) {
                    if(currentTask.getIs_free_unlock() == 1) {
                        if(freeGuideView == null) {
                            freeGuideView = new CustomUnlockFreeGuideView(mContext);
                        }
                        CustomUnlockFreeGuideView guideView = freeGuideView;

                        final boolean nightMode = ReadSettingManager.getInstance().isNightMode();

                        UnlockGuideListener unlockGuideListener = new UnlockGuideListener(this);
                        guideView.chapter = currentTask;
                        String tip = currentTask.getIs_free() == 6 ? guideView.getResources().getString(R.plurals.load_content_text_2)
                                : guideView.getResources().getString(R.plurals.load_content_text, "" + guideView.chapter.getEveryday_free_num());
                        guideView.binding.tipText.setText(tip);
                        guideView.binding.unlockButton.setOnClickListener(new UnlockFreeClickListener(guideView, unlockGuideListener, currentTask));
                        guideView.binding.nightBackground.setSelected(nightMode);
                        viewBinding.page.setCustomChildView(freeGuideView);
                        settingsPopup.locked = true;
                        if (pageController.pageMode == 1) {
                            pageController.setPageMode(5);

                            viewBinding.page.setCanClick(false);
                        }
                    }else{
                        showFreeUnlock(currentTask);
                    }
                } else {
                    showFreeUnlock(currentTask);
                }

                presenter.loadContent(bookBean, currentPos);
                break;
            default:
                presenter.loadContent(bookBean, currentPos);
                break;
        }
    }

    public final void initTasks() {
        // Picks the first undone type-6 or type-7 task in list order as readTask. Below its
        // target, the renderer progress starts from the saved minutes. At or above the target,
        // saveReadTime is called at once. For example, a type-7 task with 45 saved minutes sets
        // max 60 and value 45, and the award comes after 15 ticks.
        LogUtils.logger.debug("task =  初始化 ");
        if (!UserManager.isLoggedIn()) {
            return;
        }
        if (taskList == null || taskList.size() == 0) {
            return;
        }
        if (!UserManager.isLoggedIn()) {
            return;
        }
        for (int i = 0; i < this.taskList.size(); i++) {
            if (this.taskList.get(i).getHas_do() == 0 && this.taskList.get(i).getTask_type() == 6) {
                this.readTask = this.taskList.get(i);
                int time = AppUtils.getReadTime(this.taskList.get(i).getTask_type());
                if (time < 30) {
                    BasePageRenderer controller = pageController;
                    int taskType = AppUtils.getReadTime(this.readTask.getTask_type());
                    int type = this.readTask.getTask_type();
                    LogUtils.logger.debug("task 画布添加任务。开启新的任务");
                    controller.progressMax = 30;
                    controller.progressValue = taskType;
                    controller.pageView.refreshPage(true);
                    LogUtils.logger.debug("task =  30分钟 任务 " + this.readTask.toString());
                } else {
                    saveReadTime(time);
                }
                return;
            } else if (this.taskList.get(i).getHas_do() == 0 && this.taskList.get(i).getTask_type() == 7) {
                this.readTask = this.taskList.get(i);
                int time = AppUtils.getReadTime(this.taskList.get(i).getTask_type());
                if (time < 60) {
                    BasePageRenderer controller = pageController;
                    int taskType = AppUtils.getReadTime(this.readTask.getTask_type());
                    int type = this.readTask.getTask_type();
                    LogUtils.logger.debug("task 画布添加任务。开启新的任务");
                    controller.progressMax = 60;
                    controller.progressValue = taskType;
                    controller.pageView.refreshPage(true);
                    LogUtils.logger.debug("task =  60分钟 任务 " + this.readTask.toString());
                } else {
                    saveReadTime(time);
                }
                return;
            }
        }
        // No undone reading task leaves readTask null, which stops the minute tick from saving.
        this.readTask = null;
    }

    /**
     * 显示试读 敬请期待弹出框
     */
    public final void showTipDialog(final int is_free, String sys_wait_free_num) {
        // The guide overlay appears only the first time READ_GUIDE_SHOW is unset; the flag is set
        // right after.
        if (!AppUtils.getBoolean("READ_GUIDE_SHOW", false)) {
            if (AppUtils.getBoolean("READ_GUIDE_SHOW", false)) {
                viewBinding.secondHolder.root.setVisibility(View.GONE);
            } else {
                viewBinding.secondHolder.root.setVisibility(View.VISIBLE);
            }
            AppUtils.putBoolean("READ_GUIDE_SHOW", true);
        }
        // is_free 0 shows the "coming" dialog once per install, and only while the activity is not
        // finishing.
        if (is_free == 0) {
            Activity context = mContext;
            if (!AppUtils.getBoolean("READ_FREE_TIP_SHOW", false)) {
                if (!context.isFinishing()) {
                    View view = LinearLayout.inflate(context, R.layout.dialog_comming, null);
                    Dialog dialog = new AlertDialog.Builder(context, R.style.ShareDialog).setView(view).create();
                    dialog.setCancelable(false);
                    view.findViewById(R.id.close).setOnClickListener(new DialogCancelListener(dialog));
                    dialog.show();
                    AppUtils.putBoolean("READ_FREE_TIP_SHOW", true);//显示过了之后就算
                }
            }
        } else if (is_free == 5) {
            // For wait-free books, a logged-in user sees the wait-count dialog once per install. A
            // logged-out user gets a blocking dialog on each call.
            if (UserManager.isLoggedIn()) {
                Context context = mContext;
                if (!AppUtils.getBoolean("READ_FREE_WAIT_TIP_SHOW", false)) {
                    View view = LinearLayout.inflate(context, R.layout.dialog_comming_07, null);
                    ((TextView)view.findViewById(R.id.tv_policy_1)).setText(context.getString(R.string.txt_add_desc_1, sys_wait_free_num));

                    Dialog dialog = new AlertDialog.Builder(context, R.style.ShareDialog).setView(view).create();

                    CloseDialogListener closeListener = new CloseDialogListener(dialog);
                    view.findViewById(R.id.close).setOnClickListener(closeListener);
                    AppUtils.putBoolean("READ_FREE_WAIT_TIP_SHOW", true);
                    dialog.show();
                }
            } else {
                if (notifyDialog == null) {

                    Context mContext = BookReaderNovelActivity.this.mContext;
                    ShareActionCallback listener = new ShareActionCallback() {
                        @Override
                        public void onPrimaryClick(View v) {
                            finishOnCancel = true;
                            finish();
                        }

                        @Override
                        public void onSecondaryClick(View v) {
                            finishOnCancel = false;
                            showLoginPage();
                        }
                    };
                    View view = LinearLayout.inflate(mContext, R.layout.dialog_comming_07_01, null);
                    ((TextView)view.findViewById(R.id.tv_policy_1)).setText(mContext.getString(R.string.txt_add_desc_1, sys_wait_free_num));
                    AlertDialog tipDialog = new AlertDialog.Builder(mContext, R.style.ShareDialog).setView(view).create();
                    tipDialog.setCancelable(false);
                    tipDialog.setCanceledOnTouchOutside(false);
                    notifyDialog = tipDialog;
                    // While the tip is up, back finishes the reader without the shelf prompt. A
                    // dismiss while still logged out also finishes it; the login button clears the
                    // flag.
                    finishOnCancel = true;
                    tipDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            if(!UserManager.isLoggedIn()) {
                                finish();
                            }
                        }
                    });
                    AppUtils.bindDialogButtons(view, R.id.close, R.id.tv_positive, listener);

                }
                if (!notifyDialog.isShowing()) {
                    notifyDialog.show();
                }
            }
        }
        // The pill is drawn only for wait-free books (is_free 5).
        pageController.showPill = is_free == 5;
    }

    /**
     * Hands the exit popup ({@link ReaderPopup}) this reader: its buttons leave the reader or stay in it.
     */
    public static class ReaderPopupCallback implements ReaderPopup.ReaderCallback {
        /**
         * The reader the popup acts on.
         */
        public final BookReaderNovelActivity activity;

        public ReaderPopupCallback(BookReaderNovelActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * How the reader was left through its exit popup: stayFlag turns 1 once the reader chose to stay,
     * and trackExit reports the way out with it.
     */
    public static class ReaderTracker {
        public int stayFlag;

        /**
         * Sends one EV_ExitReader event with the given exit type and the current stayFlag.
         */
        public void trackExit(String exitType) {
            new SensorsPool.TraceBuild(SensorEvents.EV_ExitReader)
                    .param("exit_type", exitType)
                    .param("stay_flag", stayFlag)
                    .buildTrace();
        }
    }
}
