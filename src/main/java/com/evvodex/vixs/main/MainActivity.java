/*
 * The app's main screen, which hosts a four-tab pager driven by a bottom navigation bar and acts
 * as the PopupView that PopupPresenter calls back with ads, upgrade offers and tab dots.
 * beforeInitView starts a guest login and may open a sale ad. initView then builds the pager and
 * tabs, requests taboo words, sets the Firebase language property and schedules a startup task
 * 1500 ms later. loadData then asks the server about a version upgrade through the presenter.
 * Event-bus handlers switch tabs, store filter words and trigger FCM token binding, whose success
 * is remembered in stored keys that subscribeFcmTopics checks.
 */
package com.evvodex.vixs.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentTransaction;

import app.bookdetail.BookFilterHolder;
import app.jalrafen.PopupPresenter;
import app.jalrafen.UpdateCheckCallback;
import app.event.EventDispatcher;
import app.event.Subscribe;
import app.http.callback.ResponseCallback;
import app.http.request.ApiRequest;
import com.evvodex.common.log.Logger;
import app.login.model.BoolFlagHolder;
import app.main.callbacks.ActivityHolderCallback;
import app.main.callbacks.FilterWordsCallback;
import app.main.callbacks.LanguageSyncListener;
import app.main.callbacks.LocaleSyncListener;
import app.main.callbacks.MainStartupTask;
import app.main.callbacks.TabSelectTask;
import app.main.listener.ReaderPagerAdapter;
import app.reader.page.ChapterTextFilter;
import app.sale.SaleAdManager;
import app.stat.StatReporter;
import app.ui.binding.MainTabsBinding;
import app.ui.dialog.AdDialog;
import app.ui.dialog.UpgradeDialog;
import app.ui.event.TabSelectEvent;
import app.user.session.LinkConfig;
import app.user.session.UserManager;
import app.widget.tab.TabItem;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.utils.LanguageType;
import com.evvodex.common.widget.ViewPagerSlide;
import com.evvodex.common.widget.bnv.BottomNavigationView;
import com.evvodex.vixs.R;
import com.evvodex.vixs.analySensor.SensorsDiction;
import com.evvodex.vixs.analytics.analySensor.SensorsPool;
import com.evvodex.vixs.analytics.entity.OperateEnum;
import com.evvodex.vixs.bookdetail.entity.BookFilterWords;
import com.evvodex.vixs.bookreader.page.ContentUtil;
import com.evvodex.vixs.bookdetail.entity.SourceEnum;
import com.evvodex.vixs.bookdetail.entity.SourceSubEnum;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.entity.AdvertEntity;
import com.evvodex.vixs.main.entity.SaleAdEntity;
import com.evvodex.vixs.main.entity.UpdateEntity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;


import java.util.Objects;

