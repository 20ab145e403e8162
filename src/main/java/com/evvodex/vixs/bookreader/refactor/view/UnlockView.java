/*
 * Builds the bottom panel shown over a locked chapter in the reader. It compares the user's coin
 * and bonus balance with the chapter price, which includes any promotion discount, and offers a
 * direct unlock button, a rewarded-ad unlock and recharge offers. Callers push state in through
 * replaceData, setBookDetail, replaceRechargeData, setChapterRewardedVideoAdEntity and
 * setHasWatchAdNum, and these re-render through refreshUI. refreshUI checks the balance, chooses
 * the short-drama layout (length_type 2) or the novel layout, and rebuilds the offers through
 * refreshRechargeUI. User actions are forwarded to the UnlockCallback set with setUnlockCallback,
 * whose redraw is called after visual changes.
 */
package com.evvodex.vixs.bookreader.refactor.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.common.log.Logger;
import com.evvodex.common.utils.OnNoDoubleClickListener;
import com.evvodex.common.utils.SPUtils;
import com.evvodex.common.utils.convert.NumberUtil;
import com.evvodex.common.utils.view.SizeUtil;
import com.evvodex.vixs.R;
import com.evvodex.vixs.bookdetail.entity.BookDetailEntity;
import com.evvodex.vixs.bookreader.adpter.UnlockRechargeAdapter;
import com.evvodex.vixs.bookreader.adpter.UnlockShortRechargeAdapter;
import com.evvodex.vixs.bookreader.entity.ChapterRewardedVideoAdEntity;
import com.evvodex.vixs.bookreader.page.bean.BookChapterBean;
import com.evvodex.vixs.bookreader.refactor.activity.RefactorBookReaderNovelActivity;
import com.evvodex.vixs.bookreader.refactor.dialog.PayTypeDialog;
import com.evvodex.vixs.bookreader.refactor.manager.UnlockManager;
import com.evvodex.vixs.bookreader.view.DialogUtils;
import com.evvodex.vixs.databinding.LayoutUnlockBinding;
import com.evvodex.vixs.login.entity.UserEntity;
import com.evvodex.vixs.main.activity.VIPActivity;
import com.evvodex.vixs.main.adapter.PayAdapter;
import com.evvodex.vixs.main.entity.OrderLocalEntity;
import com.evvodex.vixs.main.entity.RechargeDataEntity;
import com.evvodex.vixs.main.entity.RechargeEntity;
import com.evvodex.vixs.utils.AssetsUtil;
import com.evvodex.vixs.utils.UnlockWatchAdsUtils;
import com.evvodex.vixs.utils.UserUtils;
import com.evvodex.vixs.widget.SpaceItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.zhpan.bannerview.BannerViewPager;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 解锁view
 */
public class UnlockView extends LinearLayout {
    /**
     * The constructor context, used for resources and also cast to activity types, so it must be
     * the reader activity and not an application context.
     */
    private Context mContext;
    /**
     * Created once in initView and attached to this view; every child widget is reached through
     * it.
     */
    private LayoutUnlockBinding viewBinding;
    private UnlockVipBannerAdapter vipBannerAdapter;
    private UnlockRechargeAdapter rechargeAdapter;

    /**
     * Horizontal list of payment methods; its chosen index selects which rechargeData.getMethods()
     * entry supplies the coin products shown in the grid.
     */
    private PayAdapter payAdapter;
    private UnlockShortRechargeAdapter unlockShortRechargeAdapter;
    /**
     * The locked chapter; its coin value is the base price. Until replaceData sets it, refreshUI
     * does nothing and isenough reports true.
     */
    private BookChapterBean chapterBean;
    /**
     * Supplies length_type (layout choice), promotion_discount (price) and able_unlock_for_bean
     * (whether bonus counts toward the price).
     */
    private BookDetailEntity bookDetailEntity;
    private BookDetailEntity.SensorDataDTO sensorDataDTO;
    /**
     * Rewarded-ad settings: the daily unlock count, the daily maximum, the ads needed per chapter
     * and the ad-unlock rights flag.
     */
    private ChapterRewardedVideoAdEntity chapterRewardedVideoAdEntity;
    // 是否是黑夜模式
    private boolean isNightMode = false;
    /**
     * Cached coin balance, rewritten from the user entity on every isenough call and shown
     * truncated to an int.
     */
    private double coins = 0;
    /**
     * Cached bonus balance, refreshed together with coins and counted toward the price only when
     * able_unlock_for_bean is not 0.
     */
    private double rewards = 0;
    // 章节点击的位置
    private int chapterPos = 0;
    // 已经观看的广告次数
    private int hasWatchAdNum = 0;

    /**
     * Recharge offers from the server; while null, the novel layout shows only the recharge button
     * and the short-drama list is hidden.
     */
    private RechargeDataEntity rechargeData;

    public UnlockView(Context context) {
        this(context, null);
    }

    public UnlockView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Each constructor chains here, so initView runs exactly once per instance, before any setter
     * can be called.
     */
    public UnlockView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Listeners read this field when a click happens, so it can be set after construction; a later
     * call replaces the earlier callback.
     */
    public void setUnlockCallback(UnlockCallback unlockCallback) {
        this.unlockCallback = unlockCallback;
    }

