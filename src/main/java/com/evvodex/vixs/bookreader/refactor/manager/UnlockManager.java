/*
 * Coordinates unlocking of paid chapters in the reader through one shared instance:
 * handleChapterUnlock decides whether a chapter's content loads at once, is unlocked
 * automatically, or waits behind the unlock view, and may open a recharge popup for new users.
 * bindUnlockView routes the view's buttons to purchases, rewarded-ad unlocking or presenter unlock
 * calls. initPayment must run first: it creates the RechargeDialog and the PayManager whose
 * callback shows pay results and reports onFinish, and without it startPurchase and
 * showRechargePopup return doing nothing. refreshUnlockView stores bookDetail and currentChapter,
 * which canAffordChapter, showRechargePopup and startPurchase read later.
 */
package com.evvodex.vixs.bookreader.refactor.manager;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.impl.sdk.ad.f;
import f.c.b.a.a;
import com.evvodex.common.app.FastManager;
import com.evvodex.common.event.BusManager;
import com.evvodex.common.utils.DataUtils;
import com.evvodex.common.utils.LanguageType;
import com.evvodex.common.utils.SPUtils;
import com.evvodex.common.utils.convert.NumberUtil;
import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.vixs.R;
import com.evvodex.vixs.ads.AdsManager;
import com.evvodex.vixs.ads.banner.BannerAdView;
import com.evvodex.vixs.ads.callback.RewardAdCallBack;
import com.evvodex.vixs.ads.entity.RewardEntity;
import com.evvodex.vixs.analytics.analySensor.SensorsEntryData;
import com.evvodex.vixs.analytics.analySensor.bean.RechargeSensorsData;
import com.evvodex.vixs.bookdetail.entity.BookDetailEntity;
import com.evvodex.vixs.bookreader.entity.ChapterRewardedVideoAdEntity;
import com.evvodex.vixs.bookreader.page.ContentUtil;
import com.evvodex.vixs.bookreader.page.ReadSettingManager;
import com.evvodex.vixs.bookreader.page.bean.BookChapterBean;
import com.evvodex.vixs.bookreader.refactor.cache.RefactorReadPresenter;
import com.evvodex.vixs.bookreader.refactor.model.ReadBook;
import com.evvodex.vixs.bookreader.refactor.view.UnlockView;
import com.evvodex.vixs.bookreader.view.AdsProgressDialog;
import com.evvodex.vixs.bookreader.view.RechargeDialog;
import com.evvodex.vixs.dialog.VIPPopDialog;
import com.evvodex.vixs.googleservice.GoogleProxy;
import com.evvodex.vixs.googleservice.PriceQuerier;
import com.evvodex.vixs.login.LoginRewardDialog;
import com.evvodex.vixs.login.entity.UserEntity;
import com.evvodex.vixs.main.entity.OrderLocalEntity;
import com.evvodex.vixs.main.entity.PayServiceEntity;
import com.evvodex.vixs.main.entity.RechargeDataEntity;
import com.evvodex.vixs.main.entity.RechargeEntity;
import com.evvodex.vixs.main.event.JumpEvent;
import com.evvodex.vixs.main.event.JumpType;
import com.evvodex.vixs.pay.GooglePay;
import com.evvodex.vixs.pay.PayManager;
import com.evvodex.vixs.utils.LanguageUtil;
import com.evvodex.vixs.utils.LoginRewardDialogUtils;
import com.evvodex.vixs.utils.PayUtils;
import com.evvodex.vixs.utils.UserUtils;
import com.facebook.appevents.AppEventsLogger;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.List;
import java.util.Timer;

public class UnlockManager {

    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    public static volatile UnlockManager instance;
    /**
     * Holds the activity weakly so this long-lived singleton does not keep it alive; set only by
     * the first bindUnlockView call, and get() may return null once the activity is gone.
     */
    public WeakReference<AppCompatActivity> activityRef;
    public UnlockView unlockView;
    public PayManager payManager;
    public RechargeDialog rechargeDialog;
    /**
     * Passed to the unlock view by refreshUnlockView together with the chapter and recharge data.
     */
    public ChapterRewardedVideoAdEntity rewardedVideoAdEntity;
    /**
     * Copied from presenter.bookDetail in refreshUnlockView; its length_type, promotion discount
     * and bean flag steer handleChapterUnlock, canAffordChapter and showRechargePopup, and while
     * it is null the popup never opens.
     */
    public BookDetailEntity bookDetail;
    /**
     * Set by refreshUnlockView only when an unlock view exists; startPurchase reads its ids and
     * title without a null check, so a purchase needs an earlier refresh.
     */
    public BookChapterBean currentChapter;
    /**
     * Recharge options last applied through applyRechargeData or refreshUnlockView;
     * handleChapterUnlock passes it back into refreshUnlockView.
     */
    public RechargeDataEntity selectedRechargeData;
    /**
     * Handed to the RechargeDialog constructor, so the dialog receives whatever value this holds
     * at the moment initPayment runs.
     */
    public RechargeDataEntity rechargeData;
    public RechargeEntity rechargeEntity;
    public boolean unlockDialogShown = false;
    public boolean purchaseFailed = false;
    /**
     * Task coin amount from the last subscription order whose item type was neither "6" nor "7";
     * onResultDismissed shows the VIP popup from it when nonzero.
     */
    public String taskCoin;
    /**
     * Captured together with activityRef on the first bindUnlockView call only.
     */
    public RefactorReadPresenter presenter;
    /**
     * Set by initPayment; startPurchase calls onPayStart before a store purchase and the
     * PayManager outcomes call onFinish.
     */
    public Callback callback;