public class MainActivity extends BaseActivity<MainTabsBinding>
        implements PopupPresenter.PopupView {
    public static final int DEFAULT_TAB_INDEX = 0;
    /**
     * Created in initView on the support fragment manager and set as the pager's adapter.
     */
    public ReaderPagerAdapter mPagerAdapter;
    public String mPendingTopic;
    /**
     * Created in initView and detached in onDestroy; loadData needs it non-null, so initView must
     * have run first.
     */
    public PopupPresenter mPresenter;
    /**
     * Every character that carries special meaning in a Java regular expression, the backslash
     * included.
     */
    public final String[] REGEX_SPEC_CHARS = new String[]{"\\", "$", "(", ")", "*", "+", ".", "[", "]", "?", "^", "{", "}", "|"};
    public boolean mExittable = true;

    @Override
    public void beforeInitView() {
        // Runs ahead of the base class's own beforeInitView, so the guest login is requested
        // before the base setup.
        UserManager.guestLogin();

        super.beforeInitView();

        // The sale ad opens only when both the hasShown flag is set and a current ad exists; with
        // a null ad nothing is launched.
        if (SaleAdManager.getInstance().hasShown && SaleAdManager.getInstance().getCurrentAd() != null){
            SaleAdEntity saleAdEntity = SaleAdManager.getInstance().getCurrentAd();
            ContentUtil.jumpSaleAd(mContext, saleAdEntity, SensorsDiction.bookEntryDiction.ReadLaunchAd);
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        mPresenter = new PopupPresenter(this);

        // Keeps up to four pages on each side of the current one, which is enough to keep pages
        // alive across all four tabs added below.
        viewBinding.pager.setOffscreenPageLimit(4);
        mPagerAdapter = new ReaderPagerAdapter(getSupportFragmentManager());
        viewBinding.pager.setAdapter(mPagerAdapter);

        // ActivityHolderCallback gets this activity so bottom-bar clicks can reach it.
        viewBinding.bottomNav.setOnBottomNavigationItemClickListener(new ActivityHolderCallback(this));

        // Tab order here is store, rank, rack, me; the icons, checkedIcons and tabItems lists use
        // the same positions, and setTabDotVisible and selectTab index by them.
        String[] tabName = {getString(R.string.tab_store), getString(R.string.tab_book_rank), getString(R.string.tab_book_rack), getString(R.string.str_me)};

        BottomNavigationView buttomView = viewBinding.bottomNav;//底部tab
        buttomView.shadowEnabled = false;
        buttomView.rippleEnabled = true;

        int[] icons = {
                R.drawable.ic_tab_store_unselect,
                R.drawable.ic_tab_rank_unselect,
                R.drawable.ic_tab_jalrafen_unselect,
                R.drawable.ic_tab_mine_unselect
        };

        int[] checkedIcons = {
                R.drawable.ic_tab_store_select,
                R.drawable.ic_tab_rank_select,
                R.drawable.ic_tab_jalrafen_select,
                R.drawable.ic_tab_mine_select
        };

        // Tabs 0 and 1 share the same Lottie animation file, while tabs 2 and 3 each use their
        // own.
        TabItem item0 = new TabItem(tabName[0], 0, icons[0], checkedIcons[0], "lotties/nav1.json", false);
        TabItem item1 = new TabItem(tabName[1], 0, icons[1], checkedIcons[1], "lotties/nav1.json", false);
        TabItem item2 = new TabItem(tabName[2], 0, icons[2], checkedIcons[2], "lotties/nav0.json", false);
        TabItem item3 = new TabItem(tabName[3], 0, icons[3], checkedIcons[3], "lotties/nav2.json", false);

        // buttomView and viewBinding.bottomNav are the same object, so all four items go into one
        // list in index order 0 to 3.
        buttomView.tabItems.add(item0);
        viewBinding.bottomNav.tabItems.add(item1);
        viewBinding.bottomNav.tabItems.add(item2);
        viewBinding.bottomNav.tabItems.add(item3);

        // Posted to the view's message queue so TabSelectTask runs after initView has returned and
        // the tab items are in place.
        viewBinding.bottomNav.post(new TabSelectTask(this));

        // The taboo-word list is fetched asynchronously; FilterWordsCallback holds this activity
        // for when the response arrives.
        new ApiRequest("common/taboos").execute(new FilterWordsCallback(this));

        LanguageType english = LanguageType.ENGLISH;
        // AppHelper.getString is read with the LOCAL_LANGUAGE key and English's language code as
        // its default argument.
        String language = d.a0.AppHelper.getString("LOCAL_LANGUAGE", english.getLanguage());
        LanguageType indonesia = LanguageType.INDONESIA;
        // Each branch compares the stored code with one language's code, sets a matching User_xx
        // property whose value equals its name, and records the code through logLanguage. For
        // example, a code equal to THAILAND's getLanguage() sets User_th. Any code that matches
        // none, English included, falls through to User_en.
        if (language.equals(indonesia.getLanguage())) {
            FirebaseAnalytics.getInstance(this).setUserProperty("User_in", "User_in");
            logLanguage(indonesia.getLanguage());
        } else {
            LanguageType thailand = LanguageType.THAILAND;
            if (language.equals(thailand.getLanguage())) {
                FirebaseAnalytics.getInstance(this).setUserProperty("User_th", "User_th");
                logLanguage(thailand.getLanguage());
            } else {
                LanguageType vietnam = LanguageType.VIETNAM;
                if (language.equals(vietnam.getLanguage())) {
                    FirebaseAnalytics.getInstance(this).setUserProperty("User_vn", "User_vn");
                    logLanguage(vietnam.getLanguage());
                } else {
                    LanguageType russian = LanguageType.RUSSIAN;
                    if (language.equals(russian.getLanguage())) {
                        FirebaseAnalytics.getInstance(this).setUserProperty("User_ru", "User_ru");
                        logLanguage(russian.getLanguage());
                    } else {
                        LanguageType espana = LanguageType.ESPANA;
                        if (language.equals(espana.getLanguage())) {
                            FirebaseAnalytics.getInstance(this).setUserProperty("User_es", "User_es");
                            logLanguage(espana.getLanguage());
                        } else {
                            LanguageType portugar = LanguageType.PORTUGAR;
                            if (language.equals(portugar.getLanguage())) {
                                FirebaseAnalytics.getInstance(this).setUserProperty("User_pt", "User_pt");
                                logLanguage(portugar.getLanguage());
                            } else {
                                LanguageType france = LanguageType.FRANCE;
                                if (language.equals(france.getLanguage())) {
                                    FirebaseAnalytics.getInstance(this).setUserProperty("User_fr", "User_fr");
                                    logLanguage(france.getLanguage());
                                } else {
                                    LanguageType german = LanguageType.GERMAN;
                                    if (language.equals(german.getLanguage())) {
                                        FirebaseAnalytics.getInstance(this).setUserProperty("User_de", "User_de");
                                        logLanguage(german.getLanguage());
                                    } else {
                                        FirebaseAnalytics.getInstance(this).setUserProperty("User_en", "User_en");
                                        logLanguage(english.getLanguage());
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        SensorsPool.trackLogin(UserManager.getCurrentUser());

        // MainStartupTask is held back for 1500 ms on the pager's queue, after initView has
        // finished.
        viewBinding.pager.postDelayed(new MainStartupTask(this), 1500);
    }

    @Override
    public MainTabsBinding initViewBinding() {
        // Inflated with no parent, so the root view is returned as is and then cast to
        // LinearLayoutCompat for the binding.
        View view = getLayoutInflater().inflate(R.layout.main_tabs, null, false);
        // i always holds the ID being looked up, so the exception names the first missing view.
        // For example, if bottomNav is found but the divider is not, i is R.id.divider and the
        // message names the divider.
        int i = R.id.bottomNav;

        BottomNavigationView bottomNavigationView = view.findViewById(R.id.bottomNav);
        if (bottomNavigationView != null) {
            i = R.id.divider;
            View findViewById = view.findViewById(R.id.divider);
            if (findViewById != null) {
                i = R.id.pager;
                ViewPagerSlide pager = view.findViewById(R.id.pager);
                if (pager != null) {
                    //返回对象
                    return new MainTabsBinding((LinearLayoutCompat) view, bottomNavigationView, findViewById, pager);
                }
            }
        }
        //抛出异常
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void loadData() {
        Logger.LogUtils.log("----------，mainActivity ==  loadData()");
        PopupPresenter presenter = mPresenter;
        // Throws NullPointerException if loadData runs before initView has created the presenter.
        Objects.requireNonNull(presenter);
        // The upgrade answer goes to UpdateCheckCallback, which holds the presenter rather than
        // this activity.
        new ApiRequest("common/versionUpgrade").execute(new UpdateCheckCallback(presenter));
    }

    @Override
    public void onBackPressed() {
        // Back presses never reach the superclass's handler; every press goes to quitApp.
        quitApp();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Guards the case where the activity is destroyed before initView created the presenter.
        if (mPresenter != null) {
            mPresenter.detach();
        }

        viewBinding.pager.removeAllViews();
    }

    @Override
    public void showTip(int pageIndex, boolean isShow) {
        setTabDotVisible(pageIndex, isShow);
    }

    /**
     * paramInt must be a position in the tab lists built in initView (0 to 3 here); the item's
     * selected flag is set to match the dot's visibility.
     */
    public void setTabDotVisible(int paramInt, boolean paramBoolean) {
        BottomNavigationView buttomView = viewBinding.bottomNav;//底部tab
        buttomView.tabItems.get(paramInt).selected = paramBoolean;
        View currentView = buttomView.itemViews.get(paramInt);
        // The dot view lives in each tab's item view and uses an ID from the common module's
        // resources.
        ImageView imageView = currentView.findViewById(com.evvodex.common.R.id.bottom_navigation_item_dot);

        if (paramBoolean) {
            imageView.setVisibility(View.VISIBLE);
            return;
        }

        imageView.setVisibility(View.GONE);
    }

    @Subscribe
    public void switchTab(EventDispatcher paramEventDispatcher) {
        // Both @Subscribe methods receive every EventDispatcher and filter it by type; an event of
        // any other type is ignored here.
        if (paramEventDispatcher instanceof TabSelectEvent) {
            selectTab(((TabSelectEvent) paramEventDispatcher).tabIndex);
        } else if (paramEventDispatcher instanceof BoolFlagHolder) {
            if (((BoolFlagHolder) paramEventDispatcher).enabled) {
                // Type 1 makes a successful bind store FCM_TOPIC_BASE. The stored token and gender
                // topic are passed with empty strings as the default arguments.
                bindFcmToken(1, d.a0.AppHelper.getString("FCM_TOKEN", ""), d.a0.AppHelper.getString("FCM_TOPIC_GENDER", ""));
            }
        }
    }

    @Subscribe
    public void update(EventDispatcher paramEventDispatcher) {
        // A null word list leaves the previously stored filterWords in place.
        if (paramEventDispatcher instanceof BookFilterHolder) {
            BookFilterWords words = ((BookFilterHolder) paramEventDispatcher).filterWords;
            if (words != null) {
                // getInstance is called before the static field is written, and requireNonNull
                // throws if it returns null.
                Objects.requireNonNull(ChapterTextFilter.getInstance());
                ChapterTextFilter.filterWords = words;
            }
        }
    }

    @Override
    public boolean isRegisterEvent() {
        return true;
    }

    @Override
    public void showAdvert(AdvertEntity pAdvert) {
        // Any exception while tagging, showing or reporting is printed and swallowed; if it
        // happens before the last step, dialogShowing is not set.
        try {
            // The ad is tagged with its source, sub-source and operate ID before it is serialized
            // into the dialog's arguments, so the dialog receives the tagged copy.
            pAdvert.setAd_source(SourceEnum.APP_AD.getType());
            pAdvert.setAd_sub_source(SourceSubEnum.APP_DIALOG.getType());
            pAdvert.setOperate_id(OperateEnum.APP_DIALOG.getId());

            AdDialog dialog = new AdDialog();
            Bundle localBundle = new Bundle();
            localBundle.putSerializable("adPopEntity", pAdvert);
            dialog.setArguments(localBundle);

            FragmentTransaction localFragmentTransaction = getSupportFragmentManager().beginTransaction();
            localFragmentTransaction.add(dialog, "ad");
            // Allows the commit even after the activity's state has been saved, at the cost that
            // the dialog may not be restored.
            localFragmentTransaction.commitAllowingStateLoss();

            StatReporter.reportDiscoverStat(0, 2, 8,
                    pAdvert.getId(), pAdvert.getBook_id());

            dialog.listener = new AdClickCallback(this, pAdvert);

            // Tells the presenter an ad dialog is up.
            mPresenter.dialogShowing = true;
        } catch (Exception localException) {
            localException.printStackTrace();
        }
    }

    @Override
    public void showUpdate(UpdateEntity update) {
        UpgradeDialog dialog = UpgradeDialog.newInstance(1, update.getUpgrade_point(), update.getApk_url());
        FragmentTransaction localFragmentTransaction = getSupportFragmentManager().beginTransaction();
        localFragmentTransaction.add(dialog, "update");
        localFragmentTransaction.commitAllowingStateLoss();
        // The callback is assigned after the commit; this works because a commit only schedules
        // the transaction and does not run it at once.
        dialog.callback = new UpdateCallback(this, update, dialog);
    }

    /**
     * The ad dialog's callback: the screen and the ad it shows, which the dialog's buttons read.
     */
    public static class AdClickCallback implements AdDialog.AdClickListener {
        public final MainActivity outer;
        public final AdvertEntity book;

        public AdClickCallback(MainActivity outer, AdvertEntity book) {
            this.outer = outer;
            this.book = book;
        }
    }

    /**
     * The update dialog's callback: the screen, the update it offers and the dialog, which its
     * buttons' listeners read.
     */
    public static class UpdateCallback implements UpgradeDialog.UpgradeCallback {
        public final MainActivity activity;
        public final UpdateEntity entity;
        public final UpgradeDialog dialog;

        public UpdateCallback(MainActivity activity, UpdateEntity entity, UpgradeDialog dialog) {
            this.activity = activity;
            this.entity = entity;
            this.dialog = dialog;
        }
    }

    /**
     * Sends the token as reg_id and the topic as topic_group to push/bindFcm. Errors are ignored.
     * Only a non-null reply whose result is 1 stores anything: type 1 stores the base topic and
     * any other type stores the gender topic, each derived from the current LOCAL_LANGUAGE value.
     */
    public final void bindFcmToken(final int type, String fcmToken, String genderTopic) {
        String a = "bindFCM : " + fcmToken;
        Logger.LogUtils.log(a);
        ApiRequest request = new ApiRequest("push/bindFcm");
        request.addParam("reg_id", fcmToken);
        request.addParam("topic_group", genderTopic);
        request.execute(new ResponseCallback<BaseTr>() {
            @Override
            public void onError(int paramInt, String paramString) {
            }

            @Override
            public void onSuccess(BaseTr paramObject) {
                if ((paramObject != null) && (paramObject.getResult() == 1)) {
                    if (type == 1) {
                        d.a0.AppHelper.putString("FCM_TOPIC_BASE", LinkConfig.getPushTopicBase(d.a0.AppHelper.getString("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage())));
                    } else {
                        d.a0.AppHelper.putString("FCM_TOPIC_GENDER", LinkConfig.getPushTopic(d.a0.AppHelper.getString("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage())));
                    }
                }
            }

        });
    }

    /**
     * Subscribes only to topics not yet recorded: the base topic when FCM_TOPIC_BASE is empty and
     * the gender topic when FCM_TOPIC_GENDER is empty. The two are independent, so a call may
     * start both, one or neither, and each completion goes to its own listener with the token.
     */
    public final void subscribeFcmTopics(String fcmToken) {
        if (TextUtils.isEmpty(d.a0.AppHelper.getString("FCM_TOPIC_BASE", ""))) {
            FirebaseMessaging.getInstance().subscribeToTopic(LinkConfig.getPushTopicBase(d.a0.AppHelper.getString("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage()))
            ).addOnCompleteListener(new LocaleSyncListener(this, fcmToken));
        }

        if (TextUtils.isEmpty(d.a0.AppHelper.getString("FCM_TOPIC_GENDER", ""))) {
            FirebaseMessaging.getInstance().subscribeToTopic(LinkConfig.getPushTopic(d.a0.AppHelper.getString("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage()))
            ).addOnCompleteListener(new LanguageSyncListener(this, fcmToken));
        }
    }

    /**
     * A single user property records the language code passed in, separate from the User_xx
     * properties set in initView.
     */
    public final void logLanguage(String paramString) {
        FirebaseAnalytics.getInstance(this).setUserProperty("LanguagePreference", paramString);
    }

    /**
     * Each side changes only when it differs from index, and the pager jumps without animation.
     * For example, selectTab(2) while both show 0 moves the pager, the bar and the static
     * currentIndex to 2.
     */
    public final void selectTab(int index) {
        if (viewBinding.pager.getCurrentItem() != index) {
            viewBinding.pager.setCurrentItem(index, false);
        }

        if (viewBinding.bottomNav.getCurrentItem() != index) {
            viewBinding.bottomNav.changeCurrentItem(index);
            // currentIndex is static, so it is shared by every BottomNavigationView and not kept
            // per instance.
            BottomNavigationView.currentIndex = index;
        }
    }
}
