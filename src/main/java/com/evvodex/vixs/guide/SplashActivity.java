/*
 * Hosts the launch screen and the main tabbed screen. onCreate may first send a user with no
 * stored language to LanguageActivity or ReadingPreActivity and finish. initView builds a
 * ViewPager2 of three fragments behind a bottom navigation bar, loads taboo words and applies
 * analytics properties. loadData fills the shared DialogQueueUtils queue with start-up dialogs,
 * and refreshFragmentTabs inserts or swaps the short-series, task and author tabs at positions 2
 * and 3 according to AppConfigManager and the current user. pagerAdapter.fragments and
 * bottomNav.bottomNavigationItems are kept index-aligned: every insert, replace or removal is done
 * on both lists, and update, switchTab and setTabVisibility map JumpType values onto those
 * shifting positions.
 */
package com.evvodex.vixs.guide;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.splashscreen.SplashScreen;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.common.GsonUtil;
import com.evvodex.common.event.BusManager;
import com.evvodex.common.event.IEvent;
import app.event.Subscribe;
import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.log.Logger;
import com.evvodex.common.utils.FastUtil;
import com.evvodex.common.utils.LanguageType;
import com.evvodex.common.utils.SPHelper;
import com.evvodex.common.utils.SPUtils;
import com.evvodex.common.widget.bnv.BottomNavigationItem;
import com.evvodex.common.widget.bnv.BottomNavigationView;
import com.evvodex.common.widget.bnv.OnBottomNavigationItemClickListener;
import com.evvodex.vixs.R;
import com.evvodex.vixs.analytics.analySensor.SensorsPool;
import com.evvodex.vixs.analytics.analytics.entity.EventDataBean;
import com.evvodex.vixs.analytics.fb_analytics.AnalyticsEvent;
import com.evvodex.vixs.author.fragment.AuthorCenterFragment;
import com.evvodex.vixs.bookdetail.BookFilterWordsEvent;
import com.evvodex.vixs.bookdetail.entity.BookFilterWords;
import com.evvodex.vixs.bookdetail.entity.DeeplinkSourceEnum;
import com.evvodex.vixs.bookdetail.entity.FilterWord;
import com.evvodex.vixs.bookreader.refactor.cache.RefactorBookSaveUtils;
import com.evvodex.vixs.bookreader.page.ContentUtil;
import com.evvodex.vixs.channel.ClipboardLinkManager;
import com.evvodex.vixs.channel.DeepLinkUtil;
import com.evvodex.vixs.channel.FacebookDeepLinkManager;
import com.evvodex.vixs.channel.FirebaseAdsLinkManager;
import com.evvodex.vixs.channel.PlayInstallReferrerManager;
import com.evvodex.vixs.databinding.ActivityMainBinding;
import com.evvodex.vixs.dialog.UpdateDialog;
import com.evvodex.vixs.dialog.UpdateForceDialog;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.login.LoginActivity;
import com.evvodex.vixs.login.entity.UserEntity;
import com.evvodex.vixs.login.event.LoginEvent;
import com.evvodex.vixs.main.adapter.MainPagerAdapter;
import com.evvodex.vixs.main.entity.DeepLinkEntity;
import com.evvodex.vixs.main.entity.SaleAdEntity;
import com.evvodex.vixs.main.entity.UpdateEntity;
import com.evvodex.vixs.main.event.AppConfigEvent;
import com.evvodex.vixs.main.event.BookLibTopBackEvent;
import com.evvodex.vixs.main.event.DeeplinkDataEvent;
import com.evvodex.vixs.main.event.JumpEvent;
import com.evvodex.vixs.main.event.JumpType;
import com.evvodex.vixs.main.event.KeycodeQueryBookEvent;
import com.evvodex.vixs.main.event.LoginLoseEvent;
import com.evvodex.vixs.main.fragment.TalveTixFragment;
import com.evvodex.vixs.main.fragment.BookPersonalFragment;
import com.evvodex.vixs.main.fragment.JalraFenFragment;
import com.evvodex.vixs.main.fragment.BookTaskFragment;
import com.evvodex.vixs.main.fragment.ShortTalveTixFragment;
import com.evvodex.vixs.main.presenter.APPDialogPresenter;
import com.evvodex.vixs.manager.DialogQueueManager;
import com.evvodex.vixs.manager.DialogQueueObserver;
import com.evvodex.vixs.manager.FCMManager;
import com.evvodex.vixs.manager.GlobalLogManager;
import com.evvodex.vixs.manager.NotificationPermissionRunnable;
import com.evvodex.vixs.manager.SplashDialogRunnable;
import com.evvodex.vixs.manager.SplashTaskRunnable;
import com.evvodex.vixs.operation.AppConfigManager;
import com.evvodex.vixs.operation.SaleAdManager;
import com.evvodex.vixs.utils.BogoOfferUtils;
import com.evvodex.vixs.utils.DialogQueueUtils;
import com.evvodex.vixs.utils.LanguageUtil;
import com.evvodex.vixs.utils.NotificationTaskUtils;
import com.evvodex.vixs.utils.UpdateLanguageUtils;
import com.evvodex.vixs.utils.UserSignManager;
import com.evvodex.vixs.utils.UserUtils;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import app.tasks.TaskDispatcher;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Splash activity for the application
 */
public class SplashActivity extends BaseActivity implements APPDialogPresenter.IView {

    // Constants
    public final String[] regexSpecialChars = new String[]{"\\", "$", "(", ")", "*", "+", ".", "[", "]", "?", "^", "{", "}", "|"};
    /**
     * Marks the first tab. showLookLibraryDialog also uses it as a size threshold, so the tips
     * need at least one fragment.
     */
    public static final int ZERO_INDEX = 0;

    // View Adapter
    public MainPagerAdapter pagerAdapter;

    // Presenters
    public APPDialogPresenter presenter;

    // Bottom Navigation Items
    public BottomNavigationItem libraryItem;
    /**
     * All six items are built in initView. Library, discover and my are added to the bar at once;
     * short, task and author are inserted later by refreshFragmentTabs at positions matching the
     * fragments it inserts.
     */
    public BottomNavigationItem discoverItem;
    public BottomNavigationItem shortItem;
    public BottomNavigationItem taskItem;
    public BottomNavigationItem authorItem;
    public BottomNavigationItem myItem;

    // Sign In Flag Listener
    public UserSignManager.SignResultListener signResultListener;

    // Specific controlling actions flag
    public boolean firstLibraryVisit = true;
    /**
     * Stays true until the first tab click. initView only jumps the pager to index 1 while it is
     * true, and onItemClick clears it.
     */
    public boolean initialPageSelect = true;