    /**
     * Lazily creates the instance; the second null check inside the lock stops two threads that
     * both saw null from each creating one.
     */
    public static UnlockManager getInstance() {
        if (instance == null) {
            synchronized (UnlockManager.class) {
                if (instance == null) {
                    instance = new UnlockManager();
                }
            }
        }
        return instance;
    }

    /**
     * Looks for the chapter with the given id at the current reading position or right next to it.
     */
    public static int findSectionIndex(String sectionId) {
        // Checks the current index first, then the next, then the previous chapter, and falls back
        // to the current index when none matches: with chapterIndex 5, an id on chapter 6 gives 6,
        // an id on chapter 9 gives 5. An empty list or a null id also gives chapterIndex.
        int index = ReadBook.chapterIndex;
        List<BookChapterBean> chapters = ReadBook.bookChapters;
        if (!chapters.isEmpty() && sectionId != null) {
            if (chapters.size() > index && sectionId.equals(chapters.get(index).getSection_id())) {
                return index;
            }
            int next = index + 1;
            if (chapters.size() > next && sectionId.equals(chapters.get(next).getSection_id())) {
                return next;
            }
            int previous = index - 1;
            // The previous >= 0 test keeps the lookup from reading index -1 while the first
            // chapter is open.
            if (previous >= 0 && chapters.size() > previous && sectionId.equals(chapters.get(previous).getSection_id())) {
                return previous;
            }
        }
        return index;
    }