    @SuppressLint("CheckResult")
    private void initView(Context context) {
        this.mContext = context;
        // attachToRoot is true, so the inflated layout's views become children of this
        // LinearLayout.
        viewBinding = LayoutUnlockBinding.inflate(LayoutInflater.from(context), this, true);
        // Forces the content to full screen width and bottom gravity, so the panel spans the
        // reader and sits at the bottom of its area.
        LayoutParams params = new LayoutParams(SizeUtil.getScreenWidth(), LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM;
        viewBinding.llContent.setLayoutParams(params);

        // 自动解锁
        viewBinding.unlockCheckbox.setChecked(SPUtils.get("READ_AUTO_UNLOCK", false));
        // The checkbox is set from the stored READ_AUTO_UNLOCK value before this listener is
        // attached, so that initial set does not write the preference back.
        viewBinding.unlockCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The choice is persisted at once; redraw lets the host repaint the page that
                // contains this panel.
                SPUtils.put("READ_AUTO_UNLOCK", isChecked);
                if (unlockCallback != null) {
                    unlockCallback.redraw();
                }
            }
        });
        // isenough is evaluated again at click time, so a balance change since the last refresh
        // picks the right branch: unlock when the price is covered, balanceCannotPay otherwise.
        viewBinding.unlockBtn.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (isenough()) {
                    // 豆子够
                    if (unlockCallback != null) {
                        unlockCallback.unlock(chapterBean);
                    }
                } else {
                    if (unlockCallback != null) {
                        // 跳转充值
                        unlockCallback.balanceCannotPay(chapterBean);
                    }
                }
            }
        });

        // 设置字体
        viewBinding.unlockPrice.setTypeface(AssetsUtil.getTypefacePoppinsSemiBold(mContext));


        // banner 充值想上面轮播
        vipBannerAdapter = new UnlockVipBannerAdapter(context, false);
        // When a banner item's countdown ends, the first item with the same id is removed and the
        // banner is hidden if nothing remains; the gift icon is re-checked because that expiry is
        // also time based.
        vipBannerAdapter.setUnlockVipBannerCall(new UnlockVipBannerAdapter.UnlockVipBannerCall() {
            @Override
            public void countDown(@NotNull RechargeEntity bannerEntity) {
                refreshGiftIcon();
                // 倒计时结束
                List<RechargeEntity> data = viewBinding.unlockVipBanner.getData();
                for (int i = 0; i < viewBinding.unlockVipBanner.getData().size(); i++) {
                    if (data.get(i).getId().equals(bannerEntity.getId())) {
                        viewBinding.unlockVipBanner.removeItem(i);
                        break;
                    }
                }
                // Visibility follows the remaining data, so after removing the last timed item the
                // empty banner takes no space.
                viewBinding.unlockVipBanner.setVisibility(viewBinding.unlockVipBanner.getData().isEmpty() ? View.GONE : View.VISIBLE);
            }
        });
        // The banner follows the activity lifecycle; the cast means construction fails with
        // ClassCastException unless the context is a RefactorBookReaderNovelActivity.
        viewBinding.unlockVipBanner
                .setAdapter(vipBannerAdapter)
                .registerLifecycleObserver(((RefactorBookReaderNovelActivity) context).getLifecycle())
                .setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
                    @Override
                    public void onPageClick(View clickedView, int position) {
                        RechargeEntity data = viewBinding.unlockVipBanner.getData().get(position);
                        if (unlockCallback != null) {
                            // A coin product (item_type "1") goes with the selected payment method
                            // only when the index is inside the method list and that method has a
                            // non-empty pay URL; with an empty method list the index check fails
                            // and null is passed.
                            if (data.getItem_type().equals("1") &&
                                    payAdapter.getChooseIndex() < payAdapter.getData().size() && !TextUtils.isEmpty(payAdapter.getItem(payAdapter.getChooseIndex()).getPayUrl())) {
                                unlockCallback.goPay(data, payAdapter.getItem(payAdapter.getChooseIndex()));
                            } else {
                                unlockCallback.goPay(data, null);
                            }
                        }
                    }
                })
                .create();

        // Three columns with 12dp spacing; refreshRechargeUI never supplies more than three
        // products, so the grid is a single row.
        viewBinding.unlockRechargeRv.setLayoutManager(new GridLayoutManager(mContext, 3));
        viewBinding.unlockRechargeRv.addItemDecoration(new SpaceItemDecoration(3, SizeUtil.dp2px(12), false));
        // Turning off event splitting stops two products from being tapped at the same moment.
        viewBinding.unlockRechargeRv.setMotionEventSplittingEnabled(false);
        rechargeAdapter = new UnlockRechargeAdapter();
        rechargeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped product is marked as chosen before payment starts, so the grid shows
                // which offer is being paid.
                rechargeAdapter.setChoose(position);
                if (unlockCallback != null) {
                    RechargeEntity item = rechargeAdapter.getItem(position);
                    // Same rule as the banner click: a coin product is paired with the selected
                    // method only if that method exists and has a pay URL, otherwise goPay gets
                    // null.
                    if (item.getItem_type().equals("1") &&
                            payAdapter.getChooseIndex() < payAdapter.getData().size() && !TextUtils.isEmpty(payAdapter.getItem(payAdapter.getChooseIndex()).getPayUrl())) {
                        unlockCallback.goPay(item, payAdapter.getItem(payAdapter.getChooseIndex()));
                    } else {
                        unlockCallback.goPay(item, null);
                    }
                }
            }
        });
        viewBinding.unlockRechargeRv.setAdapter(rechargeAdapter);

        // 充值余额go
        viewBinding.unlockRechargeGo.setOnClickListener(new OnNoDoubleClickListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onNoDoubleClick(View view) {
                // The "more" link opens the full recharge dialog for this chapter and does not
                // start a payment itself.
                if (unlockCallback != null) {
                    unlockCallback.openRechargeDialog(chapterBean);
                }
            }
        });

        // 充值余额支付方式
        viewBinding.unlockRechargePayRv.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        // Only one payment method can be touched at a time, which keeps the chosen index
        // unambiguous.
        viewBinding.unlockRechargePayRv.setMotionEventSplittingEnabled(false);
        payAdapter = new PayAdapter();
        payAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The index is stored first because refreshRechargeUI reads the product list of
                // that method; the host is then asked to redraw the changed panel.
                payAdapter.setChooseIndex(position);
                refreshRechargeUI(position);
                if (unlockCallback != null) {
                    unlockCallback.redraw();
                }
            }
        });
        viewBinding.unlockRechargePayRv.setAdapter(payAdapter);

        // This button is shown when no coin products are listed and opens the same recharge dialog
        // as the "more" link.
        viewBinding.unlockRechargeBtn.setOnClickListener(new OnNoDoubleClickListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onNoDoubleClick(View view) {
                if (unlockCallback != null) {
                    unlockCallback.openRechargeDialog(chapterBean);
                }
            }
        });

        // Gold VIP card: picking a plan pays with no specific method, and the detail link opens
        // the VIP page with the order channel set to "readpage".
        viewBinding.unlockVipGold.setOnItemClick(new GoldVipView.OnItemClick() {
            @Override
            public void onItem(@NotNull RechargeEntity item) {
                unlockCallback.goPay(item, null);
            }

            @Override
            public void onDetail() {
                OrderLocalEntity orderLocalEntity=new OrderLocalEntity();
                orderLocalEntity.setChannel("readpage");
                VIPActivity.jumpVIPActivity(mContext,orderLocalEntity);
            }
        });

        // 短剧充值方式
        unlockShortRechargeAdapter = new UnlockShortRechargeAdapter();
        // Short-drama products: when rechargeData has no payment methods the item is paid
        // directly; otherwise a PayTypeDialog for this position lets the user pick a method first.
        unlockShortRechargeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (unlockCallback != null) {
                    if (rechargeData == null || rechargeData.getMethods() == null || rechargeData.getMethods().isEmpty()) {
                        unlockCallback.goPay(unlockShortRechargeAdapter.getItem(position), null);
                    } else {
                        PayTypeDialog newInstance = PayTypeDialog.Companion.newInstance(position, rechargeData);
                        newInstance.setPayTypeClick(new PayTypeDialog.PayTypeClick() {
                            @Override
                            public void choose(RechargeDataEntity.MethodsDTO payEntity) {
                                if (payEntity != null) {
                                    // The product is taken at the same position in the chosen
                                    // method's list, so each method's list has to line up with the
                                    // list shown in the adapter; a shorter list throws
                                    // IndexOutOfBoundsException.
                                    unlockCallback.goPay(payEntity.getList().get(position), payEntity);
                                } else {
                                    unlockCallback.goPay(unlockShortRechargeAdapter.getItem(position), null);
                                }
                                // The dialog closes in both branches, once the payment request has
                                // been handed to the callback.
                                newInstance.dismiss();
                            }
                        });
                        // Here the context is cast to RxAppCompatActivity to obtain the fragment
                        // manager that shows the dialog.
                        newInstance.show(((RxAppCompatActivity) context).getSupportFragmentManager(), "PayTypeDialog");
                    }
                }
            }
        });
        // Vertical list for short-drama offers, filled by refreshRechargeUI from
        // rechargeData.getList().
        viewBinding.shortUnlockRechargeRv.setLayoutManager(new LinearLayoutManager(mContext));
        viewBinding.shortUnlockRechargeRv.setMotionEventSplittingEnabled(false);
        viewBinding.shortUnlockRechargeRv.setAdapter(unlockShortRechargeAdapter);
    }


    /**
     * Replaces all chapter state at once and renders it; chapterBean must not be null because its
     * section id is read before refreshUI.
     */
    public void replaceData(BookDetailEntity bookDetailEntity, BookChapterBean chapterBean, BookDetailEntity.SensorDataDTO sensorDataDTO,
                            ChapterRewardedVideoAdEntity chapterRewardedVideoAdEntity,
                            int chapterPos, boolean isNightMode, RechargeDataEntity datas) {
        this.bookDetailEntity = bookDetailEntity;
        this.chapterBean = chapterBean;
        this.sensorDataDTO = sensorDataDTO;
        this.chapterRewardedVideoAdEntity = chapterRewardedVideoAdEntity;
        this.chapterPos = chapterPos;
        this.isNightMode = isNightMode;
        // Ads already watched for this section are restored from storage, so partial progress
        // survives reopening the chapter.
        this.hasWatchAdNum = UnlockWatchAdsUtils.getWatchNumByChapter(chapterBean.getSection_id());
        this.rechargeData = datas;
        refreshUI();
    }


    /**
     * Only the first detail triggers a render, which is what completes the data that refreshUI
     * waits for; later details are stored and show up at the next refresh.
     */
    public void setBookDetail(BookDetailEntity bookDetailEntity) {
        if (this.bookDetailEntity == null) {
            this.bookDetailEntity = bookDetailEntity;
            refreshUI();
        } else {
            this.bookDetailEntity = bookDetailEntity;
        }
    }


    /**
     * New offers are rendered at once, provided the book and chapter are already set.
     */
    public void replaceRechargeData(RechargeDataEntity datas) {
        this.rechargeData = datas;
        refreshUI();
    }

    public void refreshUI() {
        // Both the book detail and the chapter are needed for layout and price, so rendering waits
        // until both exist and only logs which one is missing.
        if (bookDetailEntity == null || chapterBean == null) {
            Logger.d((bookDetailEntity == null) + "==章节==" + (chapterBean == null));
            return;
        }
        // false suppresses setModeNight's own redraw; the novel branch requests one at the end.
        setModeNight(isNightMode, false);
        // Called for its side effect of refreshing coins and rewards from the current user before
        // they are displayed.
        isenough();
        Logger.e("bookDetailEntity===" + new Gson().toJson(bookDetailEntity));
        // length_type 2 selects the short-drama layout; refreshRechargeUI ignores the index in
        // that case, so 0 is passed. This branch does not request a redraw.
        if (bookDetailEntity.length_type == 2) {
            viewBinding.shortUnlockContentLl.setVisibility(VISIBLE);
            viewBinding.unlockContentLl.setVisibility(GONE);
            refreshRechargeUI(0);
        } else {
            viewBinding.shortUnlockContentLl.setVisibility(GONE);
            viewBinding.unlockContentLl.setVisibility(VISIBLE);
            // The novel layout keeps the payment method the user last chose, so its products stay
            // listed after a refresh.
            refreshRechargeUI(payAdapter.getChooseIndex());
            // 普通小说
            // 解锁价格
            if (bookDetailEntity != null && bookDetailEntity.getPromotion_discount() > 0) {
                viewBinding.unlockPrice.setText("" + getRealCost());
                viewBinding.unlockOrigin.setVisibility(View.VISIBLE);
                // The int cast truncates a fractional chapter price in the struck-through text.
                viewBinding.unlockOrigin.setText(Html.fromHtml("<s>" + (int) chapterBean.getCoin() + mContext.getString(R.string.金币) + "</s>"));
                // 余额
                viewBinding.unlockBalanceCoin.setText("" + (int) coins);
                viewBinding.unlockBalanceBonus.setText("" + (int) rewards);

                viewBinding.unlockPriceOff.setVisibility(View.VISIBLE);
                viewBinding.unlockPriceOff.setText(String.format(getContext().getResources().
                        getString(R.string.多少折), "" + (100 - bookDetailEntity.getPromotion_discount())));
            } else {
                // 解锁价格
                viewBinding.unlockPrice.setText("" + getRealCost());
                viewBinding.unlockOrigin.setVisibility(View.GONE);
                viewBinding.unlockPriceOff.setVisibility(View.GONE);
            }
            // Balances are written in both branches, so the non-discount path shows them too.
            viewBinding.unlockBalanceCoin.setText("" + (int) coins);
            viewBinding.unlockBalanceBonus.setText("" + (int) rewards);

            // All unlock buttons are hidden first and then shown by the rules below, so nothing
            // stays visible from a previous chapter; unlockFreeBtn stays hidden on every path
            // here.
            viewBinding.unlockBtn.setVisibility(GONE);
            viewBinding.unlockFreeBtn.setVisibility(GONE);
            viewBinding.unlockAdBtn.setVisibility(GONE);
            if (isenough()) {
                viewBinding.unlockBtn.setVisibility(View.VISIBLE);
            }

            // The ad option needs a config with a positive daily maximum. It appears when the
            // chapter allows ad unlock, or when the balance is short and the user holds ad-unlock
            // rights.
            if (chapterRewardedVideoAdEntity != null && chapterRewardedVideoAdEntity.getDayMaxUnlock() > 0) {
                if (chapterBean.getIs_allow_ad_unlock() == 1 || (!isenough() && chapterRewardedVideoAdEntity.getHasAdUnlockRights() == 1)) {
                    // 设置点击事件
                    viewBinding.unlockAdBtn.setOnClickListener(new OnNoDoubleClickListener() {
                        @Override
                        public void onNoDoubleClick(View v) {
                            clickVideoUnlock();
                        }
                    });
                    // Under the daily limit, the label shows the ads still needed, clamped at 0
                    // (for example, 3 required and 1 watched gives 2), together with today's count
                    // against the maximum; the first setText is overwritten two lines later.
                    if (chapterRewardedVideoAdEntity.getDayUnlockCount() < chapterRewardedVideoAdEntity.getDayMaxUnlock()) {
                        // 观看视频解锁
                        viewBinding.unlockAdBtnTv.setText(getResources().getString(R.string.看广告免费解锁));
                        viewBinding.unlockAdBtn.setVisibility(View.VISIBLE);
                        viewBinding.unlockAdBtn.setClickable(true);
                        viewBinding.unlockAdBtnIv.setVisibility(View.VISIBLE);
                        viewBinding.unlockAdProgress.setVisibility(View.VISIBLE);
                        viewBinding.unlockAdBtnTv.setText(String.format(getResources().getString(R.string.看x次广告解锁), Math.max(chapterRewardedVideoAdEntity.getVideoSectionCount() - hasWatchAdNum, 0)));
                        viewBinding.unlockAdProgress.setText(String.format(getResources().
                                getString(R.string.今天看广告解锁次数), chapterRewardedVideoAdEntity.getDayUnlockCount(),
                                chapterRewardedVideoAdEntity.getDayMaxUnlock()));
                    } else {
                        // At the daily limit the button stays visible and clickable with a "come
                        // back tomorrow" label; clickVideoUnlock then shows the no-times dialog.
                        viewBinding.unlockAdBtn.setVisibility(View.VISIBLE);
                        viewBinding.unlockAdBtn.setClickable(true);
                        viewBinding.unlockAdBtnIv.setVisibility(GONE);
                        viewBinding.unlockAdProgress.setVisibility(View.GONE);
                        viewBinding.unlockAdBtnTv.setText(getResources().getString(R.string.明天再来));
                    }
                } else {
                    // The button is hidden but kept clickable, so the next refresh that shows it
                    // does not need to restore that state.
                    viewBinding.unlockAdBtn.setClickable(true);
                    viewBinding.unlockAdBtn.setVisibility(GONE);
                }
            } else {
                viewBinding.unlockAdBtn.setClickable(true);
                viewBinding.unlockAdBtn.setVisibility(GONE);
            }
            // The host is asked to redraw after every novel-layout refresh because prices,
            // balances and buttons may have changed.
            if (unlockCallback != null) {
                unlockCallback.redraw();
            }
        }
    }


    /**
     * The only listener for every action in the panel; most call sites check it for null before
     * use.
     */
    private UnlockCallback unlockCallback;

    public interface UnlockCallback {

        /**
         * Called when the unlock button is tapped and the balance covers the price.
         */
        void unlock(BookChapterBean bookChapterBean);

        void pelnoTixTime(long time);

        void unlockRenraNix(BookChapterBean chapterBean);

        /**
         * Called from clickVideoUnlock under the daily limit, with the chapter position and the
         * ads already watched for this chapter.
         */
        void unlockAds(BookChapterBean chapterBean, ChapterRewardedVideoAdEntity configBean, int chapterPos, int hasWatchAdNum);

        /**
         * Called when the user cancels the dialog shown after the daily ad limit is reached.
         */
        void unlockAdsNoTime(BookChapterBean chapterBean);

        /**
         * Called when the unlock button is tapped and the balance is short.
         */
        void balanceCannotPay(BookChapterBean chapterBean);

        /**
         * Requested after changes that alter the panel's look or content, so the host can repaint
         * the page that holds it.
         */
        void redraw();

        /**
         * item2 is the chosen payment method, or null when none applies or none has a pay URL.
         */
        void goPay(RechargeEntity item, RechargeDataEntity.MethodsDTO item2);

        /**
         * Opens the full recharge dialog for the given chapter.
         */
        void openRechargeDialog(BookChapterBean bookChapterBean);
    }


    /**
     * 显示banner的充值兑换
     */
    public void showBannerRedeemItem() {
        // The redeem offer is shown only within 15 minutes after the stored time. Example: stored
        // at T, it is shown until T + 900000 ms, and the adapter counts down to that instant.
        refreshGiftIcon();
        long lastExitShowTime = SPUtils.get("reader_last_redeem_show_time", 0L);
        // 15 分钟内可展示
        long nextCanShowTime = lastExitShowTime + 15 * 60 * 1000L;
        if (nextCanShowTime > System.currentTimeMillis() && UnlockManager.getInstance().readRetainRecharge != null) {
            // The adapter gets the end time so its countdown expires at the same moment as the
            // 15-minute window; expiry triggers the countDown callback, which removes the item.
            vipBannerAdapter.setRedeemEntity(UnlockManager.getInstance().readRetainRecharge, nextCanShowTime);
            // The insert is posted to the view's message queue, so it runs after the current pass,
            // in which refreshRechargeUI replaced the banner data, and lands at index 0.
            viewBinding.unlockVipBanner.post(new Runnable() {
                @Override
                public void run() {
                    viewBinding.unlockVipBanner.insertItem(0, UnlockManager.getInstance().readRetainRecharge);
                    viewBinding.unlockVipBanner.setVisibility(viewBinding.unlockVipBanner.getData().isEmpty() ? View.GONE : View.VISIBLE);
                }
            });
        }
    }


    /**
     * Recolours both layouts for night or day; isSetBackground decides whether the host is asked
     * to redraw, and refreshUI passes false to avoid an extra request.
     */
    public void setModeNight(boolean night, boolean isSetBackground) {
        this.isNightMode = night;
        viewBinding.unlockTopLl.setBackgroundResource(night ? com.evvodex.vixs.R.mipmap.bg_unlock_top_night : R.drawable.bg_unlocktop);
        viewBinding.unlockTopIv.setImageResource(night ? com.evvodex.vixs.R.mipmap.ic_unlock_top_night : R.mipmap.ic_unlock_top);

        viewBinding.unlockContentLl2.setBackgroundColor(ContextCompat.getColor(mContext, night ? R.color.color_1F2020 : R.color.color_FFFFFF));
        viewBinding.unlockTitle.setTextColor(ContextCompat.getColor(mContext, night ? R.color.color_EEEEEE : R.color.color_15161A));
        viewBinding.unlockPriceTitle.setTextColor(ContextCompat.getColor(mContext, night ? R.color.color_666666 : R.color.color_9C9CA0));
        viewBinding.unlockPrice.setTextColor(ContextCompat.getColor(mContext, night ? R.color.color_DBDBDB : R.color.color_15161A));
        viewBinding.unlockPriceTips.setTextColor(ContextCompat.getColor(mContext, night ? R.color.color_DBDBDB : R.color.color_32343A));
        viewBinding.unlockOrigin.setTextColor(ContextCompat.getColor(mContext, night ? R.color.color_A7A6A6 : R.color.color_B4B4BA));

        // The discount badge uses the same background and colour in both modes.
        viewBinding.unlockPriceOff.setBackgroundResource(R.drawable.shape_rect_orange_bg_2);
        viewBinding.unlockPriceOff.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF6A70));

        viewBinding.unlockBalance.setTextColor(ContextCompat.getColor(mContext, night ? R.color.color_666666 : R.color.color_9C9CA0));
        viewBinding.unlockBalanceCoin.setTextColor(ContextCompat.getColor(mContext, night ? R.color.color_DBDBDB : R.color.color_32343A));
        viewBinding.unlockBalanceCoinUnit.setTextColor(ContextCompat.getColor(mContext, night ? R.color.color_DBDBDB : R.color.color_32343A));
        viewBinding.unlockBalanceBonus.setTextColor(ContextCompat.getColor(mContext, night ? R.color.color_DBDBDB : R.color.color_32343A));
        viewBinding.unlockBalanceBonusUnit.setTextColor(ContextCompat.getColor(mContext, night ? R.color.color_DBDBDB : R.color.color_32343A));

        viewBinding.unlockAdBtnIv.setImageResource(night ? R.mipmap.ic_unlock_video_night
                : R.mipmap.ic_unlock_video);

        viewBinding.unlockRechargeLine.setBackgroundColor(ContextCompat.getColor(mContext, night ? R.color.color_333333 : R.color.color_E6E6E6));
        viewBinding.unlockRechargeItemTitle.setTextColor(ContextCompat.getColor(mContext, night ? R.color.color_EEEEEE : R.color.color_32343A));
        viewBinding.unlockRechargeGo.setTextColor(ContextCompat.getColor(mContext, night ? R.color.color_666666 : R.color.color_9C9CA0));
        viewBinding.unlockRechargeGoIv.setImageResource(night ? R.mipmap.ic_unlock_view_topup_more_night : R.mipmap.ic_unlock_view_topup_more);

        // Child adapters and the gold VIP card keep their own night flags, so they are told
        // directly.
        vipBannerAdapter.setModeNight(night);
        viewBinding.unlockVipGold.setModeNight(night);
        rechargeAdapter.setModeNight(night);

        viewBinding.unlockCheckbox.setButtonDrawable(R.drawable.select_checkbox2);
        viewBinding.unlockCheckbox.setTextColor(ContextCompat.getColor(mContext, night ? R.color.color_737373 : R.color.color_9C9CA0));

        viewBinding.unlockRechargeTv.setTextColor(ContextCompat.getColor(mContext, night ? R.color.color_737373 : R.color.color_9C9CA0));
        viewBinding.unlockRechargeIv.setImageResource(R.mipmap.me_icon_more3);

        viewBinding.shortUnlockTop.setBackgroundResource(night ? R.drawable.bg_short_unlock_top_night
                : R.drawable.bg_short_unlock_top);
        viewBinding.unlockShortTopIv.setImageResource(night ? R.mipmap.ic_unlock_top_night
                : R.mipmap.ic_unlock_top);
        viewBinding.shortUnlockTitle.setTextColor(ContextCompat.getColor(mContext, night ? R.color.color_EEEEEE : R.color.color_15161A));
        viewBinding.shortUnlockContentLl2.setBackgroundColor(ContextCompat.getColor(mContext, night ? R.color.color_131313 : R.color.color_FFFFFF));

        viewBinding.shortUnlockVipTitle.setTextColor(ContextCompat.getColor(mContext, night ? R.color.color_EEEEEE : R.color.color_15161A));
        viewBinding.shortUnlockVipTitleLine1.setBackgroundResource(night ? R.drawable.bg_unlock_short_line1_night
                : R.drawable.bg_unlock_short_line1);
        viewBinding.shortUnlockVipTitleLine2.setBackgroundResource(night ? R.drawable.bg_unlock_short_line2_night
                : R.drawable.bg_unlock_short_line2);


        viewBinding.shortUnlockVipTips1.setTextColor(ContextCompat.getColor(mContext, night ? R.color.color_DBDBDB : R.color.color_32343A));
        viewBinding.shortUnlockVipTipsIv1.setImageResource(night ? R.mipmap.ic_unlock_short_tips1_night
                : R.mipmap.ic_unlock_short_tips1);
        viewBinding.shortUnlockVipTips2.setTextColor(ContextCompat.getColor(mContext, night ? R.color.color_DBDBDB : R.color.color_32343A));
        viewBinding.shortUnlockVipTipsIv2.setImageResource(night ? R.mipmap.ic_unlock_short_tips2_night
                : R.mipmap.ic_unlock_short_tips2);
        viewBinding.shortUnlockVipTips3.setTextColor(ContextCompat.getColor(mContext, night ? R.color.color_DBDBDB : R.color.color_32343A));
        viewBinding.shortUnlockVipTipsIv3.setImageResource(night ? R.mipmap.ic_unlock_short_tips3_night
                : R.mipmap.ic_unlock_short_tips3);

        // Uses the field assigned at the top of this method, which equals night.
        unlockShortRechargeAdapter.setNightMode(isNightMode);

        if (unlockCallback != null && isSetBackground) {
            unlockCallback.redraw();
        }
    }


    /**
     * payPos indexes rechargeData.getMethods() and must be in range when methods exist.
     * bookDetailEntity must already be set, since its length_type is read first.
     */
    private void refreshRechargeUI(int payPos) {
        Logger.d("刷新充值浮层" + isenough());
        // Short dramas list every product in rechargeData.getList() without splitting by type or
        // method.
        if (bookDetailEntity.length_type == 2) {
            // 短剧处理充值方式

            if (rechargeData == null) {
                viewBinding.shortUnlockRechargeRv.setVisibility(View.GONE);
            } else {
                Logger.d("刷新充值浮层" + new Gson().toJson(rechargeData));
                viewBinding.shortUnlockRechargeRv.setVisibility(View.VISIBLE);
                unlockShortRechargeAdapter.replaceData(rechargeData.getList());
            }
        } else {
            // In the novel layout, offers appear only when they exist and the balance is short;
            // otherwise everything is hidden except the recharge button.
            if (rechargeData == null || isenough()) {
                viewBinding.unlockRechargeItem1.setVisibility(View.GONE);
                viewBinding.unlockRechargeItem2.setVisibility(View.GONE);
                viewBinding.unlockVipBanner.setVisibility(View.GONE);
                viewBinding.unlockVipGold.setVisibility(View.GONE);
                viewBinding.unlockRechargeItem.setVisibility(View.GONE);
                viewBinding.unlockRechargePayRv.setVisibility(View.GONE);
                viewBinding.unlockRechargeBtn.setVisibility(View.VISIBLE);
            } else {
                viewBinding.unlockRechargeItem1.setVisibility(View.VISIBLE);
                viewBinding.unlockRechargeItem2.setVisibility(View.VISIBLE);
                // topList is split by retain: 0 goes to the rotating banner, 4 marks a redeem
                // offer, and other values are dropped.
                if (rechargeData.getTopList() != null && !rechargeData.getTopList().isEmpty()) {
                    List<RechargeEntity> bannerGoldData = new ArrayList<>();
                    List<RechargeEntity> redeemEntityList = new ArrayList<>();
                    for (int i = 0; i < rechargeData.getTopList().size(); i++) {
                        if (rechargeData.getTopList().get(i).getRetain() == 0) {
                            bannerGoldData.add(rechargeData.getTopList().get(i));
                        } else if (rechargeData.getTopList().get(i).getRetain() == 4) {
                            // 记录充值兑换信息
                            redeemEntityList.add(rechargeData.getTopList().get(i));
                        }
                    }

                    // Only the first redeem offer is kept, in the UnlockManager singleton, where
                    // showBannerRedeemItem reads it; it is cleared when none is present.
                    if (redeemEntityList.isEmpty()) {
                        UnlockManager.getInstance().readRetainRecharge = null;
                    } else {
                        UnlockManager.getInstance().readRetainRecharge = redeemEntityList.get(0);
                    }

                    if (bannerGoldData.isEmpty()) {
                        viewBinding.unlockVipBanner.setVisibility(View.GONE);
                    } else {
                        viewBinding.unlockVipBanner.setVisibility(View.VISIBLE);
                        // refreshData replaces the banner contents; the redeem offer may then be
                        // added at index 0 by showBannerRedeemItem.
                        viewBinding.unlockVipBanner.refreshData(bannerGoldData);
                    }
                    showBannerRedeemItem();
                } else {
                    viewBinding.unlockVipBanner.setVisibility(View.GONE);
                }
                List<RechargeEntity> goldData = new ArrayList<>();
                List<RechargeEntity> goldMethodData = new ArrayList<>();
                // 是否有支付方式
                if (rechargeData.getMethods() == null || rechargeData.getMethods().isEmpty()) {
                    // 没有单独的支付方式
                    viewBinding.unlockRechargePayRv.setVisibility(View.GONE);
                    // With no separate payment methods, products come from the general list. Only
                    // retain 0 items count: type "1" is a coin product, and "2", "4" and "6" go to
                    // the gold VIP card. Other types are ignored.
                    for (int i = 0; i < rechargeData.getList().size(); i++) {
                        // 分为两类，一类是金币充值、一类是黄金vip
                        if (rechargeData.getList().get(i).getRetain() == 0) {
                            switch (rechargeData.getList().get(i).getItem_type()) {
                                case "1":
                                    goldData.add(rechargeData.getList().get(i));
                                    break;
                                case "2":
                                case "4":
                                case "6":
                                    goldMethodData.add(rechargeData.getList().get(i));
                                    break;
                            }
                        }
                    }
                } else {
                    viewBinding.unlockRechargePayRv.setVisibility(View.VISIBLE);
                    // With payment methods, products come from the method at payPos and follow the
                    // same retain and type split.
                    for (int i = 0; i < rechargeData.getMethods().get(payPos).getList().size(); i++) {
                        if (rechargeData.getMethods().get(payPos).getList().get(i).getRetain() == 0) {
                            // 分为两类，一类是金币充值、一类是黄金vip
                            switch (rechargeData.getMethods().get(payPos).getList().get(i).getItem_type()) {
                                case "1":
                                    // 金币类型
                                    goldData.add(rechargeData.getMethods().get(payPos).getList().get(i));
                                    break;
                                case "2":
                                case "4":
                                case "6":
                                    goldMethodData.add(rechargeData.getMethods().get(payPos).getList().get(i));
                                    break;
                            }
                        }
                    }
                }
                // The gold VIP card shows only the first qualifying plan.
                if (goldMethodData.isEmpty()) {
                    viewBinding.unlockVipGold.setVisibility(View.GONE);
                } else {
                    viewBinding.unlockVipGold.setVisibility(View.VISIBLE);
                    viewBinding.unlockVipGold.refreshGoldVipData(goldMethodData.get(0));
                }
                // Method data is reset on every refresh while the chosen index is kept, which is
                // why the click handlers check it against the list size.
                payAdapter.setNewData(rechargeData.getMethods());

                // Without coin products the grid and the method row are hidden, overriding the
                // earlier visibility of the method row, and the plain recharge button is shown
                // instead.
                if (goldData.isEmpty()) {
                    viewBinding.unlockRechargeItem.setVisibility(View.GONE);
                    viewBinding.unlockRechargePayRv.setVisibility(View.GONE);
                    viewBinding.unlockRechargeBtn.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.unlockRechargeItem.setVisibility(View.VISIBLE);
                    viewBinding.unlockRechargePayRv.setVisibility(View.VISIBLE);
                    viewBinding.unlockRechargeBtn.setVisibility(View.GONE);
                    // At most three products are shown, matching the three-column grid; for
                    // example, five products show the first three.
                    if (goldData.size() > 3) {
                        rechargeAdapter.setNewData(goldData.subList(0, 3));
                    } else {
                        rechargeAdapter.setNewData(goldData);
                    }
                }
            }
        }
    }

    /**
     * A null config is ignored. A new config with the same daily unlock count replaces the old one
     * without re-rendering; otherwise the panel refreshes and redraw is requested again.
     */
    public void setChapterRewardedVideoAdEntity(ChapterRewardedVideoAdEntity chapterRewardedVideoAdEntity) {
        if (chapterRewardedVideoAdEntity == null) {
            return;
        }
        // 是否返回相同数据
        if (this.chapterRewardedVideoAdEntity != null && this.chapterRewardedVideoAdEntity.getDayUnlockCount()
                == chapterRewardedVideoAdEntity.getDayUnlockCount()) {
            this.chapterRewardedVideoAdEntity = chapterRewardedVideoAdEntity;
        } else {
            this.chapterRewardedVideoAdEntity = chapterRewardedVideoAdEntity;
            refreshUI();
            if (unlockCallback != null) {
                unlockCallback.redraw();
            }
        }
    }

    /**
     * Stores the count by book and section id so replaceData can restore it; chapterBean must
     * already be set.
     */
    public void setHasWatchAdNum(int hasNum) {
        this.hasWatchAdNum = hasNum;
        UnlockWatchAdsUtils.saveWatchNum(chapterBean.getBook_id(), chapterBean.getSection_id(), hasNum);
        refreshUI();
    }


    /**
     * 点击解锁入口
     */
    public void clickVideoUnlock() {
        // With no ad config, a tap does nothing.
        if (chapterRewardedVideoAdEntity == null) return;
        // At or above the daily maximum, a dialog reports the limit, and cancelling it notifies
        // the host; this cast needs the context to be an Activity.
        if (chapterRewardedVideoAdEntity.getDayUnlockCount() >=
                chapterRewardedVideoAdEntity.getDayMaxUnlock()) {
            DialogUtils.showNoAdTimes((Activity) mContext, chapterRewardedVideoAdEntity.getDayMaxUnlock(), new DialogUtils.NoAdTimesCallback() {
                @Override
                public void onCancel() {
                    if (unlockCallback != null) {
                        unlockCallback.unlockAdsNoTime(chapterBean);
                    }
                }
            });
        } else {
            // Under the limit, the host runs the ad flow with the current progress for this
            // chapter.
            if (unlockCallback != null) {
                Logger.d("点击了" + chapterRewardedVideoAdEntity.getOpenStarmobiAdUnlock());
                unlockCallback.unlockAds(chapterBean, chapterRewardedVideoAdEntity, chapterPos, hasWatchAdNum);
            }
        }
    }


    /**
     * 豆子是否够
     */
    private boolean isenough() {
        // Reports true when there is no user or chapter, which hides the offers. Balances are
        // parsed from strings, with 0 as the default. Example: coins 30, rewards 20 and cost 40
        // give false when able_unlock_for_bean is 0 (bonus not counted) and true otherwise.
        UserEntity userEntity = UserUtils.getUserEntity();
        if (userEntity == null || chapterBean == null) return true;
        coins = NumberUtil.convertTodouble(userEntity.getMoney_coin(), 0);
        rewards = NumberUtil.convertTodouble(userEntity.getMoney_coupon(), 0);
        if (bookDetailEntity != null) {
            if (bookDetailEntity.getAble_unlock_for_bean() == 0) {
                return coins >= getRealCost();
            }
        }
        return coins + rewards >= getRealCost();
    }


    /**
     * 获取实际的书籍阅读所需金币
     */
    private long getRealCost() {
        // 含折扣
        if (bookDetailEntity != null && bookDetailEntity.getPromotion_discount() > 0) {
            // The discounted price rounds up: coin 15 and discount 70 give 15 × 70 / 100 = 10.5,
            // which becomes 11. Without a discount the coin value is rounded to the nearest whole
            // number. chapterBean must not be null.
            BigDecimal cost = BigDecimal.valueOf(chapterBean.getCoin());
            BigDecimal offCost = new BigDecimal(bookDetailEntity.getPromotion_discount());
            BigDecimal oneHundred = new BigDecimal(100);
            return cost.multiply(offCost).divide(oneHundred, 0, RoundingMode.CEILING).longValue();
        } else {
            return Math.round(chapterBean.getCoin());
        }
    }


    /**
     * 刷新礼物按钮
     */
    public void refreshGiftIcon() {
        // The gift icon shows while either stored redeem time is less than 15 minutes old;
        // INVISIBLE keeps its space, so the layout does not shift.
        long lastExitShowTime = SPUtils.get("recharge_dialog_last_redeem_show_time", 0L);
        long lastExitShowTime2 = SPUtils.get("reader_last_redeem_show_time", 0L);
        if (lastExitShowTime + 15 * 60 * 1000L > System.currentTimeMillis() ||
                lastExitShowTime2 + 15 * 60 * 1000L > System.currentTimeMillis()) {
            viewBinding.unlockGift.setVisibility(View.VISIBLE);
        } else {
            viewBinding.unlockGift.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Inflation happens here only when no binding exists; initView already creates one during
        // construction.
        if (viewBinding == null) {
            viewBinding = LayoutUnlockBinding.inflate(LayoutInflater.from(mContext), this, true);
        }
        Logger.d("UnlockView onAttachedToWindow");
    }

    @Override
    public void onDetachedFromWindow() {
        // Detaching only logs; the banner countdown keeps running until cancelTimer is called.
        super.onDetachedFromWindow();
        Logger.d("UnlockView onDetachedFromWindow");
    }

    /**
     * Stops the banner adapter's countdown; the host calls this when the panel is no longer
     * needed.
     */
    public void cancelTimer() {
        if (vipBannerAdapter != null) {
            vipBannerAdapter.cancelTimer();
        }
    }


}