    // Start-up countdown of SplashConfigListener: its length in ms, the timer, and whether the
    // start-up sale ad took over from it
    public long timeout = 3 * 1000;
    public CountDownTimer countDownTimer;
    public boolean initialized;

    /**
     * Each of the four accessors returns the activity's mContext. They let SignResultListener and
     * the update dialog listeners reach a context and resources from outside the activity's own
     * scope.
     */
    public static AppCompatActivity contextForSignResult(SplashActivity activity) {
        return activity.mContext;
    }

    public static AppCompatActivity contextForSignText(SplashActivity activity) {
        return activity.mContext;
    }

    public static AppCompatActivity contextForForceUpdate(SplashActivity activity) {
        return activity.mContext;
    }

    public static AppCompatActivity contextForUpdate(SplashActivity activity) {
        return activity.mContext;
    }

    /**
     * The guest login runs before the base class setup. If SaleAdManager already reports a loaded
     * ad, the launch then jumps straight to it with the source tag "read_launch_ad". onCreate
     * clears that flag before it calls super.onCreate.
     */
    @Override
    public final void beforeInitView() {
        UserUtils.guestLogin();
        super.beforeInitView();
        // Check if ad is loaded
        if (SaleAdManager.getInstance().loaded && SaleAdManager.getInstance().getSaleAd() != null) {
            SaleAdEntity saleAdEntity = SaleAdManager.getInstance().getSaleAd();
            ContentUtil.jumpSaleAd(mContext, saleAdEntity, "read_launch_ad");
        }
    }