    /**
     * Returns silently until initPayment has created payManager. It attaches a fresh order and
     * analytics record to payManager, then picks a path: without Google Play it shows result code
     * 6; with no usable pay URL it starts the store purchase; with a pay URL, item types "1" and
     * "7" open the URL in a browser and all others still use the store purchase.
     */
    public void startPurchase(RefactorReadPresenter presenter, RechargeEntity rechargeEntity, RechargeDataEntity.MethodsDTO method, String activeId, String rechargePosition) {
        if (payManager == null) {
            return;
        }
        // currentChapter comes from refreshUnlockView and is dereferenced here without a check.
        String bookId = currentChapter.getBook_id();
        Bundle bundle = a.b("fb_content_type", "product");
        // Content id is the normalized stored language code, an underscore, then the book id; the
        // English code is used when no language is stored.
        bundle.putString("fb_content_id", LanguageUtil.normalizeLanguage(SPUtils.getString2("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage())) + "_" + bookId);
        bundle.putString("fb_currency", "USD");
        Application application = FastManager.getInstance().getApplication();
        // Logs an add-to-cart event with value 0.0 through AppEventsLogger before any payment path
        // is chosen, so it fires even when Google Play is unavailable.
        AppEventsLogger.newLogger(application).logEvent("fb_mobile_add_to_cart", 0.0d, bundle);
        // Channel "readpage" matters later: onRetryOrder posts the task jump event only for orders
        // from other channels.
        OrderLocalEntity orderEntity = new OrderLocalEntity();
        orderEntity.setBook_id(currentChapter.getBook_id());
        orderEntity.setSection_id(currentChapter.getSection_id());
        orderEntity.setBook_type("1");
        orderEntity.setChannel("readpage");
        orderEntity.setActive_id(activeId);
        // Analytics mix the entry parameters in SensorsEntryData, the presenter's item data and
        // the current chapter; chapter_num is one-based, so chapterIndex 0 is reported as 1.
        RechargeSensorsData rechargeSensorsData = new RechargeSensorsData();
        rechargeSensorsData.setBook_detail_entry(SensorsEntryData.getInstance().bookParams.getBookDetailEntry());
        rechargeSensorsData.setSection_id(SensorsEntryData.getInstance().bookParams.getSectionId());
        rechargeSensorsData.setChannel_id(SensorsEntryData.getInstance().bookParams.getChannelId());
        rechargeSensorsData.setDiscover_column_id(SensorsEntryData.getInstance().bookParams.getDiscoverColumnId());
        rechargeSensorsData.setModule_sort(SensorsEntryData.getInstance().bookParams.getModuleSort());
        rechargeSensorsData.setRecharge_position(rechargePosition);
        rechargeSensorsData.setItem_type(presenter.getSensorData().getItemType());
        rechargeSensorsData.setItem_id(presenter.getSensorData().getItemId());
        rechargeSensorsData.setGenre_id(presenter.getSensorData().getGenreId());
        rechargeSensorsData.setChapter_id(currentChapter.getSection_id());
        rechargeSensorsData.setChapter_num(ReadBook.chapterIndex + 1);
        rechargeSensorsData.setChapter_name(currentChapter.getTitle());
        // Attached before branching, because the pay callbacks (onPayLaunchFailed reads
        // orderEntity) and the pay URL template both use this order.
        payManager.orderEntity = orderEntity;
        payManager.rechargeSensorsData = rechargeSensorsData;
        // When Google Play is unavailable, the purchase stops here with result code 6.
        if (!GoogleProxy.isGooglePlayAvailable()) {
            payManager.showPayResult((activityRef != null ? activityRef.get() : null).getSupportFragmentManager(), 6, rechargeEntity.getItem_type(), null, null, null);
        } else if (method == null || method.getPayUrl() == null || method.getPayUrl().isEmpty()) {
            // VIP items also call PayManager.buildLoadEventData after the purchase starts;
            // otherwise both branches start the same store purchase.
            if ("1".equals(rechargeEntity.getIs_vip())) {
                if (callback != null) callback.onPayStart();
                payManager.startPurchase(rechargeEntity);
                PayManager.buildLoadEventData();
            } else {
                if (callback != null) callback.onPayStart();
                payManager.startPurchase(rechargeEntity);
            }
        } else {
            // Only item types "1" and "7" leave the app for the pay URL; this path calls neither
            // onPayStart nor payManager.startPurchase.
            if (rechargeEntity.getItem_type().equals("1") || rechargeEntity.getItem_type().equals("7")) {
                // The template receives "2", the item and the order attached above.
                String webUrl = PayUtils.replaceData(method.getPayUrl(), "2", rechargeEntity, payManager.orderEntity);
                ContentUtil.openUrlInBrowser(activityRef != null ? activityRef.get() : null, webUrl);
            } else {
                if (callback != null) callback.onPayStart();
                payManager.startPurchase(rechargeEntity);
            }
        }
    }

    /**
     * Stores the caller's callback, builds the RechargeDialog from the current rechargeData, then
     * creates a PayManager whose callback maps each payment outcome to a result screen, dialog or
     * toast. The manager connects to the activity before it is published in this.payManager, and
     * the callbacks read UnlockManager.this.payManager when they run rather than this local.
     * Calling again replaces both the dialog and the manager.
     */
    public void initPayment(AppCompatActivity activity, Callback callback) {
        this.callback = callback;
        unlockDialogShown = true;
        rechargeDialog = new RechargeDialog(activity, true, "4", rechargeData);
        PayManager payManager = new PayManager();
        // Cleared so no order exists until startPurchase attaches one.
        payManager.orderEntity = null;
        payManager.rechargeSensorsData = null;
        payManager.payCallBack = new PayManager.PayCallBack() {

            @Override
            public void onRetryOrder(OrderLocalEntity localEntity) {
                // A null entity only ends the flow; an order from a channel other than "readpage"
                // also posts the task jump event.
                if (UnlockManager.this.callback != null) UnlockManager.this.callback.onFinish();
                if (localEntity != null && !localEntity.getChannel().equals("readpage")) {
                    BusManager.getBus().post(new JumpEvent(JumpType.TASK));
                }
            }

            @Override
            public void onPaySuccess(PayServiceEntity serviceOrder) {
                if (UnlockManager.this.callback != null) UnlockManager.this.callback.onFinish();
                f.k(activity, R.string.on_recover_success_text, 0);
                // Success shows result code 1 for item type "1" with coin and coupon amounts
                // passed through DataUtils.stripDecimalZeros.
                UnlockManager.this.payManager.showPayResult(activity.getSupportFragmentManager(), 1, "1",
                        DataUtils.stripDecimalZeros(serviceOrder.getMoney_coin()),
                        DataUtils.stripDecimalZeros(serviceOrder.getMoney_coupon()), null);
            }

            @Override
            public void onPayCancel() {
                // Only a cancelled payment sets purchaseFailed; no branch here resets it.
                purchaseFailed = true;
                if (UnlockManager.this.callback != null) UnlockManager.this.callback.onFinish();
                ToastUtils.show(R.string.cancel_pay, 0);
            }

            @Override
            public void onPayAborted(OrderLocalEntity orderLocal) {
                if (UnlockManager.this.callback != null) UnlockManager.this.callback.onFinish();
                // Aborted orders get result code 0, with an empty string as the last argument
                // where the other failure paths pass null.
                UnlockManager.this.payManager.showPayResult(activity.getSupportFragmentManager(), 0, orderLocal.getItem_type(), null, null, "");
            }

            @Override
            public void onPayLaunchFailed() {
                if (UnlockManager.this.callback != null) UnlockManager.this.callback.onFinish();
                // Takes the item type from the order that startPurchase attached, since this
                // callback gets no order of its own.
                UnlockManager.this.payManager.showPayResult(activity.getSupportFragmentManager(), 0, UnlockManager.this.payManager.orderEntity.getItem_type(), null, null, null);
            }

            @Override
            public void onPayError(OrderLocalEntity orderLocal, String errorMessage) {
                if (UnlockManager.this.callback != null) UnlockManager.this.callback.onFinish();
                // A failed VIP order shows result code 5, any other failed order code 0.
                if ("1".equals(orderLocal.getIsVip())) {
                    UnlockManager.this.payManager.showPayResult(activity.getSupportFragmentManager(), 5, orderLocal.getItem_type(), null, null, null);
                } else {
                    UnlockManager.this.payManager.showPayResult(activity.getSupportFragmentManager(), 0, orderLocal.getItem_type(), null, null, null);
                }
            }

            @Override
            public void onServiceOrderCreated(OrderLocalEntity orderLocal, PayServiceEntity serviceOrder) {
                if (UnlockManager.this.callback != null) UnlockManager.this.callback.onFinish();
                // Orders carrying an agent id get the reward dialog with the task coin instead of
                // a pay result; a null orderLocal counts as having no agent id.
                if (!TextUtils.isEmpty(orderLocal != null ? orderLocal.getAgent_id() : "")) {
                    UnlockManager.this.payManager.showRewardDialog(
                            activity.getSupportFragmentManager(),
                            activity.getResources().getString(R.string.pay_success),
                            serviceOrder.getTask_coin(),
                            activity.getResources().getString(R.string.get_bonus)
                    );
                } else if ("1".equals(serviceOrder.getIs_subscription())) {
                    // Subscription orders: item type "6" shows the read-VIP expiry, "7" the
                    // short-VIP expiry, and every other type shows code 4 with coins only and the
                    // getVip_expires value.
                    if (orderLocal.getItem_type().equals("6")) {
                        UnlockManager.this.payManager.showPayResult(activity.getSupportFragmentManager(), 1, orderLocal.getItem_type(),
                                DataUtils.stripDecimalZeros(serviceOrder.getCoin()),
                                DataUtils.stripDecimalZeros(serviceOrder.getCoupon()), serviceOrder.getRead_vip_expires());
                    } else if (orderLocal.getItem_type().equals("7")) {
                        UnlockManager.this.payManager.showPayResult(activity.getSupportFragmentManager(), 1, orderLocal.getItem_type(),
                                DataUtils.stripDecimalZeros(serviceOrder.getCoin()),
                                DataUtils.stripDecimalZeros(serviceOrder.getCoupon()), serviceOrder.getShort_vip_expires());
                    } else {
                        // Saved for onResultDismissed, which offers the VIP popup from it after
                        // this result closes.
                        taskCoin = serviceOrder.getTask_coin();
                        UnlockManager.this.payManager.showPayResult(activity.getSupportFragmentManager(), 4, orderLocal.getItem_type(),
                                DataUtils.stripDecimalZeros(serviceOrder.getCoin()),
                                "", serviceOrder.getVip_expires());
                        // Local VIP status is updated from the server order after the result is
                        // shown.
                        UserUtils.updateVipInfo(serviceOrder.getIs_vip(), serviceOrder.getVip_title(), serviceOrder.getVip_expires());
                    }
                } else {
                    // Non-subscription orders show code 1 with coin, coupon and read-VIP expiry;
                    // type "4" and other types receive the same arguments.
                    if (orderLocal.getItem_type().equals("4")) {
                        UnlockManager.this.payManager.showPayResult(activity.getSupportFragmentManager(), 1, orderLocal.getItem_type(),
                                DataUtils.stripDecimalZeros(serviceOrder.getCoin()),
                                DataUtils.stripDecimalZeros(serviceOrder.getCoupon()), serviceOrder.getRead_vip_expires());
                    } else {
                        UnlockManager.this.payManager.showPayResult(activity.getSupportFragmentManager(), 1, orderLocal.getItem_type(),
                                DataUtils.stripDecimalZeros(serviceOrder.getCoin()),
                                DataUtils.stripDecimalZeros(serviceOrder.getCoupon()), serviceOrder.getRead_vip_expires());
                    }
                }
            }

            @Override
            public void onResultDismissed(OrderLocalEntity orderLocal) {
                // Runs when the pay result closes and, unlike the other outcomes, does not call
                // onFinish. Item types "2" and "5" may lead to the VIP popup; any other type shows
                // the login reward dialog only for identity-verified users.
                com.evvodex.common.log.Logger.debug("onFinishPage\u5230\u8fd9\u91cc\u4e86");
                //支付完成之后检查是否有开启登录奖励
                if ("2".equals(orderLocal.getItem_type()) || "5".equals(orderLocal.getItem_type())) {
                    // The popup needs a nonempty, nonzero taskCoin: "50" shows it, while "0" or an
                    // empty value skips it.
                    if (!TextUtils.isEmpty(taskCoin) && Double.valueOf(taskCoin) != 0) {
                        VIPPopDialog vipPopDialog = VIPPopDialog.newInstance(taskCoin);
                        // The listener receives this pay callback, the popup and the activity.
                        vipPopDialog.listener = new VipDialogClickListener(this, vipPopDialog, activity);
                        vipPopDialog.show(activity.getSupportFragmentManager(), "vip");
                    }
                } else if (UserUtils.isIdentityVerified())
                    LoginRewardDialogUtils.showRechargeLoginDialog(activity, new LoginRewardDialog.LoginRewardListener() {
                        // Dismissing the login reward dialog triggers nothing further.
                        @Override
                        public void onDismiss() {

                        }
                    });
            }

            @Override
            public void onRecoverFailed() {
                if (UnlockManager.this.callback != null) UnlockManager.this.callback.onFinish();
                // A failed recover ends the flow with a toast only.
                ToastUtils.show(R.string.recover_faild, 0);
            }

            @Override
            public void onPayInProgress() {
                // A pending payment ends the flow without a result screen.
                if (UnlockManager.this.callback != null) UnlockManager.this.callback.onFinish();
                f.k(activity, R.string.pay_in_progress, 0);
            }
        };
        // Connects before publishing, so startPurchase keeps returning early until this
        // assignment.
        payManager.connect(activity);
        this.payManager = payManager;
    }

    /**
     * 章节解锁主逻辑
     */
    public void handleChapterUnlock(AppCompatActivity activity, RefactorReadPresenter presenter, BookChapterBean chapter, BannerAdView adView, int chapterIndex, boolean resetPageOffset) {
        // A null activity skips the whole unlock, including loading content. Three cases follow:
        // short books (length_type 2) load content and show the unlock view unless the user is a
        // short VIP; free chapters (is_pay 0 or 2) and read VIPs just load content; other paid
        // chapters may get the first-time recharge popup, request ad data, refresh the unlock
        // view, and then either auto-unlock or load content.
        if (activity == null) return;
        String bookId = chapter.getBook_id();
        String chapterId = chapter.getSection_id();

        // adView must be non-null; it receives the ids of the chapter being opened.
        adView.bookId = bookId;
        adView.chapterId = chapterId;

        // bookDetail here still holds the value from an earlier refreshUnlockView; the refresh
        // calls below update it only after the branch is chosen.
        com.evvodex.common.log.Logger.info("bookDetail=======" + new com.google.gson.Gson().toJson(bookDetail));

        if (bookDetail != null && bookDetail.length_type == 2) {
            presenter.loadContent(ReadBook.currentBook, chapterIndex, resetPageOffset);
            if (!UserUtils.isShortVip())
                refreshUnlockView(activity, presenter, chapter, selectedRechargeData);
        } else if (chapter.is_pay == 0 || chapter.is_pay == 2 || UserUtils.isReadVip())
            presenter.loadContent(ReadBook.currentBook, chapterIndex, resetPageOffset);
        else {
            // The popup opens at most once while the is_first_meet_unlock_view flag is true: for
            // logged-in users who cannot afford the chapter, are not read VIPs, are marked
            // is_new_reg "1", and have no recharge recorded under the current language code
            // prefixed to IS_RECHARGE_ED.
            if (UserUtils.isLoggedIn() && !canAffordChapter(chapter) && !UserUtils.isReadVip()) {
                boolean isFirstChapter = SPUtils.getBoolean2("is_first_meet_unlock_view", true);
                boolean isRecharged = SPUtils.getBoolean2(SPUtils.getString2("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage()) + "IS_RECHARGE_ED", false);
                if (isFirstChapter) {
                    UserEntity user = UserUtils.getCurrentUser();
                    if (user != null && !TextUtils.isEmpty(user.getIs_new_reg()) && user.getIs_new_reg().equals("1") && !isRecharged) {
                        // Clearing the flag before showRechargePopup means the chance is spent
                        // even when the popup returns early, for example while the dialog is
                        // already showing.
                        SPUtils.putBoolean("is_first_meet_unlock_view", false);
                        showRechargePopup(presenter, chapter);
                    }
                }
            }
            presenter.queryRewardedVideoAd(chapter.getSection_id());

            refreshUnlockView(activity, presenter, chapter, selectedRechargeData);
            // Auto-unlock needs the READ_AUTO_UNLOCK setting, a login and enough balance; it
            // resolves the index with findSectionIndex instead of using chapterIndex. Otherwise
            // the chapter content is loaded as usual.
            if (SPUtils.getBoolean2("READ_AUTO_UNLOCK", false) && UserUtils.isLoggedIn() && canAffordChapter(chapter)) {
                String autoBookId = chapter.getBook_id();
                String bookName = chapter.getBook_name();
                String autoChapterId = chapter.getSection_id();
                // is_free becomes text by concatenation, so 0 is sent as "0".
                String isFree = chapter.is_free + "";
                int unlockIndex = findSectionIndex(chapter.getSection_id());
                presenter.unlockChapter(unlockIndex, autoBookId, bookName, autoChapterId, isFree);
            } else
                presenter.loadContent(ReadBook.currentBook, chapterIndex, resetPageOffset);
        }
    }

    /**
     * A missing user or chapter counts as affordable. The price is the chapter coin rounded to a
     * whole number, or with a promotion discount, coin times discount divided by 100 rounded up:
     * coin 33 at discount 80 gives 26.4, so 27. When able_unlock_for_bean is 0 only coins count;
     * otherwise coins and coupons add up: 20 coins and 10 coupons against 27 fail in the first
     * case and pass in the second. A null bookDetail also counts both.
     */
    public boolean canAffordChapter(BookChapterBean chapter) {
        UserEntity user = UserUtils.getCurrentUser();
        if (user == null || chapter == null) return true;
        double money_coin = NumberUtil.parseDouble(user.getMoney_coin());
        double money_coupon = NumberUtil.parseDouble(user.getMoney_coupon());
        // Math.round rounds halves upward, so 12.5 becomes 13.
        double coin = Math.round(chapter.getCoin());
        if (bookDetail != null && bookDetail.getPromotion_discount() > 0) {
            coin = BigDecimal.valueOf(chapter.getCoin())
                    .multiply(new BigDecimal(bookDetail.getPromotion_discount()))
                    .divide(new BigDecimal(100), 0, BigDecimal.ROUND_CEILING)
                    .longValue();
        }
        return bookDetail != null && bookDetail.getAble_unlock_for_bean() == 0
                ? (money_coin >= coin)
                : (money_coin + money_coupon >= coin);
    }

    /**
     * Stores the data and refreshes the view with it at the end of the call; for each nonempty
     * list (top list and main list) it also queries Google Play prices asynchronously once
     * payManager holds a GooglePay, and each reply writes the store prices into that list and
     * refreshes the view again, so the view may redraw up to three times. Before initPayment no
     * query runs. rechargeData must be non-null.
     */
    public void applyRechargeData(RechargeDataEntity rechargeData) {
        this.selectedRechargeData = rechargeData;
        if (payManager != null && payManager.googlePay instanceof GooglePay && rechargeData.getTopList() != null && !rechargeData.getTopList().isEmpty())
            new PriceQuerier(((GooglePay) payManager.googlePay).billingClient).queryPrices(rechargeData.getTopList(), products -> {
                PriceQuerier.applyStorePrices(rechargeData.getTopList(), products);
                selectedRechargeData = rechargeData;
                if (unlockView != null) {
                    unlockView.setRechargeData(rechargeData);
                    unlockView.refreshUnlockView();
                }
            });

        if (payManager != null && payManager.googlePay instanceof GooglePay && rechargeData.getList() != null && !rechargeData.getList().isEmpty())
            new PriceQuerier(((GooglePay) payManager.googlePay).billingClient).queryPrices(rechargeData.getList(), products -> {
                PriceQuerier.applyStorePrices(rechargeData.getList(), products);
                selectedRechargeData = rechargeData;
                if (unlockView != null) {
                    unlockView.setRechargeData(rechargeData);
                    unlockView.refreshUnlockView();
                }
            });
        if (unlockView != null) {
            unlockView.setRechargeData(rechargeData);
            unlockView.refreshUnlockView();
        }
    }

    /**
     * The activity and presenter are stored only on the first bind, while both fields are still
     * null; later binds keep them. The callback set on the view closes over this call's activity,
     * presenter and chapter, and each bind replaces the previous callback. Without an unlock view
     * nothing is wired.
     */
    public void bindUnlockView(AppCompatActivity activity, RefactorReadPresenter presenter, BookChapterBean chapter) {
        if (activityRef == null && this.presenter == null) {
            activityRef = new WeakReference<>(activity);
            this.presenter = presenter;
        }
        if (unlockView != null) {
            unlockView.setUnlockCallback(new UnlockView.UnlockCallback() {
                @Override
                public void onRechargeClick(BookChapterBean chapter) {
                    // Recharge click, insufficient balance and cancelled ad unlock all lead to the
                    // same recharge popup.
                    showRechargePopup(presenter, chapter);
                }

                @Override
                public void onBalanceInsufficient(BookChapterBean chapter) {
                    showRechargePopup(presenter, chapter);
                }

                @Override
                public void onRechargeItemSelected(RechargeEntity rechargeEntity, RechargeDataEntity.MethodsDTO selectedPaymentMethod) {
                    // Purchases from the unlock view use active id "13" and position
                    // "reader_chapter"; the popup's order uses "14".
                    startPurchase(presenter, rechargeEntity, selectedPaymentMethod, "13", "reader_chapter");
                }

                @Override
                public void unlock() {
                    // Unlocks the chapter captured at bind time, at the index findSectionIndex
                    // resolves for it.
                    String bookId = chapter.getBook_id();
                    String bookName = chapter.getBook_name();
                    String chapterId = chapter.getSection_id();
                    String isFree = chapter.getIs_free() + "";
                    int unlockIndex = findSectionIndex(chapter.getSection_id());
                    presenter.unlockChapter(unlockIndex, bookId, bookName, chapterId, isFree);
                }

                @Override
                public void onWatchAdUnlock(BookChapterBean chapter, ChapterRewardedVideoAdEntity rewardedVideoAdEntity, int chapterIndex, int hasWatchAdNum) {
                    // Watches continue while fewer ads than getVideoSectionCount have been seen:
                    // with a count of 3, 1 watched loads another ad and 3 watched unlocks at once
                    // with the ticket.
                    if (hasWatchAdNum < rewardedVideoAdEntity.getVideoSectionCount()) {
                        AdsProgressDialog progressDialog = new AdsProgressDialog();
                        progressDialog.setArguments(new Bundle());
                        progressDialog.show(activity.getSupportFragmentManager(), "AdsProgressDialog");
                        RewardEntity rewardEntity = new RewardEntity();
                        rewardEntity.setBookId(chapter.getBook_id());
                        rewardEntity.setChapterId(chapter.getSection_id());
                        AdsManager.getInstance().loadRewardAd(activity, "chapter_unlock", rewardEntity, new RewardAdCallBack() {
                            @Override
                            public void onAdClosed() {
                                if (progressDialog != null) {
                                    progressDialog.dismiss();
                                }
                            }

                            @Override
                            public void onAdShowed() {
                            }

                            @Override
                            public void onRewardEarned(String s, String s1, String s2, String s3, String s4) {
                            }

                            @Override
                            public void onAdClicked() {
                            }

                            @Override
                            public void onRewardVerified() {
                                // Counts from the value captured when the watch started: with a
                                // count of 2, hasWatchAdNum 1 becomes 2 and unlocks the chapter,
                                // while hasWatchAdNum 0 only moves the view's counter to 1.
                                int watched = hasWatchAdNum;
                                if (unlockView != null) {
                                    unlockView.setHasWatchAdNum(watched + 1);
                                }
                                watched++;
                                if (watched >= rewardedVideoAdEntity.getVideoSectionCount()) {
                                    String bookId = chapter.getBook_id();
                                    String chapterId = chapter.getSection_id();
                                    String unlockTicket = rewardedVideoAdEntity.getUnlockTicket();
                                    presenter.unlockChapterByAd(chapterIndex, bookId, chapterId, unlockTicket);
                                }
                            }

                            @Override
                            public void onAdLoaded() {
                                if (progressDialog != null) {
                                    // Progress jumps to 1000 and the timer is cancelled before
                                    // updateProgress, so the timer cannot move the progress
                                    // afterwards.
                                    progressDialog.progress = 1000;
                                    Timer timer = progressDialog.timer;
                                    if (timer != null) {
                                        timer.cancel();
                                    }
                                    progressDialog.updateProgress();
                                }
                            }

                            @Override
                            public void onAdFailed(int code, String message) {
                                if (progressDialog != null) {
                                    progressDialog.dismiss();
                                }
                                // The failure message goes to the activity held in activityRef,
                                // the one from the first bind, not this call's activity.
                                f.k(activityRef != null ? activityRef.get() : null, R.string.on_ad_failed_text, 0);
                            }
                        });
                    } else {
                        // Closes an open recharge dialog before unlocking, since the required ads
                        // were already watched.
                        if (rechargeDialog != null && rechargeDialog.isShowing())
                            rechargeDialog.dismiss();
                        String bookId = chapter.getBook_id();
                        String chapterId = chapter.getSection_id();
                        String unlockTicket = rewardedVideoAdEntity.getUnlockTicket();
                        presenter.unlockChapterByAd(chapterIndex, bookId, chapterId, unlockTicket);
                    }
                }

                @Override
                public void onAdUnlockCanceled(BookChapterBean currentChapter) {
                    // A null chapter skips the popup.
                    if (currentChapter != null) {
                        showRechargePopup(presenter, currentChapter);
                    }
                }
            });
        }
    }

    /**
     * Does nothing when bookDetail is missing or a short book, before initPayment, while the
     * dialog is already showing, or without a chapter. Otherwise it gives the dialog a "readpage"
     * order with active id "14" plus analytics for this chapter, refreshes the balance, and shows
     * it.
     */
    public void showRechargePopup(RefactorReadPresenter presenter, BookChapterBean chapter) {
        if (bookDetail == null || bookDetail.length_type == 2)
            return;
        if (rechargeDialog == null || rechargeDialog.isShowing() || chapter == null)
            return;
        OrderLocalEntity orderLocal = new OrderLocalEntity();
        orderLocal.setBook_id(chapter.getBook_id());
        orderLocal.setSection_id(chapter.getSection_id());
        orderLocal.setBook_type("1");
        orderLocal.setChannel("readpage");
        orderLocal.setActive_id("14");
        RechargeSensorsData rechargeSensorsData = new RechargeSensorsData();
        rechargeSensorsData.setBook_detail_entry(SensorsEntryData.getInstance().bookParams.getBookDetailEntry());
        rechargeSensorsData.setSection_id(SensorsEntryData.getInstance().bookParams.getSectionId());
        rechargeSensorsData.setChannel_id(SensorsEntryData.getInstance().bookParams.getChannelId());
        rechargeSensorsData.setDiscover_column_id(SensorsEntryData.getInstance().bookParams.getDiscoverColumnId());
        rechargeSensorsData.setModule_sort(SensorsEntryData.getInstance().bookParams.getModuleSort());
        rechargeSensorsData.setRecharge_position("reader");
        rechargeSensorsData.setItem_type(presenter.getSensorData().getItemType());
        rechargeSensorsData.setItem_id(presenter.getSensorData().getItemId());
        rechargeSensorsData.setGenre_id(presenter.getSensorData().getGenreId());
        rechargeSensorsData.setChapter_id(chapter.getSection_id());//章节ID;
        rechargeSensorsData.setChapter_num(ReadBook.chapterIndex + 1);//章节序号
        rechargeSensorsData.setChapter_name(chapter.getTitle());//章节名称
        rechargeSensorsData.setRecharge_position("Recharge_pop-up");
        rechargeDialog.setEntity(orderLocal, rechargeSensorsData);
        rechargeDialog.refreshBalance();
        rechargeDialog.show();
    }

    /**
     * A null activity returns before any work. The presenter's recharge list and items are
     * requested and the view callbacks rebound on each call; only when an unlock view exists are
     * bookDetail, currentChapter and selectedRechargeData updated and the view bound with the
     * chapter index and night mode.
     */
    public void refreshUnlockView(AppCompatActivity activity, RefactorReadPresenter presenter, BookChapterBean chapter, RechargeDataEntity rechargeData) {
        if (activity == null) return;
        presenter.loadRechargeList();
        presenter.loadRechargeItems();
        bindUnlockView(activity, presenter, chapter);
        if (unlockView != null) {
            bookDetail = presenter.bookDetail;
            currentChapter = chapter;
            presenter.getSensorData();
            this.selectedRechargeData = rechargeData;
            presenter.getSensorData();
            unlockView.bindData(presenter.bookDetail, chapter, rewardedVideoAdEntity, ReadBook.chapterIndex, ReadSettingManager.getInstance().isNightMode(), rechargeData);
        }
    }

    /**
     * onPayStart comes from startPurchase just before a store purchase; onFinish comes from every
     * PayManager outcome except onResultDismissed.
     */
    public interface Callback {
        void onPayStart();

        void onFinish();
    }
}
