/*
 * Shows a bottom recharge sheet that loads purchasable items from the server for a given position,
 * prices them through Play Billing when the pay client is a GooglePay, and splits them into a coin
 * grid, one gold VIP card, a VIP banner and an optional retention offer. Purchases go through a
 * PayManager whose callback hides the loading dialog, shows result or reward dialogs, refreshes
 * the balance and closes the sheet. The expected order is constructor, optional setBookData, then
 * show(), which starts the item request before super.show() runs onCreate and builds the views.
 * Tapping close may first show a VIP redeem offer and then a task dialog before the sheet really
 * closes. onDestroy must be called by the owner to release the PayManager.
 */
package com.evvodex.vixs.bookreader.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.ProductDetails;
import com.evvodex.common.app.FastManager;
import com.evvodex.common.event.BusManager;
import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.log.Logger;
import com.evvodex.common.utils.DataUtils;
import com.evvodex.common.utils.LanguageType;
import com.evvodex.common.utils.OnNoDoubleClickListener;
import com.evvodex.common.utils.SPUtils;
import com.evvodex.common.utils.assist.DateUtil;
import com.evvodex.common.utils.convert.NumberUtil;
import com.evvodex.common.utils.view.SizeUtil;
import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.common.widget.LoadDialog;
import com.evvodex.vixs.R;
import com.evvodex.vixs.analytics.analySensor.SensorEvents;
import com.evvodex.vixs.analytics.analySensor.SensorsPool;
import com.evvodex.vixs.analytics.analySensor.bean.RechargeSensorsData;
import com.evvodex.vixs.bookreader.adpter.UnlockRechargeAdapter;
import com.evvodex.vixs.bookreader.page.ContentUtil;
import com.evvodex.vixs.bookreader.refactor.manager.UnlockManager;
import com.evvodex.vixs.bookreader.refactor.view.GoldVipView;
import com.evvodex.vixs.bookreader.refactor.view.UnlockVipBannerAdapter;
import com.evvodex.vixs.databinding.DialogReadRechargeBinding;
import com.evvodex.vixs.dialog.VIPPopDialog;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.googleservice.GoogleProxy;
import com.evvodex.vixs.googleservice.PriceQuerier;
import com.evvodex.vixs.main.activity.VIPActivity;
import com.evvodex.vixs.main.adapter.PayAdapter;
import com.evvodex.vixs.main.entity.AdvertEntity;
import com.evvodex.vixs.main.entity.OrderLocalEntity;
import com.evvodex.vixs.main.entity.PayServiceEntity;
import com.evvodex.vixs.main.entity.RechargeDataEntity;
import com.evvodex.vixs.main.entity.RechargeEntity;
import com.evvodex.vixs.main.event.JumpEvent;
import com.evvodex.vixs.main.event.JumpType;
import com.evvodex.vixs.pay.ErrorOderUtils;
import com.evvodex.vixs.pay.GooglePay;
import com.evvodex.vixs.pay.PayManager;
import com.evvodex.vixs.task.TaskActivity;
import com.evvodex.vixs.utils.AssetsUtil;
import com.evvodex.vixs.utils.LanguageUtil;
import com.evvodex.vixs.utils.LoginRewardDialogUtils;
import com.evvodex.vixs.utils.PayUtils;
import com.evvodex.vixs.utils.UserUtils;
import com.evvodex.vixs.widget.SpaceItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class RechargeDialog extends Dialog {

    /**
     * Null until onCreate inflates it; refreshBalance, onFinishedPlaystoreVipPrices and dismiss
     * can run before that and check it first.
     */
    private DialogReadRechargeBinding viewBinding;

    /**
     * Host activity, used for the fragment manager of result dialogs, for starting activities and,
     * in onDialogFinish, cast to AppCompatActivity.
     */
    private final FragmentActivity mContext;
    private UnlockRechargeAdapter rechargeAdapter;
    private PayAdapter payAdapter;
    /**
     * Created in initPay during onCreate, so it is still null on the first show(); show() checks
     * for that.
     */
    private PayManager payManager;
    private UnlockVipBannerAdapter rechargeVipAdapter;
    private ReadRechargeDialogListener rechargeDialogListener;
    /**
     * Order data for regular purchases, either from setBookData or built in onCreate from
     * buyPosition; it is handed back to payManager before each normal purchase because the redeem
     * offer installs modified copies.
     */
    private OrderLocalEntity orderLocal;
    private RechargeSensorsData sensorsData;
    private double chapterPrice = 0d;

    /**
     * First VIP top-list item whose retain value is 3, rebuilt on every VIP price pass; while it
     * is null the close button skips the VIP redeem offer.
     */
    private RechargeEntity retainRechargeEntity;
    private ReadVipRedeemDialog readVipRedeemDialog;
    /**
     * Both flags let each retention dialog appear at most once per showing; dismiss resets them.
     */
    private boolean isShowRedeemDialog = false;
    private boolean isShowRedeemTaskDialog = false;
    /**
     * Sent as the "position" request parameter, used to build URLs for external payment and
     * switched on in onCreate, where a null value would throw because switching on a null String
     * throws.
     */
    private String buyPosition;
    /**
     * Index into rechargeData.getMethods() whose item list is priced and shown;
     * checkGoogleProductPrice resets it to 0 when it is out of range.
     */
    private int payIndex = 0;
    /**
     * Created on first use and then reused for every purchase and restore.
     */
    public LoadDialog loadingDialog;
    /**
     * Task coins from the last verified subscription, read by onDialogFinish to decide whether to
     * show the VIP reward popup.
     */
    private String vipReward;
    private boolean isShowBalance;
    /**
     * Starts with the constructor value and is replaced by each successful item-list response.
     */
    private RechargeDataEntity rechargeData;
    /**
     * If this list is non-empty when initAdapter runs, it is rendered at once without waiting for
     * a price query.
     */
    List<RechargeEntity> rechargeEntityList;

    public RechargeDialog(@NonNull FragmentActivity context, boolean isShowBalance, String buyPosition, RechargeDataEntity rechargeData) {
        // Only stores arguments; views are built later in onCreate.
        super(context, R.style.ReadMenuDialog);
        this.mContext = context;
        this.isShowBalance = isShowBalance;
        this.rechargeData = rechargeData;
        this.buyPosition = buyPosition;
    }

    private void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = FastManager.getInstance().loadingDialog.getLoadingDialog(mContext);
        }
        // Checking isShowing avoids calling show again when several purchase paths trigger the
        // loading dialog in a row.
        if (!loadingDialog.getDialog().isShowing()) {
            loadingDialog.show();
        }
    }

    private void dismissLoadingDialog() {
        // Does nothing if no purchase or restore ever created the loading dialog.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public void setReadRechargeDialogListener(ReadRechargeDialogListener rechargeDialogListener) {
        this.rechargeDialogListener = rechargeDialogListener;
    }

    public void setBookData(OrderLocalEntity orderLocal, RechargeSensorsData sensorsData, double chapterPrice) {
        // Forces the recharge position to the pop-up entry whatever buyPosition is, and changes
        // the caller's own sensorsData object; because both fields are then non-null, onCreate
        // keeps them and skips its defaults.
        sensorsData.setRecharge_position(SensorEvents.RechargeEntry.rechargePopUp);
        this.chapterPrice = chapterPrice;
        this.orderLocal = orderLocal;
        this.sensorsData = sensorsData;
        // Returns early when called before onCreate, since viewBinding is still null then.
        refreshBalance();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = DialogReadRechargeBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        // If either object is missing, both are replaced. Example: buyPosition "3" gives the
        // vipCenter position and active id "1". A position outside "1" to "7" leaves both unset,
        // with only the channel "user_center".
        if (orderLocal == null || sensorsData == null) {
            orderLocal = new OrderLocalEntity();
            orderLocal.setChannel("user_center");
            sensorsData = new RechargeSensorsData();
            switch (buyPosition) {
                case "1":
                    sensorsData.setRecharge_position(SensorEvents.RechargeEntry.userCenter);
                    orderLocal.setActive_id("1");
                    break;
                case "2":
                    sensorsData.setRecharge_position(SensorEvents.RechargeEntry.reader);
                    orderLocal.setActive_id("2");
                    break;
                case "3":
                    sensorsData.setRecharge_position(SensorEvents.RechargeEntry.vipCenter);
                    orderLocal.setActive_id("1");
                    break;
                case "4":
                    // 弹窗充值
                    sensorsData.setRecharge_position(SensorEvents.RechargeEntry.rechargePopUp);
                    orderLocal.setActive_id("14");
                    break;
                case "5":
                    // 充值5折
                    sensorsData.setRecharge_position(SensorEvents.RechargeEntry.RECHARGE_discount_50);
                    orderLocal.setActive_id("17");
                    break;
                case "6":
                    // 充值折扣金币送100%
                    sensorsData.setRecharge_position(SensorEvents.RechargeEntry.RECHARGE_FREE_100);
                    orderLocal.setActive_id("18");
                    break;
                case "7":
                    // 充值折扣金币送1
                    sensorsData.setRecharge_position(SensorEvents.RechargeEntry.RECHARGE_SEND_1);
                    orderLocal.setActive_id("19");
                    break;
            }
        }
        // The window is set up after setContentView so the size and gravity apply to the inflated
        // content.
        setUpWindow();
        viewBinding.rechargeTips.setVisibility(isShowBalance ? View.VISIBLE : View.GONE);
        viewBinding.rechargeBalanceLl.setVisibility(isShowBalance ? View.VISIBLE : View.GONE);
        // Order matters: initPay builds payManager, which checkGoogleProductPrice inspects, and
        // initAdapter builds payAdapter, which refreshRechargeUI uses.
        initPay();
        initListener();
        initAdapter();
        refreshRechargeUI();

        // Turns the FAQ and restore words inside the help text into tappable links.
        createLink(mContext, viewBinding.rechargeHelp, mContext.getResources().getString(R.string.充值有问题), mContext.getResources().getString(R.string.FAQ), mContext.getResources().getString(R.string.恢复));
    }

    private void setUpWindow() {
        Window window = this.getWindow();
        // The sheet cannot be closed by back or an outside tap, so every close goes through the
        // close button, with its retention logic, or through the pay callbacks.
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            // Height is 80% of the physical screen height taken from system metrics; for example
            // 2400 px gives (int)(2400 * 0.8) = 1920 px.
            lp.height = (int) (Resources.getSystem().getDisplayMetrics().heightPixels * 0.8);
            lp.gravity = Gravity.BOTTOM;
            window.setAttributes(lp);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    private void initListener() {
        viewBinding.rechargeBalanceCoins.setTypeface(AssetsUtil.getTypefacePoppinsSemiBold(mContext));
        viewBinding.rechargeBalanceBonus.setTypeface(AssetsUtil.getTypefacePoppinsSemiBold(mContext));
        viewBinding.rechargeClose.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The close event needs a group id taken from the first coin item, so nothing is
                // logged while the grid is empty.
                if (rechargeAdapter.getData().size() > 0) {
                    // 充值页面取消埋点
                    SensorsPool.rechargeViewClick(sensorsData, rechargeAdapter.getData().get(0).getRecharge_group_id(), SensorEvents.RechargeClickElement.close);
                }
                LanguageType mLanguage = LanguageType.ENGLISH;
                // The stored language is used as a prefix, so the recharged and unlocked flags are
                // kept separately for each language.
                String LANGUAGE = SPUtils.get("LOCAL_LANGUAGE", mLanguage.getLanguage());
                //是否充值过
                boolean IS_RECHARGE_ED = SPUtils.get(LANGUAGE + "IS_RECHARGE_ED", false);
                boolean IS_UNLOCK_ED = SPUtils.get(LANGUAGE + "IS_UNLOCK_ED", false);
                boolean is_first_meet_unlock_view = SPUtils.get("is_first_meet_unlock_view", true);
                long recharge_dialog_last_redeem_show_time = SPUtils.get("recharge_dialog_last_redeem_show_time", 0L);
                int redeem_dialog_show_num = SPUtils.get("redeem_dialog_show_num", 0);

                // Retention dialogs are offered only to users who have never unlocked or
                // recharged, who were not shown the offer today, and whose stored show count is
                // below 3.
                if (!IS_UNLOCK_ED
                        && !IS_RECHARGE_ED
                        && !DateUtil.isToday(recharge_dialog_last_redeem_show_time)
                        && redeem_dialog_show_num < 3
                ) {
                    if (retainRechargeEntity != null && !isShowRedeemDialog) {
                        // Storing the show time makes the isToday check block a second offer on
                        // the same day, and lets showBannerRedeemItem recompute the offer's end
                        // time.
                        SPUtils.put("recharge_dialog_last_redeem_show_time", System.currentTimeMillis());
                        // 挽留VIP礼包，15分钟后失效
                        long recharge_dialog_last_redeem_end_time = System.currentTimeMillis() + 15 * 60 * 1000;
                        readVipRedeemDialog = new ReadVipRedeemDialog(mContext, retainRechargeEntity, recharge_dialog_last_redeem_end_time);
                        readVipRedeemDialog.setRedeemListener(new ReadVipRedeemDialog.RedeemListener() {
                            @Override
                            public void goBuy(RechargeEntity rechargeEntity) {
                                Gson gson = new Gson();
                                // Gson round trips give deep copies, so the POP_UP_GUIDE position
                                // and active id "16" apply only to this purchase; the next normal
                                // purchase resets payManager to the original objects.
                                RechargeSensorsData sensorsDatad = gson.fromJson(gson.toJson(sensorsData), RechargeSensorsData.class);
                                sensorsDatad.setRecharge_position(SensorEvents.RechargeEntry.POP_UP_GUIDE);
                                OrderLocalEntity orderLocal = gson.fromJson(gson.toJson(RechargeDialog.this.orderLocal), OrderLocalEntity.class);
                                orderLocal.setActive_id("16");
                                payManager.setOrderLocalEntity(orderLocal, sensorsDatad);
                                checkBuy(rechargeEntity);
                            }
                        });
                        readVipRedeemDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                // When the redeem dialog closes, its item is added to the front of
                                // the VIP banner as long as the fifteen minute window is still
                                // open.
                                showBannerRedeemItem();
                            }
                        });
                        // 挽留VIP礼包埋点
                        SensorsPool.rechargeViewClick(sensorsData, retainRechargeEntity.getRecharge_group_id(), SensorEvents.RechargeClickElement.rechargeRetain);
                        readVipRedeemDialog.show();
                        isShowRedeemDialog = true;
                        // Returning keeps this sheet open; the next close tap moves on to the task
                        // dialog, because isShowRedeemDialog is now true.
                        return;
                    }

                    // Shown on a later close tap, or on the first one when there is no retain
                    // item. After it has been shown, the next tap falls through and closes the
                    // sheet.
                    if (!isShowRedeemTaskDialog) {
                        // 充值页面弹任务
                        if (rechargeAdapter != null && !rechargeAdapter.getData().isEmpty()) {
                            // 充值页面任务点击埋点
                            SensorsPool.rechargeViewClick(sensorsData, rechargeAdapter.getItem(0).getRecharge_group_id(), SensorEvents.RechargeClickElement.taskRetain);
                        }
                        RedeemTaskDialog redeemTaskDialog = new RedeemTaskDialog(mContext);
                        // Only a positive result opens the task screen and closes this sheet;
                        // otherwise the sheet stays open.
                        redeemTaskDialog.setRedeemTaskDialogListener(success -> {
                            if (success) {
                                mContext.startActivity(new Intent(mContext, TaskActivity.class));
                                RechargeDialog.this.dismiss();
                            }
                        });
                        redeemTaskDialog.show();
                        isShowRedeemTaskDialog = true;
                        return;
                    }

                }

                // Reached when the user does not qualify for retention or both retention dialogs
                // have already been shown.
                RechargeDialog.this.dismiss();
            }
        });

        viewBinding.rechargeGoldItem.setOnItemClick(new GoldVipView.OnItemClick() {
            @Override
            public void onItem(@NotNull RechargeEntity entity) {
                // Restores the original order data before buying, undoing any copy installed by
                // the redeem offer.
                payManager.setOrderLocalEntity(orderLocal, sensorsData);
                checkBuy(entity);
            }

            @Override
            public void onDetail() {
                VIPActivity.jumpVIPActivity(mContext, orderLocal);
            }
        });
    }

    private void showBannerRedeemItem() {
        // Lets the unlock view, if there is one, update its gift icon so it follows the offer's
        // state.
        if (UnlockManager.getInstance().getUnlockView() != null) {
            UnlockManager.getInstance().getUnlockView().refreshGiftIcon();
        }
        long recharge_dialog_last_redeem_show_time = SPUtils.get("recharge_dialog_last_redeem_show_time", 0L);
        // End time is the stored show time plus 900000 ms. Example: shown at T and checked at T
        // plus 10 minutes, the end T plus 15 minutes is still ahead, so the item is inserted with
        // its remaining countdown.
        long recharge_dialog_last_redeem_end_time = recharge_dialog_last_redeem_show_time + 15 * 60 * 1000;
        if (retainRechargeEntity != null && recharge_dialog_last_redeem_end_time > System.currentTimeMillis()) {
            rechargeVipAdapter.setRedeemEntity(retainRechargeEntity, recharge_dialog_last_redeem_end_time);
            // Posting defers the insert to the banner's message queue, so it runs after the
            // current UI work, including any refreshData just issued.
            viewBinding.rechargeReadVip.post(new Runnable() {
                @Override
                public void run() {
                    viewBinding.rechargeReadVip.insertItem(0, retainRechargeEntity);
                    viewBinding.rechargeReadVip.setVisibility(viewBinding.rechargeReadVip.getData().isEmpty() ? View.GONE : View.VISIBLE);
                }
            });
        }
    }

    private void initPay() {
        // Every callback that ends a purchase or restore attempt hides the loading dialog before
        // showing its own feedback.
        payManager = new PayManager()
                .setOrderLocalEntity(orderLocal, sensorsData)
                .setPayCallBack(new PayManager.PayCallBack() {
                    @Override
                    public void createOrderFail(int code, String errorMsg) {
                        dismissLoadingDialog();
                        payManager.showResultDialog(mContext.getSupportFragmentManager(), 0, orderLocal.getItem_type(), null, null, null);
                    }

                    @Override
                    public void onBuying(OrderLocalEntity orderLocal) {
                        dismissLoadingDialog();
                        ToastUtils.show(R.string.支付遇到问题);
                    }

                    @Override
                    public void onPayFailed(OrderLocalEntity orderLocal, String errorMsg) {
                        dismissLoadingDialog();
                        // A failed VIP order passes result type 5 to the result dialog and any
                        // other order passes 0.
                        if ("1".equals(orderLocal.getIsVip())) {
                            payManager.showResultDialog(mContext.getSupportFragmentManager(), 5, orderLocal.getItem_type(), null, null, null);
                        } else {
                            payManager.showResultDialog(mContext.getSupportFragmentManager(), 0, orderLocal.getItem_type(), null, null, null);
                        }
                    }

                    @Override
                    public void onPayCancel(OrderLocalEntity orderLocal) {
                        dismissLoadingDialog();
                        ToastUtils.show(R.string.取消购买);
                    }

                    @Override
                    public void onServiceVerifySuccess(OrderLocalEntity orderLocal, PayServiceEntity serviceEntity) {
                        dismissLoadingDialog();
                        // A verified payment closes the redeem offer dialog if it is still open.
                        if (readVipRedeemDialog != null) readVipRedeemDialog.dismiss();

                        // A non-empty agent id selects the recharge-for-a-friend reward dialog
                        // instead of the normal result dialog.
                        String agent_id = orderLocal != null ? orderLocal.getAgent_id() : "";
                        if (!TextUtils.isEmpty(agent_id)) {
                            payManager.showRewardDialog(mContext.getSupportFragmentManager(), mContext.getResources().getString(R.string.替好友充值成功), serviceEntity.getTask_coin(), mContext.getResources().getString(R.string.收到));
                        } else {
                            // 订阅类商品
                            if ("1".equals(serviceEntity.getIs_subscription())) {
                                // 单独处理累消商品
                                if (orderLocal.getItem_type().equals("6")) {
                                    payManager.showResultDialog(mContext.getSupportFragmentManager(), 1, orderLocal.getItem_type(), DataUtils.getMoneyFormat(serviceEntity.getCoin()), DataUtils.getMoneyFormat(serviceEntity.getCoupon()), serviceEntity.getRead_vip_expires());
                                } else {
                                    vipReward = serviceEntity.getTask_coin(); // 用于VIP订阅成功后弹出获得的金币
                                    payManager.showResultDialog(mContext.getSupportFragmentManager(), 4, orderLocal.getItem_type(), DataUtils.getMoneyFormat(serviceEntity.getCoin()), "", serviceEntity.getVip_expires());
                                    UserUtils.saveVipExpires(serviceEntity.getIs_vip(), serviceEntity.getVip_title(), serviceEntity.getVip_expires());
                                }
                            } else {
                                if (orderLocal.getItem_type().equals("4")) {
                                    payManager.showResultDialog(mContext.getSupportFragmentManager(), 1, orderLocal.getItem_type(), DataUtils.getMoneyFormat(serviceEntity.getCoin()), DataUtils.getMoneyFormat(serviceEntity.getCoupon()), serviceEntity.getRead_vip_expires());
                                } else {
                                    payManager.showResultDialog(mContext.getSupportFragmentManager(), 1, orderLocal.getItem_type(), DataUtils.getMoneyFormat(serviceEntity.getCoin()), DataUtils.getMoneyFormat(serviceEntity.getCoupon()), serviceEntity.getRead_vip_expires());
                                }
                            }
                        }

                        // Runs after every verified payment, whichever dialog was chosen above.
                        refreshBalance();
                    }

                    @Override
                    public void onServiceVerifyFailed(OrderLocalEntity orderLocal, String errorMsg) {
                        dismissLoadingDialog();
                        payManager.showResultDialog(mContext.getSupportFragmentManager(), 0, orderLocal.getItem_type(), null, null, "");
                    }

                    @Override
                    public void onDialogFinish(OrderLocalEntity orderLocalEntity) {
                        Logger.d("onFinishPage到这里了");
                        // For item types "2" and "5", the sheet closes only through the VIP popup;
                        // if vipReward is empty or zero, nothing happens here and the sheet stays
                        // open.
                        if ("2".equals(orderLocalEntity.getItem_type()) || "5".equals(orderLocalEntity.getItem_type())) {
                            if (!TextUtils.isEmpty(vipReward) && Double.valueOf(vipReward) != 0) {
                                VIPPopDialog vipPopDialog = VIPPopDialog.newInstance(vipReward);
                                vipPopDialog.setOnClickListener(() -> {
                                    vipPopDialog.dismiss();
                                    // Visitors are first offered a login dialog, and the sheet
                                    // closes only from that dialog's callback.
                                    if (UserUtils.isVisitor()) {
                                        LoginRewardDialogUtils.showRechargeLoginDialog((AppCompatActivity) mContext, () -> {
                                            RechargeDialog.this.dismiss();
                                        });
                                    } else {
                                        RechargeDialog.this.dismiss();
                                    }
                                });
                                vipPopDialog.show(((AppCompatActivity) mContext).getSupportFragmentManager(), "vip");
                            }
                        } else {
                            if (UserUtils.isVisitor()) {
                                LoginRewardDialogUtils.showRechargeLoginDialog((AppCompatActivity) mContext, () -> {
                                    RechargeDialog.this.dismiss();
                                });
                            } else {
                                RechargeDialog.this.dismiss();
                            }
                        }
                    }

                    @Override
                    public void onDialogCancel(OrderLocalEntity orderLocal) {
                        dismissLoadingDialog();
                        // Posts a jump to the task screen unless the order came from the read
                        // page; the default channel "user_center" set in onCreate does post it.
                        if (orderLocal != null && !orderLocal.getChannel().equals("readpage")) {
                            BusManager.getBus().post(new JumpEvent(JumpType.TASK));
                        }
                        RechargeDialog.this.dismiss();
                    }

                    @Override
                    public void onDialogHelp(OrderLocalEntity orderLocal) {
                    }

                    @Override
                    public void onDialogRepay(OrderLocalEntity orderLocal) {
                    }

                    @Override
                    public void retrieveSuccess(PayServiceEntity orderLocal) {
                        dismissLoadingDialog();
                        ToastUtils.show(mContext.getResources().getString(R.string.已恢复成功));
                        // The parameter named orderLocal is really a PayServiceEntity, and the
                        // result dialog always gets item type "1" with the restored coin and
                        // coupon amounts.
                        payManager.showResultDialog(mContext.getSupportFragmentManager(), 1, "1", DataUtils.getMoneyFormat(orderLocal.getMoney_coin()), DataUtils.getMoneyFormat(orderLocal.getMoney_coupon()), null);
                    }

                    @Override
                    public void retrieveFail(int code, String msg) {
                        dismissLoadingDialog();
                        ToastUtils.show(mContext.getResources().getString(R.string.无可恢复订单));
                    }
                }).init(mContext);
    }

    private void initAdapter() {
        // Banner adapter for VIP top-list items; its timers are cancelled in dismiss.
        rechargeVipAdapter = new UnlockVipBannerAdapter(mContext, true);
        rechargeVipAdapter.setUnlockVipBannerCall(new UnlockVipBannerAdapter.UnlockVipBannerCall() {
            @Override
            public void countDown(@NotNull RechargeEntity data) {
                if (UnlockManager.getInstance().getUnlockView() != null) {
                    UnlockManager.getInstance().getUnlockView().refreshGiftIcon();
                }
                // When an item's countdown ends, only the first banner entry with the same id is
                // removed, and the banner is hidden once it is empty.
                List<RechargeEntity> data1 = viewBinding.rechargeReadVip.getData();
                for (int i = 0; i < viewBinding.rechargeReadVip.getData().size(); i++) {
                    if (data1.get(i).getId().equals(data.getId())) {
                        viewBinding.rechargeReadVip.removeItem(i);
                        break;
                    }
                }
                viewBinding.rechargeReadVip.setVisibility(viewBinding.rechargeReadVip.getData().isEmpty() ? View.GONE : View.VISIBLE);
            }
        });
        viewBinding.rechargeReadVip.setAdapter(rechargeVipAdapter).setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
            @Override
            public void onPageClick(View clickedView, int position) {
                showLoadingDialog();
                // Banner taps buy directly through payManager, without the Google service check in
                // checkBuy, using whatever order data payManager holds at that moment.
                payManager.buy((RechargeEntity) viewBinding.rechargeReadVip.getData().get(position));
                payManager.analyticsSHowVipDialog();
            }
        }).create();

        // Coin items are laid out three per row with 12dp gaps.
        viewBinding.rechargeRv.setLayoutManager(new GridLayoutManager(mContext, 3));
        viewBinding.rechargeRv.addItemDecoration(new SpaceItemDecoration(3, SizeUtil.dp2px(12f), false));
        // With splitting off, two items cannot be tapped at once, which would start two purchases.
        viewBinding.rechargeRv.setMotionEventSplittingEnabled(false);
        rechargeAdapter = new UnlockRechargeAdapter();
        rechargeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                rechargeAdapter.setChoose(position);
                // Resets payManager to the original order data before buying, undoing any copy
                // installed by the redeem offer.
                payManager.setOrderLocalEntity(orderLocal, sensorsData);
                checkBuy((RechargeEntity) rechargeAdapter.getItem(position));
            }
        });
        viewBinding.rechargeRv.setAdapter(rechargeAdapter);

        viewBinding.payRv.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        viewBinding.payRv.setMotionEventSplittingEnabled(false);
        payAdapter = new PayAdapter();
        payAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Switching pay method stores the index and reprices that method's own item list
                // before the selection is highlighted.
                payIndex = position;
                checkGoogleProductPrice();
                payAdapter.setChooseIndex(position);
            }
        });
        viewBinding.payRv.setAdapter(payAdapter);
        // rechargeEntityList is never assigned in this class, so this path only renders items set
        // on the field from outside.
        if (rechargeEntityList != null && !rechargeEntityList.isEmpty()) {
            onFinishedPlaystorePrices(rechargeEntityList);
        }
    }

    private void checkBuy(RechargeEntity rechargeEntity) {
        // Without Google services, no purchase is attempted, not even an external one; a result
        // dialog of type 6 is shown instead.
        if (!GoogleProxy.isSupportGoogleService()) {
            payManager.showResultDialog(mContext.getSupportFragmentManager(), 6, rechargeEntity.getItem_type(), null, null, null);
            return;
        }
        // VIP items always go through payManager, whatever pay method is selected.
        if ("1".equals(rechargeEntity.getIs_vip())) {
            showLoadingDialog();
            payManager.buy(rechargeEntity);
            payManager.analyticsSHowVipDialog();
        } else {
            // 金币商品：所选支付方式有支付地址时走外部支付
            if (rechargeEntity.getItem_type().equals("1") && payAdapter.getChooseIndex() < payAdapter.getData().size() && !TextUtils.isEmpty(payAdapter.getItem(payAdapter.getChooseIndex()).getPayUrl())) {
                // 非googlepay，跳转地址
                String url = PayUtils.replaceData(payAdapter.getItem(payAdapter.getChooseIndex()).getPayUrl(), buyPosition, rechargeEntity, payManager.getOrderLocalEntity());
                ContentUtil.jumpBrowser(mContext, url);
            } else { //googlepay;
                showLoadingDialog();
                payManager.buy(rechargeEntity);
            }
        }
    }

    private void refreshBalance() {
        // Also called from setBookData and show(), which can run before onCreate has inflated the
        // views.
        if (viewBinding == null) {
            return;
        }
        // Without a logged-in user entity, both balances show "0".
        if (UserUtils.getUserEntity() == null) {
            viewBinding.rechargeBalanceCoins.setText("0");
            viewBinding.rechargeBalanceBonus.setText("0");
        } else {
            viewBinding.rechargeBalanceCoins.setText(NumberUtil.splitToInt(UserUtils.getUserEntity().getMoney_coin()));
            viewBinding.rechargeBalanceBonus.setText(NumberUtil.splitToInt(UserUtils.getUserEntity().getMoney_coupon()));
        }
    }

    @Override
    public void show() {
        // Starts a new item request on every show; on the first show this happens before onCreate,
        // and the response is handled asynchronously.
        getRechargeList();
        refreshBalance();
        // On the first show payManager is still null, because onCreate runs inside super.show().
        if (payManager != null) {
            payManager.setOrderLocalEntity(orderLocal, sensorsData);
        }
        super.show();
    }

    @Override
    public void dismiss() {
        // Resetting the flags lets retention dialogs show again on the next showing, still subject
        // to the stored daily and count limits.
        isShowRedeemDialog = false;
        isShowRedeemTaskDialog = false;

        if (rechargeVipAdapter != null) {
            rechargeVipAdapter.cancelTimer();
        }
        if (viewBinding != null) {
            // Stops the banner, which is otherwise left running after the sheet closes.
            viewBinding.rechargeReadVip.onDestroy();
        }

        super.dismiss();
    }

    /**
     * Not a Dialog lifecycle callback; the owner must call it, usually when the host is destroyed,
     * to release payManager.
     */
    public void onDestroy() {
        if (payManager != null) {
            payManager.destroy();
        }
    }

    public interface ReadRechargeDialogListener {
    }

    public void getRechargeList() {
        // Sends an empty agent_id together with the position.
        ViseHttp.POST("pay/itemListV2")
                .addParam("agent_id", "")
                .addParam("position", buyPosition)
                .request(new ACallback<BaseTr<RechargeDataEntity>>() {
                    @Override
                    public void onSuccess(BaseTr<RechargeDataEntity> data) {
                        // Only a result of 1 with data replaces rechargeData; a failure, or any
                        // other result, leaves the previous items on screen.
                        if (data.getResult() == 1 && data.getData() != null) {
                            rechargeData = data.getData();
                            refreshRechargeUI();
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {

                    }
                });
    }

    private void refreshRechargeUI() {
        // Also guards the call from onCreate when the constructor got no data and no response has
        // arrived yet.
        if (rechargeData == null) {
            return;
        }

        // Runs before the method list is replaced, so it reads the new rechargeData with the
        // current payIndex.
        checkGoogleProductPrice();
        if (rechargeData.getMethods() != null && !rechargeData.getMethods().isEmpty()) {
            // Keeps the highlighted method valid: a choose index of 2 with only 2 methods is reset
            // to 0.
            if (payAdapter.getChooseIndex() >= rechargeData.getMethods().size()) {
                payAdapter.setChooseIndex(0);
            }
            payAdapter.setNewData(rechargeData.getMethods());
            // Assumes getInfo() is present whenever pay methods are sent.
            viewBinding.payTitle.setText(rechargeData.getInfo().getPayMethod());
            viewBinding.payLl.setVisibility(View.VISIBLE);
            // FLAG_SECURE stops screenshots and display on non-secure screens while pay methods
            // are listed, and is cleared when none are.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            payAdapter.setChooseIndex(0);
            payAdapter.setNewData(new ArrayList<>());
            viewBinding.payLl.setVisibility(View.GONE);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }

        checkGoogleVipPrice();
    }

    private void checkGoogleProductPrice() {
        List<RechargeEntity> list = new ArrayList<>();
        // Uses the chosen method's items when payIndex is in range, or the top-level list
        // otherwise. Example: 2 methods with payIndex 3 falls back to rechargeData.getList() and
        // resets payIndex to 0.
        if (rechargeData.getMethods() != null && !rechargeData.getMethods().isEmpty() && rechargeData.getMethods().size() > payIndex) {
            list.addAll(rechargeData.getMethods().get(payIndex).getList());
        } else {
            payIndex = 0;
            list.addAll(rechargeData.getList());
        }

        // Only a GooglePay client has a billing client to query; otherwise the server's own prices
        // are shown unchanged.
        if (payManager != null && payManager.payClient instanceof GooglePay) {
            GooglePay pay = (GooglePay) payManager.payClient;
            new PriceQuerier(pay.billingClient).queryPrices(list, new PriceQuerier.QueryPriceListener() {
                @Override
                public void onGotPrices(int result, List<ProductDetails> products) {
                    // Writes the Play prices into the same list objects before they are rendered;
                    // the result code is not checked.
                    PriceQuerier.updateProductPrices(list, products);
                    onFinishedPlaystorePrices(list);
                }
            });
        } else {
            onFinishedPlaystorePrices(list);
        }
    }

    private void checkGoogleVipPrice() {
        // Without top-list items the banner is simply hidden, and retainRechargeEntity keeps
        // whatever value it had.
        if (rechargeData != null && rechargeData.getTopList() != null && !rechargeData.getTopList().isEmpty()) {
            if (payManager != null && payManager.payClient instanceof GooglePay) {
                GooglePay pay = (GooglePay) payManager.payClient;
                new PriceQuerier(pay.billingClient).queryPrices(rechargeData.getTopList(), new PriceQuerier.QueryPriceListener() {
                    @Override
                    public void onGotPrices(int result, List<ProductDetails> products) {
                        PriceQuerier.updateProductPrices(rechargeData.getTopList(), products);
                        onFinishedPlaystoreVipPrices(rechargeData.getTopList());
                    }
                });
            } else {
                onFinishedPlaystoreVipPrices(rechargeData.getTopList());
            }
        } else {
            viewBinding.rechargeReadVip.setVisibility(View.GONE);
        }
    }

    /**
     * 充值vip
     */
    private void onFinishedPlaystoreVipPrices(List<RechargeEntity> list) {
        // Cleared first, so a list without a retain-3 item removes any earlier offer. Example:
        // retain values [0, 3, 3, 1] give one banner item and the first retain-3 item as the
        // offer; the rest are dropped.
        retainRechargeEntity = null;
        List<RechargeEntity> vipBannerList = new ArrayList<>();
        List<RechargeEntity> retainList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getRetain() == 0) {
                vipBannerList.add(list.get(i));
            } else if (list.get(i).getRetain() == 3) {
                retainList.add(list.get(i));
            }
        }

        if (!retainList.isEmpty()) {
            retainRechargeEntity = retainList.get(0);
        }

        // The price callback can arrive after the sheet's views were inflated or before; without
        // views only the retain item is updated.
        if (viewBinding != null) {
            viewBinding.rechargeReadVip.setVisibility(vipBannerList.isEmpty() ? View.GONE : View.VISIBLE);
            viewBinding.rechargeReadVip.refreshData(vipBannerList);
        }

        // Puts the retain offer back at the front of the refreshed banner while its fifteen minute
        // window is still open.
        showBannerRedeemItem();
    }

    /**
     * 解锁页充值
     */
    private void onFinishedPlaystorePrices(List<RechargeEntity> list) {
        // 金币
        List<RechargeEntity> coinList = new ArrayList<>();
        // Item type "1" goes to the coin grid, types "2", "4" and "6" go to the gold card, which
        // shows only the first of them, and any other type is not shown.
        List<RechargeEntity> vipList = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            switch (list.get(i).getItem_type()) {
                case "1":
                    coinList.add(list.get(i));
                    break;
                case "2":
                case "4":
                case "6":
                    vipList.add(list.get(i));
                    break;
            }
        }

        if (vipList.isEmpty()) {
            viewBinding.rechargeGoldItem.setVisibility(View.GONE);
        } else {
            viewBinding.rechargeGoldItem.setVisibility(View.VISIBLE);
            viewBinding.rechargeGoldItem.refreshGoldVipData(vipList.get(0));
        }

        rechargeAdapter.setNewData(coinList);
        // The balance is refreshed together with each new item list.
        refreshBalance();

        if (!list.isEmpty()) {
            // The show event uses the group id of the first item of the whole list, whatever its
            // type.
            SensorsPool.rechargeViewShow(sensorsData, list.get(0).getRecharge_group_id());
        }
    }


    /**
     * 链接调整
     */
    public void createLink(Activity context, TextView textView, String message, String faq, String retrieve) {
        // An empty message or link word leaves the TextView text unchanged.
        if (TextUtils.isEmpty(message) || TextUtils.isEmpty(faq) || TextUtils.isEmpty(retrieve)) {
            return;
        }
        SpannableString ss = new SpannableString(message);

        // Only the first occurrence of each link word gets a span. Example: in "Need help? FAQ or
        // Restore", "FAQ" at index 11 is spanned over 11 to 14.
        int faq1 = message.indexOf(faq);
        int retrieve2 = message.indexOf(retrieve);
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                //内部浏览跳转
                AdvertEntity advertEntity = new AdvertEntity();
                // Goal type 1 with the FAQ URL makes jumpAdvert open the FAQ page.
                advertEntity.setGoal_type(1);
                advertEntity.setAdvert_url(LanguageUtil.getFaqUrl());
                ContentUtil.jumpAdvert(context, advertEntity, null);
                // The FAQ event needs a group id from the first coin item, so it is skipped while
                // the grid is empty.
                if (rechargeAdapter.getData().size() > 0) {
                    // 有问题 FAQ点击埋点
                    SensorsPool.rechargeViewClick(sensorsData, rechargeAdapter.getItem(0).getRecharge_group_id(), SensorEvents.RechargeClickElement.FAQ);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Without a call to super, the default link colour and underline are not applied;
                // the colour and underline come from the separate spans added below.
                ds.setUnderlineText(false);// 去掉下划线
            }
        };

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                OrderLocalEntity lastErrorOrder = ErrorOderUtils.getLastErrorOrder();
                // An order with no service order id cannot be restored, so it is removed from the
                // error list, which is also called with null, and a toast says nothing can be
                // restored.
                if (lastErrorOrder == null || TextUtils.isEmpty(lastErrorOrder.getServiceOrderId())) {
                    ErrorOderUtils.removeErrorOrder(lastErrorOrder);
                    ToastUtils.show(context.getResources().getString(R.string.无可恢复订单));
                } else {
                    showLoadingDialog();
                    // The result comes back through retrieveSuccess or retrieveFail in initPay,
                    // and both hide this loading dialog.
                    payManager.retrieveOrder(lastErrorOrder);
                }

                if (rechargeAdapter.getData().size() > 0) {
                    // 有问题 立即恢复点击埋点
                    SensorsPool.rechargeViewClick(sensorsData, rechargeAdapter.getItem(0).getRecharge_group_id(), SensorEvents.RechargeClickElement.retrieve);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);// 去掉下划线
            }
        };

        // EXCLUSIVE_EXCLUSIVE keeps the spans from spreading onto text inserted at either edge.
        ss.setSpan(clickableSpan1, faq1, faq1 + faq.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(clickableSpan2, retrieve2, retrieve2 + retrieve.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Both links use the same colour resource, read through the older getColor(int) method.
        ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(context.getResources().getColor(R.color.color_32343A));
        ss.setSpan(foregroundColorSpan1, faq1, faq1 + faq.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        UnderlineSpan underlineSpan1 = new UnderlineSpan();//添加下划线
        ss.setSpan(underlineSpan1, faq1, faq1 + faq.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(context.getResources().getColor(R.color.color_32343A));
        ss.setSpan(foregroundColorSpan2, retrieve2, retrieve2 + retrieve.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        UnderlineSpan underlineSpan2 = new UnderlineSpan();//添加下划线
        ss.setSpan(underlineSpan2, retrieve2, retrieve2 + retrieve.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setText(ss);
        // 必须要加上这个属性点击事件才有效
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