    /**
     * Show or hide the tips on the first bottom navigation tab
     * @param show - whether the tips are visible
     */
    @Override
    public final void showLookLibraryDialog(boolean show) {
        // Acts only on the first tab. It needs at least one fragment and non-empty item and view
        // lists. The state is written both to the item model (showTips, tipsText) and to the
        // views. All four badge views are hidden first; then only the container and the text are
        // shown, so the dot and the icon stay hidden, unlike in setTabBadge.
        if (this.pagerAdapter.fragments.size() > ZERO_INDEX) {
            BottomNavigationView bottomNav = ((ActivityMainBinding) this.viewBinding).bottomNav;
            String tips = getResources().getString(R.string.look_library_tips3);
            ArrayList<View> itemViews = bottomNav.itemViews;
            if (itemViews != null && itemViews.size() != 0) {
                ArrayList<BottomNavigationItem> items = bottomNav.bottomNavigationItems;
                if (items != null && items.size() != 0 && items.size() > 0 && itemViews.size() > 0) {
                    Logger.info("changeShowUpdate0" + show + tips);
                    items.get(0).showTips = show;
                    items.get(0).tipsText = tips;
                    LinearLayout layoutView = (LinearLayout) itemViews.get(0).findViewById(R.id.layoutView);
                    ImageView dotView = (ImageView) itemViews.get(0).findViewById(R.id.editText3);
                    ImageView iconView = (ImageView) itemViews.get(0).findViewById(R.id.iconView2);
                    TextView textView = (TextView) itemViews.get(0).findViewById(R.id.textView9);
                    layoutView.setVisibility(View.GONE);
                    dotView.setVisibility(View.GONE);
                    iconView.setVisibility(View.GONE);
                    textView.setVisibility(View.GONE);
                    textView.setText(tips);
                    if (show) {
                        layoutView.setVisibility(View.VISIBLE);
                        textView.setVisibility(View.VISIBLE);
                    } else {
                        layoutView.setVisibility(View.GONE);
                        textView.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Get current fragment inside the main pager adapter
     * @return current fragment
     */
    public final Fragment getCurrentFragment() {
        // Returns null when the adapter is missing or the pager's current index is past the end of
        // the fragment list.
        if (pagerAdapter != null && pagerAdapter.fragments.size() > getCurrentItemIndex()) {
            return (Fragment) pagerAdapter.fragments.get(getCurrentItemIndex());
        }
        return null;
    }

    /**
     * Initialize the views inside each fragment and navigation bar
     * @param savedInstanceState - current bundle
     */
    @Override
    public final void initView(Bundle savedInstanceState) {
        // The base class is set up first because viewBinding, which every later step reads, comes
        // from there.
        super.initView(savedInstanceState);

        // Initialize presented
        presenter = new APPDialogPresenter(this);
        // The presenter is attached before anything that may call back into the activity, such as
        // checkLookLibraryDialog and checkVersionUpgrade.
        presenter.attach(this, this);

        // Load Sale Ad status
        SaleAdManager.getInstance().requestSaleAds();

        // Initialize navigation bar view items
        libraryItem = new BottomNavigationItem(getString(R.string.bottom_navigator1), R.mipmap.ic_bookshelf_default, R.mipmap.ic_bookshelf_selected);
        discoverItem = new BottomNavigationItem(getString(R.string.bottom_navigator2), R.mipmap.ic_book_mall_default, R.mipmap.ic_book_mall_selected);
        shortItem = new BottomNavigationItem(getString(R.string.title_short_series), R.mipmap.ic_tab_short_default, R.mipmap.ic_tab_short_selected);
        taskItem = new BottomNavigationItem(getString(R.string.bookstore_task), R.mipmap.ic_task_tab_default, R.mipmap.ic_task_tab_selected);
        authorItem = new BottomNavigationItem(getString(R.string.bookstore_author_center), R.mipmap.ic_author_center_default, R.mipmap.ic_author_center_selected);
        myItem = new BottomNavigationItem(getString(R.string.bottom_navigator4), R.mipmap.ic_personal_default, R.mipmap.ic_personal_selected);

        // Initialize pager adapter and fragments each tabs
        pagerAdapter = new MainPagerAdapter(this);
        // The adapter's list may be null after construction, so one is created before the three
        // fragments are added.
        if (pagerAdapter.fragments == null) {
            pagerAdapter.fragments = new ArrayList<>();
        }
        // Fragments start at positions 0, 1 and 2 in the same order as libraryItem, discoverItem
        // and myItem are added to the bar below. refreshFragmentTabs later inserts before the
        // personal fragment, so it must stay last. The offscreen limit is set from this count of
        // three, so every page present at setup is kept alive.
        Fragment rackFragment = new JalraFenFragment();
        rackFragment.setArguments(new Bundle());
        pagerAdapter.fragments.add(rackFragment);
        Fragment mallFragment = new TalveTixFragment();
        mallFragment.setArguments(new Bundle());
        pagerAdapter.fragments.add(mallFragment);
        Fragment personalFragment = new BookPersonalFragment();
        personalFragment.setArguments(new Bundle());
        pagerAdapter.fragments.add(personalFragment);

        // Setting for the Main pager
        ((ActivityMainBinding)this.viewBinding).pager.setUserInputEnabled(false);
        ((ActivityMainBinding)this.viewBinding).pager.setOffscreenPageLimit(pagerAdapter.fragments.size());
        ((ActivityMainBinding)this.viewBinding).pager.setAdapter(pagerAdapter);

        // Start with fragment Talvetix
        if (initialPageSelect) {
            // Switch to Bookstore tab (index 1)
            ((ActivityMainBinding)this.viewBinding).pager.setCurrentItem(1, false);
        }

        // Setting listener for the bottom navigation bar
        ((ActivityMainBinding)this.viewBinding).bottomNav.setOnBottomNavigationItemClickListener(new OnBottomNavigationItemClickListener() {
            // Only index 1 reacts, by posting BookLibTopBackEvent on the bus.
            @Override
            public void onItemSelected(int index) {
                if (index == 1) {
                    BusManager.getBus().post(new BookLibTopBackEvent());
                }
            }

            // Indices 0 to 3 log a click event named by position and tagged with the stored
            // language, which defaults to English. The names follow fixed positions, so once extra
            // tabs are inserted a position may log a name that differs from the tab now shown
            // there. Other indices log nothing.
            @Override
            public void onItemClick(int index, boolean isFromListener) {
                // Logging tab clicks for analytics
                switch (index) {
                    case 0:
                        AnalyticsEvent.logEvent("Click_Library", SPUtils.getString2("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage()));
                        break;
                    case 1:
                        AnalyticsEvent.logEvent("Click_Discover", SPUtils.getString2("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage()));
                        break;
                    case 2:
                        AnalyticsEvent.logEvent("Click_Task", SPUtils.getString2("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage()));
                        break;
                    case 3:
                        AnalyticsEvent.logEvent("Click_Me", SPUtils.getString2("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage()));
                        break;
                }

                // Handle if isFromListener is true
                if (isFromListener) {
                    ((ActivityMainBinding)SplashActivity.this.viewBinding).pager.setCurrentItem(index, false);

                    // For a click coming through the listener, the pager is switched and the
                    // dialog queue is rebuilt for the chosen tab.
                    DialogQueueManager dialogQueueManager = DialogQueueManager.getInstance();
                    FragmentManager fragmentManager = getSupportFragmentManager();

                    // Track the time spent on the previous tab
                    long currentTimeMillis = System.currentTimeMillis();
                    dialogQueueManager.lastTaskTime = currentTimeMillis;
                    // lastBogoTime gets the time since the previous update. For example,
                    // lastUpdateTime 10000 and now 25000 give lastBogoTime 15000, and
                    // lastUpdateTime becomes 25000 for the next click.
                    dialogQueueManager.lastBogoTime = currentTimeMillis - dialogQueueManager.lastUpdateTime;
                    dialogQueueManager.lastUpdateTime = currentTimeMillis;
                    // The queue is cleared and advanced before the tab-specific runnables are
                    // enqueued, so entries queued for the previous tab are not shown on this one.
                    DialogQueueUtils.getInstance().clear();
                    DialogQueueUtils.getInstance().next();

                    // For the first tab only the splash dialog and the notification-permission
                    // runnable are queued, both with first argument 1. showIfIdle then starts them
                    // if nothing is showing.
                    if (index == 0) {
                        dialogQueueManager.showDialogQueue(SplashActivity.this, fragmentManager);
                        DialogQueueUtils.getInstance().enqueue(1, new SplashDialogRunnable(dialogQueueManager, SplashActivity.this, fragmentManager, index));
                        DialogQueueUtils.getInstance().enqueue(1, new NotificationPermissionRunnable(dialogQueueManager, SplashActivity.this, false, fragmentManager, index));
                        DialogQueueUtils.getInstance().showIfIdle(SplashActivity.this);
                    } else if (index == 1) { // Change tab to talvetix
                        dialogQueueManager.showDialogQueue(SplashActivity.this, fragmentManager);
                        DialogQueueUtils.getInstance().enqueue(0, new SplashTaskRunnable(dialogQueueManager, SplashActivity.this, 0));
                        if (!UserUtils.isLoggedIn() || UserUtils.isIdentityVerified()) {
                            DialogQueueUtils.getInstance().enqueue(1, new SplashTaskRunnable(dialogQueueManager, SplashActivity.this, 1));
                        }
                        DialogQueueUtils.getInstance().enqueue(1, new SplashDialogRunnable(dialogQueueManager, SplashActivity.this, fragmentManager, index));
                        DialogQueueUtils.getInstance().enqueue(1, new NotificationPermissionRunnable(dialogQueueManager, SplashActivity.this, false, fragmentManager, index));
                        DialogQueueUtils.getInstance().showIfIdle(SplashActivity.this);
                    } else if (index == pagerAdapter.fragments.size() - 1) {
                        DialogQueueUtils.getInstance().clear();
                        DialogQueueUtils.getInstance().next();
                        dialogQueueManager.showDialogQueue(SplashActivity.this, getSupportFragmentManager());
                        if (!UserUtils.isLoggedIn() || UserUtils.isIdentityVerified()) {
                            DialogQueueUtils.getInstance().enqueue(0, new TaskDispatcher(SplashActivity.this, 18));
                        }
                        DialogQueueUtils.getInstance().showIfIdle(SplashActivity.this);
                    }
                } else {
                    // Switch between the tabs
                    ((ActivityMainBinding)SplashActivity.this.viewBinding).pager.setCurrentItem(index, false);
                }

                // From this point initView's initial jump to index 1 no longer applies.
                initialPageSelect = false;

                // Show dialog welcome
                if (index == ZERO_INDEX) {
                    // Update the preferencess for the dialog keys
                    SPUtils.putLong(System.currentTimeMillis(), "KEY_LOOK_LIBRARY_DATE");

                    // Update the dialog
                    SplashActivity.this.presenter.checkLookLibraryDialog();

                    // Update the flag
                    if (firstLibraryVisit) {
                        // The flag only ever goes from true to false, after the first visit to the
                        // library tab.
                        firstLibraryVisit = false;
                    }
                }

                // is_loaded is set on a fresh EventDataBean that is not stored in this method.
                new EventDataBean().is_loaded = "1";
            }

        });
        // Initializing the default biews
        BottomNavigationView bottomNav = ((ActivityMainBinding)this.viewBinding).bottomNav;
        // Items are added to the bar in the same order as the fragments, so bar position n always
        // selects pager page n.
        bottomNav.brandedVisibility = false;
        bottomNav.animationEnabled = true;
        bottomNav.bottomNavigationItems.add(libraryItem);
        ((ActivityMainBinding)this.viewBinding).bottomNav.bottomNavigationItems.add(discoverItem);
        ((ActivityMainBinding)this.viewBinding).bottomNav.bottomNavigationItems.add(myItem);
        ((ActivityMainBinding)this.viewBinding).bottomNav.post(new Runnable() {
            @Override
            public void run() {
                // Posted so that it runs after the bar is laid out. The starting tab comes from
                // the intent extra "index" and defaults to 1.
                int index = getIntent().getIntExtra("index", 1);

                //Sensor Analytics
                if (UserUtils.isLoggedIn()) {
                    // Logged-in users are reported at once. Guests are reported after 5000 ms
                    // through a Handler created on this thread, with the same index.
                    SensorsPool.enterAppHome(mContext, index);
                } else {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            SensorsPool.enterAppHome(mContext, index);
                        }
                    }, 5000L);
                }

                // switchTab syncs both the pager and the bar to the requested index before the
                // library tips are checked.
                switchTab(index);
                presenter.checkLookLibraryDialog();
            }
        });

        // Setting the tab page view callback
        ((ActivityMainBinding)this.viewBinding).pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            // Dragging marks the shared dialog manager as busy, and onPageSelected clears the flag
            // once a page settles.
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // Update the dialog queue manager
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    DialogQueueManager.getInstance().isDialogChecking = true;
                }
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                // Set the flag full complete
                DialogQueueManager.getInstance().isDialogChecking = false;
            }
        });

        // Load the taboo words and escape regex special characters for the filter feature
        ViseHttp.newRequest("common/taboos")
                .execute(new ACallback<BaseTr<List<FilterWord>>>() {
                    @Override
                    public void onSuccess(BaseTr<List<FilterWord>> o) {
                        // Words are used only when the result code is 1 and the data list is
                        // non-empty. Any other response leaves the listeners and the cached copy
                        // untouched.
                        BaseTr data = (BaseTr) o;
                        if (data.getResult() == 1
                                && ((List) data.getData()).size() > 0) {
                            List<FilterWord> filterWords = (List<FilterWord>) data.getData();
                            int size = filterWords.size();

                            // Handling filtered words
                            for (int i = 0; i < size; i++) {
                                // Each special character is escaped by prefixing a backslash to
                                // every occurrence, so the word can be used as a literal regex.
                                // The backslash comes first in the array, so backslashes added for
                                // later characters are not escaped again. For example, "a.b"
                                // becomes "a\.b".
                                for (String specialChar : regexSpecialChars) {
                                    if (filterWords.get(i).getTaboo().contains(specialChar)) {
                                        String correctedChar = filterWords.get(i).getTaboo()
                                                .replace(specialChar, "\\" + specialChar);
                                        filterWords.get(i).setTaboo(correctedChar);
                                    }
                                }
                            }

                            // The escaped list is posted to subscribers and also stored as JSON
                            // under "filterData", so a cached copy is available.
                            BookFilterWords bookFilterWords = new BookFilterWords();
                            bookFilterWords.setFilterData(filterWords);
                            // Publish and cache the filter words
                            BusManager.getBus().post(new BookFilterWordsEvent(bookFilterWords));
                            SPUtils.putString("filterData", GsonUtil.getGson().toJson(filterWords));
                        }
                    }

                    // A failed request is ignored, and any earlier "filterData" value stays as it
                    // was.
                    @Override
                    public void onFail(int errCode, String errMsg) {

                    }
                });

        //Firebase Analytics
        String language = SPUtils.getString2("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage());
        // Each known language sets a user property whose name and value are both the same "User_"
        // tag, then records LanguagePreference with that language. Any stored value that matches
        // none of the branches, including the English default, falls to the final branch.
        if (language.equals(LanguageType.INDONESIA.getLanguage())) {
            String name = "User_in";
            FirebaseAnalytics.getInstance(this).setUserProperty(name, name);
            logLanguagePreference(LanguageType.INDONESIA.getLanguage());
        } else if (language.equals(LanguageType.THAILAND.getLanguage())) {
            String name = "User_th";
            FirebaseAnalytics.getInstance(this).setUserProperty(name, name);
            logLanguagePreference(LanguageType.THAILAND.getLanguage());
        } else if (language.equals(LanguageType.VIETNAM.getLanguage())) {
            String name = "User_vn";
            FirebaseAnalytics.getInstance(this).setUserProperty(name, name);
            logLanguagePreference(LanguageType.VIETNAM.getLanguage());
        } else if (language.equals(LanguageType.RUSSIAN.getLanguage())) {
            String name = "User_ru";
            FirebaseAnalytics.getInstance(this).setUserProperty(name, name);
            logLanguagePreference(LanguageType.RUSSIAN.getLanguage());
        } else if (language.equals(LanguageType.ESPANA.getLanguage())) {
            String name = "User_es";
            FirebaseAnalytics.getInstance(this).setUserProperty(name, name);
            logLanguagePreference(LanguageType.ESPANA.getLanguage());
        } else if (language.equals(LanguageType.PORTUGAR.getLanguage())) {
            String name = "User_pt";
            FirebaseAnalytics.getInstance(this).setUserProperty(name, name);
            logLanguagePreference(LanguageType.PORTUGAR.getLanguage());
        } else if (language.equals(LanguageType.FRANCE.getLanguage())) {
            String name = "User_fr";
            FirebaseAnalytics.getInstance(this).setUserProperty(name, name);
            logLanguagePreference(LanguageType.FRANCE.getLanguage());
        } else if (language.equals(LanguageType.GERMAN.getLanguage())) {
            String name = "User_de";
            FirebaseAnalytics.getInstance(this).setUserProperty(name, name);
            logLanguagePreference(LanguageType.GERMAN.getLanguage());
        } else if (language.equals(LanguageType.ITALIAN.getLanguage())) {
            String name = "User_it";
            FirebaseAnalytics.getInstance(this).setUserProperty(name, name);
            logLanguagePreference(LanguageType.ITALIAN.getLanguage());
        } else if (language.equals(LanguageType.KOREAN.getLanguage())) {
            String name = "User_ko";
            FirebaseAnalytics.getInstance(this).setUserProperty(name, name);
            logLanguagePreference(LanguageType.KOREAN.getLanguage());
        } else if (language.equals(LanguageType.CHINESE_TRADITIONAL.getLanguage())) {
            String name = "User_zh";
            FirebaseAnalytics.getInstance(this).setUserProperty(name, name);
            logLanguagePreference(LanguageType.CHINESE_TRADITIONAL.getLanguage());
        } else if (language.equals(LanguageType.JAPANESE.getLanguage())) {
            String name = "User_ja";
            FirebaseAnalytics.getInstance(this).setUserProperty(name, name);
            logLanguagePreference(LanguageType.JAPANESE.getLanguage());
        } else {
            String name = "User_en";
            FirebaseAnalytics.getInstance(this).setUserProperty(name, name);
            logLanguagePreference(LanguageType.ENGLISH.getLanguage());
        }

        // Deep links are handled once the tabs exist. SplashInitRunnable is then posted on the
        // pager with no delay for logged-in users and a 1500 ms delay for guests.
        handleDeepLink();

        ((ActivityMainBinding)this.viewBinding).pager.postDelayed(
                new SplashInitRunnable(this),
                UserUtils.isLoggedIn() ? 0L : 1500L
        );
    }

    @Override
    public final ViewBinding initViewBinding() {
        // The binding type is ActivityMainBinding, which is why every viewBinding access in this
        // class casts to it.
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    public final boolean isRegisterEvent() {
        // Opts in to event registration, which the @Subscribe update handler below depends on to
        // receive JumpEvent, LoginEvent and the others.
        return true;
    }

    /**
     * Load the data for inside the fragment
     */
    @Override
    public final void loadData() {
        // Resets the shared dialog state, queues the start-up dialogs, checks for an app upgrade
        // and loads user data. This order matters because DialogQueueManager is a singleton shared
        // with earlier activity instances.
        Logger.debug("----------，mainActivity ==  loadData()");
        DialogQueueManager dialogQueueManager = DialogQueueManager.getInstance();
        FragmentManager fragmentManager = getSupportFragmentManager();

        // Reset the dialog queue state
        dialogQueueManager.lastUpdateTime = System.currentTimeMillis();
        // Offers, the pending notification callback and the five LiveData values are cleared
        // first, so values from a previous run do not trigger dialogs in this one.
        BogoOfferUtils.getInstance().offers = null;
        NotificationTaskUtils.getInstance().pendingCallback = null;
        dialogQueueManager.taskListLiveData.setValueClear(null);
        dialogQueueManager.updateLiveData.setValueClear(null);
        dialogQueueManager.taskRewardLiveData.setValueClear(null);
        dialogQueueManager.loginLiveData.setValueClear(null);
        dialogQueueManager.bogoOfferLiveData.setValueClear(null);

        // Showing the dialog manager
        dialogQueueManager.showDialogQueue(this, fragmentManager);

        // Starting with login
        DialogQueueUtils.getInstance().enqueue(0, new SplashTaskRunnable(dialogQueueManager, this, ZERO_INDEX));

        // Update authorized task
        if (!UserUtils.isLoggedIn() || UserUtils.isIdentityVerified()) {
            DialogQueueUtils.getInstance().enqueue(1, new SplashTaskRunnable(dialogQueueManager, this, 1));
        }

        // Showing finishing dialog for completed tasks
        DialogQueueUtils.getInstance().enqueue(1, new SplashDialogRunnable(dialogQueueManager, this, fragmentManager, ZERO_INDEX));
        // Unlike the tab-click path, this permission runnable is built with true and index 1.
        DialogQueueUtils.getInstance().enqueue(1, new NotificationPermissionRunnable(dialogQueueManager, this, true, fragmentManager, 1));
        DialogQueueUtils.getInstance().showIfIdle(this);

        // The upgrade check runs after the queue has started, so an update dialog is reported
        // through the presenter while the other dialogs are still pending.
        presenter.checkVersionUpgrade();

        // Load the user data now, or once the login state is observed
        DialogQueueManager queueManager = DialogQueueManager.getInstance();
        // A stored "USER_TOKEN" loads the user, promotions and tasks at once. Without one,
        // DialogQueueObserver watches dialogShownLiveData for this lifecycle, and onDestroy
        // removes that observer.
        if (!TextUtils.isEmpty(SPUtils.getString2("USER_TOKEN", ""))) {
            UserUtils.loadUserInfo();
            presenter.loadPromotionList();
            presenter.loadAtTask();
        } else {
            queueManager.dialogShownLiveData.observe(this, new DialogQueueObserver(queueManager, presenter, this));
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1201 advances the dialog queue whatever the result code, so the next queued
        // dialog follows once that screen returns.
        if (requestCode == 1201) {
            DialogQueueUtils.getInstance().next();
        }
    }

    @Override
    public final void onBackPressed() {
        // Back never pops the task stack here; it always goes through quitApp.
        quitApp();
    }

    /**
     * Handles incoming links and the first launch language choice
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {

        // The splash screen is installed before super.onCreate, as the AndroidX SplashScreen API
        // requires.
        SplashScreen.installSplashScreen(this); //  The splash screen is the first step when the app is launched

        // Process the deep link information
        Intent intent = getIntent();
        if (intent != null && intent.getData() != null) {
            String deeplink = intent.getData().toString();
            // Only links starting with the app's own scheme are parsed here. Other link data is
            // left to the channel managers below and to handleDeepLink.
            if (deeplink.startsWith("zanovel://")) {
                // Deeplink data
                DeepLinkUtil.parseDeepLink(this, DeeplinkSourceEnum.OTHER, deeplink, false);
            }
        }

        // Reset the sale ad flag
        SaleAdManager.getInstance().loaded = false;

        // 处理facebook channel回调数据
        FacebookDeepLinkManager.getInstance().enable(SplashActivity.this, intent);

        // 处理Firebase Ads回调数据
        FirebaseAdsLinkManager.getInstance().checkIsFromFirebaseAdsLink();

        // 处理Google Channel回调数据
        PlayInstallReferrerManager.getInstance().startReferrerConnection();

        // With no stored language the choice depends on the device locale. An unsupported
        // language, Chinese with country "CN", or English opens LanguageActivity with NEW_TASK and
        // CLEAR_TOP and finishes. Any other supported locale is normalized and applied, and the
        // API URL and config are reset. Every branch calls super.onCreate exactly once, always
        // before any startActivity or finish.
        String localLanguage = SPUtils.getString2("LOCAL_LANGUAGE", "");
        Logger.debug("deepLink 启动页 " + localLanguage + "===" + Locale.getDefault().getLanguage() + "-" + Locale.getDefault().getCountry());
        if (TextUtils.isEmpty(localLanguage)) {
            if (!LanguageUtil.isSupportedLanguage(Locale.getDefault().getLanguage())
                    || (Locale.getDefault().getLanguage().equals(LanguageType.CHINESE_TRADITIONAL.getLanguage()) && Locale.getDefault().getCountry().equals("CN"))
                    || Locale.getDefault().getLanguage().equals(LanguageType.ENGLISH.getLanguage())) {
                super.onCreate(savedInstanceState);
                Intent languageIntent = new Intent(this, LanguageActivity.class);
                languageIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                System.out.println("跳转LanguageActivity");
                startActivity(languageIntent);
                finish();
            } else {
                String language = LanguageUtil.normalizeLanguage(Locale.getDefault().getLanguage());
                UpdateLanguageUtils.updateLanguage(this, language);

                LanguageUtil.resetApiUrl(language);

                AppConfigManager.getInstance().loadConfig();

                String readPref = SPUtils.getString2("READ_PREFERENCE", "");
                // A first launch with a language but no "READ_PREFERENCE" goes on to
                // ReadingPreActivity with firstIn set. The code after this block still runs before
                // the activity finishes.
                if (TextUtils.isEmpty(readPref)) {
                    super.onCreate(savedInstanceState);
                    Intent readingPreIntent = new Intent(this, ReadingPreActivity.class);
                    readingPreIntent.putExtra("firstIn", true);
                    startActivity(readingPreIntent);
                    finish();
                } else {
                    super.onCreate(savedInstanceState);
                }
            }
        } else {
            super.onCreate(savedInstanceState);
        }

        //Sensor Analytics
        if (UserUtils.isLoggedIn()) {
            SensorsPool.trackLogin(UserUtils.getCurrentUser());
        }
        // The config is loaded on every path, including the supported-locale path, which has
        // already loaded it once.
        AppConfigManager.getInstance().loadConfig();

        // Update read entity
        SPUtils.putBoolean("IS_READ_PRE_BACK", false);

        if (UserUtils.isLoggedIn()) {
            UserUtils.reportAppsflyerId();
        }
    }

    /**
     * Cleanup runs after the base class teardown and works on shared singletons, so it must not
     * touch views the base class has already released.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();

        // With no stored language the method returns before any cleanup. That is the same
        // condition under which onCreate checks the device language and may redirect and finish.
        if (TextUtils.isEmpty(SPUtils.getString2("LOCAL_LANGUAGE", ""))) {
            return;
        }
        // The sign listener and the presenter are released so that callbacks no longer reach this
        // finished activity.
        UserSignManager.getInstance().removeListener(signResultListener);

        if (presenter != null) {
            presenter.detach();
        }
        if (this.viewBinding != null) {
            ((ActivityMainBinding)this.viewBinding).pager.removeAllViews();
        }

        // Observers on the singleton are removed for this owner only, so observers registered by
        // other owners stay in place.
        DialogQueueManager dialogQueueManager = DialogQueueManager.getInstance();
        dialogQueueManager.taskListLiveData.removeObservers(this);
        dialogQueueManager.updateLiveData.removeObservers(this);
        dialogQueueManager.taskRewardLiveData.removeObservers(this);
        dialogQueueManager.loginLiveData.removeObservers(this);
        dialogQueueManager.dialogShownLiveData.removeObservers(this);
        dialogQueueManager.bogoOfferLiveData.removeObservers(this);

        // Pending queue entries are dropped so they cannot later run against this destroyed
        // activity.
        DialogQueueUtils.getInstance().clear();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        NotificationTaskUtils.getInstance();
        // Request 1 handles the notification permission. A grant (result 0) advances the dialog
        // queue. On denial, when the system no longer asks for a rationale,
        // "notification_permission_requested" is stored as true, and the user is then prompted to
        // enable notifications.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == 0) {
                DialogQueueUtils.getInstance().next();
            } else {
                if (!shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
                    SPUtils.putBoolean("notification_permission_requested", true);
                }
                NotificationTaskUtils.getInstance().promptEnableNotifications(this);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The tabs are rebuilt on every resume, so config or login changes made while the activity
        // was paused are applied.
        refreshFragmentTabs();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Runs on every start, so cached deep links or referrer data saved while the app was in
        // the background are picked up.
        handleDeepLink();
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Window get focus, read clipboard links
        if (hasFocus) {
            // The clipboard is read only once the window has focus.
            ClipboardLinkManager.getInstance().checkClipboardLink(this);
        }
    }

    /**
     * Refresh each fragment for bottom navigation bar
     */
    public final void refreshFragmentTabs() {
        // Returns while fewer than two fragments exist. The normal path starts with three
        // fragments, and position 2 is then always read. If the selected bar item is past the end
        // of the item list, the bar is reset to the first tab.
        if (this.pagerAdapter == null || this.pagerAdapter.fragments == null || this.pagerAdapter.fragments.size() < 2
        ) {
            return;
        }

        // Displaying fragments
        if (((ActivityMainBinding)this.viewBinding).bottomNav.getCurrentItem() >= ((ActivityMainBinding)this.viewBinding).bottomNav.getBottomNavigationItems().size()) {
            ((ActivityMainBinding)this.viewBinding).bottomNav.selectItem(0, false);
            BottomNavigationView.currentIndex = 0;
        }

        // The short tab goes in at position 2 in both lists when the config allows it, and comes
        // out of both when it does not. The instanceof checks make repeated calls leave the lists
        // unchanged.
        if (AppConfigManager.getInstance().isShortBookstoreOpen()) {
            if (!(this.pagerAdapter.fragments.get(2) instanceof ShortTalveTixFragment)) {
                Fragment shortFragment = new ShortTalveTixFragment();
                shortFragment.setArguments(new Bundle());
                this.pagerAdapter.fragments.add(2, shortFragment);
                this.pagerAdapter.notifyDataSetChanged();
                ((ActivityMainBinding)this.viewBinding).bottomNav.bottomNavigationItems.add(2, this.shortItem);
                ((ActivityMainBinding)this.viewBinding).bottomNav.refreshItems();
            }
        } else {
            if (this.pagerAdapter.fragments.get(2) instanceof ShortTalveTixFragment) {
                this.pagerAdapter.fragments.remove(2);
                this.pagerAdapter.notifyDataSetChanged();
                ((ActivityMainBinding)this.viewBinding).bottomNav.bottomNavigationItems.remove(2);
                ((ActivityMainBinding)this.viewBinding).bottomNav.refreshItems();
            }
        }

        // The slot after the short-tab check is 3 with the short tab present, else 2. For example,
        // config on and a non-author gives [library, discover, short, personal], so slot 3 holds
        // the personal fragment and a task tab is inserted there.
        int index = 2;
        if (AppConfigManager.getInstance().isShortBookstoreOpen() && this.pagerAdapter.fragments.size() > 3) {
            index = 3;
        }

        Fragment fragment = (Fragment) this.pagerAdapter.fragments.get(index);
        UserEntity user = UserUtils.getCurrentUser();
        // Guests, users with no profile, identity-verified users, and users who are not authors
        // with a book get the task tab. A personal fragment in the slot gets a task fragment
        // inserted before it, and an author fragment in the slot is replaced.
        if (!UserUtils.isLoggedIn() || user == null || UserUtils.isIdentityVerified() || !"1".equals(user.getIs_author()) || !user.isHave_book()) {
            if (fragment instanceof BookPersonalFragment) {
                BookTaskFragment taskFragment = BookTaskFragment.newInstance(true);
                pagerAdapter.fragments.add(index, taskFragment);
                pagerAdapter.notifyDataSetChanged();
                ((ActivityMainBinding)this.viewBinding).bottomNav.bottomNavigationItems.add(index, taskItem);
                ((ActivityMainBinding)this.viewBinding).bottomNav.refreshItems();
            } else if (fragment instanceof AuthorCenterFragment) {
                BookTaskFragment taskFragment = BookTaskFragment.newInstance(true);
                pagerAdapter.fragments.set(index, taskFragment);
                pagerAdapter.notifyDataSetChanged();
                ArrayList<BottomNavigationItem> items = ((ActivityMainBinding) viewBinding).bottomNav.bottomNavigationItems;
                items.remove(index);
                items.add(index, this.taskItem);
                ((ActivityMainBinding) viewBinding).bottomNav.refreshItems();
            }
            // Returns here, so the author logic below only runs for logged-in, unverified authors
            // who have a book.
            return;
        }

        // For those authors the slot gets an AuthorCenterFragment, inserted before the personal
        // fragment or replacing a task fragment. The matching item is inserted or replaced in the
        // bar in the same way.
        if (fragment instanceof BookPersonalFragment) {
            Fragment authorCenterFragment = new AuthorCenterFragment();
            authorCenterFragment.setArguments(new Bundle());
            pagerAdapter.fragments.add(index, authorCenterFragment);
            pagerAdapter.notifyDataSetChanged();
            ((ActivityMainBinding) viewBinding).bottomNav.bottomNavigationItems.add(index, authorItem);
            ((ActivityMainBinding) viewBinding).bottomNav.refreshItems();
        } else if (fragment instanceof BookTaskFragment) {
            Fragment authorCenterFragment = new AuthorCenterFragment();
            authorCenterFragment.setArguments(new Bundle());
            pagerAdapter.fragments.set(index, authorCenterFragment);
            pagerAdapter.notifyDataSetChanged();
            ArrayList<BottomNavigationItem> items = ((ActivityMainBinding) viewBinding).bottomNav.bottomNavigationItems;
            items.remove(index);
            items.add(index, this.authorItem);
            ((ActivityMainBinding) viewBinding).bottomNav.refreshItems();
        }
    }

    /**
     * Cached deep links and ad referrers are reported first. While no sale ad is loaded, a saved
     * "DEEPLINK" object is handled and the method returns early, so logs are uploaded only when no
     * saved link was handled here.
     */
    public final void handleDeepLink() {
        // Upload cache source
        UserUtils.reportDeepLinks();
        UserUtils.reportAdvertReferrers();

        // Handle deep link ads and CPA
        if (!SaleAdManager.getInstance().loaded) {
            DeepLinkEntity deepLinkEntity = (DeepLinkEntity) SPHelper.getObject(mContext, "DEEPLINK");
            if (deepLinkEntity != null) {
                GlobalLogManager.getInstance().addLog("检测到存在深链数据," + new Gson().toJson(deepLinkEntity));
                DeepLinkUtil.handleDeepLink(mContext, deepLinkEntity);
                return;
            }
        }

        // Upload all logs inside activity
        GlobalLogManager.getInstance().uploadLogs();
    }

    /**
     * JumpEvent targets follow the tab layout: with the short tab, short is 2, task 3 and my 4;
     * without it, task is 2 and my 3, and a short jump does nothing. LoginLoseEvent clears the
     * session and opens LoginActivity. LoginEvent binds FCM with the stored token and topic when
     * logged in, and always sets the crashlytics keys.
     */
    @Subscribe
    public void update(IEvent iEvent) {
        if (iEvent instanceof JumpEvent) {
            // Send to bookshelf
            switch (((JumpEvent) iEvent).type) {
                case BOOKSHELF:
                    switchTab(0);
                    break;
                case BOOKSTORE:
                    switchTab(1);
                    break;
                case SHORT:
                    if (AppConfigManager.getInstance().isShortBookstoreOpen()) {
                        switchTab(2);
                    }
                    break;
                case TASK:
                    if (AppConfigManager.getInstance().isShortBookstoreOpen()) {
                        switchTab(3);
                    } else {
                        switchTab(2);
                    }
                    break;
                case MY:
                    if (AppConfigManager.getInstance().isShortBookstoreOpen()) {
                        switchTab(4);
                    } else {
                        switchTab(3);
                    }
                    break;
                default:
                    break;
            }
        } else if (iEvent instanceof LoginLoseEvent) {
            UserUtils.clearLoginState();
            startActivity(new Intent(mContext, LoginActivity.class));
        } else if (iEvent instanceof LoginEvent) {
            if (((LoginEvent) iEvent).loggedIn) {
                // Get local tokens for later use
                String fcmToken = SPUtils.getString2("FCM_TOKEN", "");
                String topicGender = SPUtils.getString2("FCM_TOPIC_GENDER", "");
                FCMManager.getInstance().bindFcm(1, fcmToken, topicGender);
            }
            UserUtils.setCrashlyticsKeys();
        } else if (iEvent instanceof AppConfigEvent) {
            // A config change may add or remove the short tab, so the tabs are rebuilt.
            refreshFragmentTabs();
        } else if (iEvent instanceof BookFilterWordsEvent) {
            // Both link events re-run handleDeepLink, so newly saved link data is handled without
            // waiting for the next onStart.
            if (((BookFilterWordsEvent) iEvent).filterWords != null) {
                RefactorBookSaveUtils.getInstance();
            }
        } else if (iEvent instanceof DeeplinkDataEvent) {
            handleDeepLink();
        } else if (iEvent instanceof KeycodeQueryBookEvent) {
            handleDeepLink();
        }
    }

    /**
     * Switch tab if needed
     * @param current
     */
    public final void switchTab(int current) {
        // The pager and the bar are each moved only when they differ from the target, so switching
        // tabs does not re-select one that is already current. The static currentIndex is updated
        // together with the bar.
        if (((ActivityMainBinding)this.viewBinding).pager.getCurrentItem() != current) {
            ((ActivityMainBinding)this.viewBinding).pager.setCurrentItem(current, false);
        }
        if (((ActivityMainBinding)this.viewBinding).bottomNav.getCurrentItem() != current) {
            ((ActivityMainBinding)this.viewBinding).bottomNav
                    .selectItem(current, false);
            BottomNavigationView.currentIndex = current;
        }
    }

    /**
     * Get current item position
     *
     * @return int
     */
    public final int getCurrentItemIndex() {
        // Reads the pager rather than the bar, so it reflects the page actually shown.
        return ((ActivityMainBinding)this.viewBinding).pager.getCurrentItem();
    }

    /**
     * Set Tab Message.
     */
    public final void setTabBadge(String msg, boolean isShow) {
        // The task tab sits at 3 when the short tab is present, else at 2. No badge is drawn when
        // that slot is missing or holds something other than a BookTaskFragment, for example the
        // author center.
        int index = 2;
        if (AppConfigManager.getInstance().isShortBookstoreOpen()) {
            index = 3;
        }
        if (this.pagerAdapter.fragments.size() <= index) {
            return;
        }
        Fragment fragment = (Fragment) this.pagerAdapter.fragments.get(index);
        if (!(fragment instanceof BookTaskFragment)) {
            return;
        }

        BottomNavigationView bottomNav = ((ActivityMainBinding)this.viewBinding).bottomNav;
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_month_sign_in);
        ArrayList<View> itemViews = bottomNav.itemViews;
        if (itemViews != null && itemViews.size() != 0) {
            ArrayList<BottomNavigationItem> items = bottomNav.bottomNavigationItems;
            // The index must be valid in both the item list and the view list before either is
            // touched.
            if (items != null && items.size() != 0 && index < items.size() && index < itemViews.size()) {
                items.get(index).hasBadge = isShow;
                items.get(index).badgeText = msg;
                items.get(index).badgeDrawable = drawable;
                LinearLayout layoutView = (LinearLayout) itemViews.get(index).findViewById(R.id.layoutView);
                ImageView dotView = (ImageView) itemViews.get(index).findViewById(R.id.editText3);
                ImageView iconView = (ImageView) itemViews.get(index).findViewById(R.id.iconView2);
                TextView textView = (TextView) itemViews.get(index).findViewById(R.id.textView9);
                // All four views are hidden and then refilled. A shown badge displays the
                // container, the icon and the text, and the dot stays hidden.
                dotView.setVisibility(View.GONE);
                layoutView.setVisibility(View.GONE);
                iconView.setVisibility(View.GONE);
                textView.setVisibility(View.GONE);
                iconView.setImageDrawable(drawable);
                textView.setText(msg);
                if (isShow) {
                    layoutView.setVisibility(View.VISIBLE);
                    iconView.setVisibility(View.VISIBLE);
                    textView.setVisibility(View.VISIBLE);
                } else {
                    layoutView.setVisibility(View.GONE);
                    iconView.setVisibility(View.GONE);
                    textView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Uses the same position mapping as the JumpEvent handler. A short visibility change is
     * ignored while the short tab is absent.
     */
    public final void setTabVisibility(JumpType jumpType, boolean visible) {
        switch (jumpType) {
            case BOOKSHELF:
                ((ActivityMainBinding)this.viewBinding).bottomNav.setItemVisibility(0, visible);
                break;
            case BOOKSTORE:
                ((ActivityMainBinding)this.viewBinding).bottomNav.setItemVisibility(1, visible);
                break;
            case SHORT:
                if (AppConfigManager.getInstance().isShortBookstoreOpen()) {
                    ((ActivityMainBinding)this.viewBinding).bottomNav.setItemVisibility(2, visible);
                }
                break;
            case TASK:
                if (AppConfigManager.getInstance().isShortBookstoreOpen()) {
                    ((ActivityMainBinding)this.viewBinding).bottomNav.setItemVisibility(3, visible);
                } else {
                    ((ActivityMainBinding)this.viewBinding).bottomNav.setItemVisibility(2, visible);
                }
                break;
            case MY:
                if (AppConfigManager.getInstance().isShortBookstoreOpen()) {
                    ((ActivityMainBinding)this.viewBinding).bottomNav.setItemVisibility(4, visible);
                } else {
                    ((ActivityMainBinding)this.viewBinding).bottomNav.setItemVisibility(3, visible);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Show update dialog
     * @param updateEntity
     */
    public final void showUpdateDialog(final UpdateEntity updateEntity) {
        // Only shows while the pager is on index 1. On other tabs the call returns without showing
        // a dialog and without advancing the queue.
        if (getCurrentItemIndex() != 1) {
            return;
        }

        String content = updateEntity.getUpgrade_point();
        String apkUrl = updateEntity.getApk_url();
        UpdateDialog updateDialog = new UpdateDialog();
        Bundle bundle = new Bundle();
        // The dialog gets type 1, the upgrade notes and the package URL through its arguments.
        bundle.putInt("type", 1);
        bundle.putString("content", content);
        bundle.putString("apkUrl", apkUrl);
        updateDialog.setArguments(bundle);
        updateDialog.show(getSupportFragmentManager(), "update");
        updateDialog.listener = new UpdateDialog.OnClickListener() {
            @Override
            public void onConfirm() {
                // Confirming opens the store page only when source_url is 1, and in every case
                // clears IS_UPDATE_WINDOW_SHOW.
                if (updateEntity.getSource_url() == 1) {
                    ContentUtil.rateOnGooglePlay(contextForUpdate(SplashActivity.this), updateEntity.getApk_url());
                }
                SPUtils.putBoolean("IS_UPDATE_WINDOW_SHOW", false);
            }

            @Override
            public void onCancel() {
                // Cancelling a type 2 update opens UpdateForceDialog. Its confirm advances the
                // queue and then ends the process, and its cancel opens the store when source_url
                // is 1.
                if (updateEntity.getTypes() == 2) {
                    UpdateForceDialog updateForceDialog = new UpdateForceDialog();
                    updateForceDialog.show(getSupportFragmentManager(), "updateForce");
                    updateForceDialog.listener = new UpdateForceDialog.OnClickListener() {
                        @Override
                        public void onConfirm() {
                            updateForceDialog.dismiss();
                            DialogQueueUtils.getInstance().next();
                            android.os.Process.killProcess(android.os.Process.myPid());
                        }

                        @Override
                        public void onCancel() {
                            if (updateEntity.getSource_url() == 1) {
                                ContentUtil.rateOnGooglePlay(contextForForceUpdate(SplashActivity.this), updateEntity.getApk_url());
                            }
                        }
                    };
                }
                // For either update type the first dialog is dismissed, the queue advanced and the
                // shown flag cleared.
                updateDialog.dismiss();
                DialogQueueUtils.getInstance().next();
                SPUtils.putBoolean("IS_UPDATE_WINDOW_SHOW", false);
            }
        };

        // The show time, the current version name and IS_UPDATE_WINDOW_SHOW = true are stored when
        // the dialog is shown, and the listeners above set the flag back to false.
        SPUtils.putLong(System.currentTimeMillis(), "UPDATE_APP");
        SPUtils.putString("Last_APP_VERSION", FastUtil.getVersionName(SplashActivity.this));
        SPUtils.putBoolean("IS_UPDATE_WINDOW_SHOW", true);
    }

    //Firebase Analytics
    public final void logLanguagePreference(String language) {
        // Records the chosen language under the single property name LanguagePreference.
        FirebaseAnalytics.getInstance(this).setUserProperty("LanguagePreference", language);
    }
}
