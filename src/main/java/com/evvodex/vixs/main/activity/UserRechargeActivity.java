/*
 * Runs the recharge screen: it loads purchasable items for a chosen payment method, prices them
 * from the store when Google billing is present, starts purchases through PayManager and shows
 * retention dialogs on back press. initView creates the PayManager (wired to PayConsumer), the
 * status layout and, through setupViews, the adapters, so it must run before loadData or any
 * refresh, which use them. loadPayItems stores the response in rechargeData, and loadRechargeList
 * then picks the list for methodIndex and hands it to showRechargeList. That step also pulls out
 * the card_type 9 item as redeemEntity. onBackPressed reads redeemEntity, isVip, isPaying and
 * novelList to decide which dialog to show before finishing.
 */
package com.evvodex.vixs.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.event.BusManager;
import com.evvodex.common.event.IBus;
import com.evvodex.common.event.IEvent;
import com.evvodex.common.event.RxBusImpl;
import app.event.Subscribe;
import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.http.request.BaseHttpRequest;
import com.evvodex.common.log.Logger;
import com.evvodex.common.utils.DataUtils;
import com.evvodex.common.utils.DatesUtils;
import com.evvodex.common.utils.SPUtils;
import com.evvodex.common.utils.assist.DateUtil;
import com.evvodex.common.utils.assist.Network;
import com.evvodex.common.utils.view.SizeUtil;
import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.common.widget.SmartBallPulseHeader;
import com.evvodex.vixs.R;
import com.evvodex.vixs.analytics.analySensor.SensorsPool;
import com.evvodex.vixs.analytics.analySensor.bean.RechargeSensorsData;
import com.evvodex.vixs.analytics.analytics.entity.EventDataBean;
import com.evvodex.vixs.analytics.analytics.trace.CacheTraceData;
import com.evvodex.vixs.bookreader.page.ContentUtil;
import com.evvodex.vixs.bookreader.view.RedeemDialog;
import com.evvodex.vixs.bookreader.view.RedeemTaskDialog;
import com.evvodex.vixs.databinding.ActivityUserRechargeBinding;
import com.evvodex.vixs.dialog.CancelRechargeDialog;
import com.evvodex.vixs.dialog.VIPPopDialog;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.googleservice.GoogleProxy;
import com.evvodex.vixs.googleservice.PriceQuerier;
import com.evvodex.vixs.main.adapter.PayAdapter;
import com.evvodex.vixs.main.adapter.RechargeAdapter;
import com.evvodex.vixs.main.adapter.RechargeVipAdapter;
import com.evvodex.vixs.main.entity.AdvertEntity;
import com.evvodex.vixs.main.entity.BookEntity;
import com.evvodex.vixs.main.entity.OrderLocalEntity;
import com.evvodex.vixs.main.entity.PayServiceEntity;
import com.evvodex.vixs.main.entity.RechargeDataEntity;
import com.evvodex.vixs.main.entity.RechargeEntity;
import com.evvodex.vixs.main.entity.UserRefreshEntity;
import com.evvodex.vixs.main.event.JumpEvent;
import com.evvodex.vixs.main.event.JumpType;
import com.evvodex.vixs.main.event.OneYuanEvent;
import com.evvodex.vixs.main.event.RetrieveEvent;
import com.evvodex.vixs.manager.CustomLayoutManager;
import com.evvodex.vixs.pay.ErrorOderUtils;
import com.evvodex.vixs.pay.GooglePay;
import com.evvodex.vixs.pay.PayManager;
import com.evvodex.vixs.task.TaskActivity;
import com.evvodex.vixs.utils.LanguageUtil;
import com.evvodex.vixs.utils.LoginRewardDialogUtils;
import com.evvodex.vixs.utils.PayUtils;
import com.evvodex.vixs.utils.UserUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.statuslayoutmanager.library.OnStatusChildClickListener;
import com.statuslayoutmanager.library.StatusLayoutManager;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;

/**
 * 充值中心
 */
public class UserRechargeActivity extends BaseActivity {
    /**
     * Compared with the user's isVip value from the item list response; isVip becomes true only
     * when that value equals 1.
     */
    private static final int VIP_MAX_STATE = 1;
    /**
     * 虚量数值（非具体含义）
     */
    public static final int dummyValue = 0;
    /**
     * Wraps the refresh layout and switches between loading, success, empty and error views; every
     * child click on it calls loadData again.
     */
    public StatusLayoutManager statusLayoutManager;
    /**
     * Holds the items for the current payment method; setupViews starts its selectedPosition at
     * -2, and showRechargeList or an item click replaces it.
     */
    public RechargeAdapter rechargeAdapter;
    /**
     * Set true by startRecharge once Google Play is available; when true, onBackPressed finishes
     * instead of showing the cancel-recharge dialog.
     */
    public boolean isPaying;
    // The VIP content dialog of a VIP item and the pay type its close resets (app.main.click's
    // RechargeSelectListener and UserRechargeListener).
    public app.ui.dialog.VipContentDialog dialog;
    public int payType;
    /**
     * Task coin amount from a subscription purchase, stripped of trailing decimal zeros;
     * onResultDismissed shows the VIP pop dialog only when it is non-empty and not numerically
     * zero.
     */
    public String taskCoin;
    /**
     * True when an earlier visit stored IS_RECHARGE_NOVEL_LIST_TIME; the cancel-recharge book
     * dialog is then skipped for as long as that preference stays non-zero.
     */
    public boolean hasShownNovelList;
    /**
     * Last successful item list response; loadPayItems assigns it before calling loadRechargeList,
     * which reads it without a null check.
     */
    public RechargeDataEntity rechargeData;
    /**
     * Recommended books for the cancel-recharge dialog, at most three; onDestroy clears it and
     * sets it to null so a late loadData response skips filling it.
     */
    public ArrayList<BookEntity> novelList;
    /**
     * Set by showRechargeList to the first item whose card_type is 9, after removing it from the
     * shown list; onBackPressed offers it in the redeem dialog.
     */
    public RechargeEntity redeemEntity; // 幸运卡

    /**
     * Kept so showRechargeList and onDestroy can dismiss it.
     */
    public RedeemDialog redeemDialog;
    /**
     * Limits the redeem dialog to one showing per activity instance, on top of the 24-hour
     * preference check.
     */
    public boolean redeemDialogShown = false;
    /**
     * Read from the sensors_data extra; passed to PayManager and to every SensorsPool call on this
     * screen.
     */
    public RechargeSensorsData sensorsData;

    /**
     * Limits the task retention dialog to one showing per activity instance; a per-day counter in
     * preferences caps it further.
     */
    public boolean taskDialogShown = false;
    /**
     * Set on each successful item list load; only VIP users get the task retention dialog on back
     * press.
     */
    public boolean isVip = false;
    /**
     * Read from the LOCAL_ORDER extra; its agent id selects the item list, its channel decides
     * whether the method strip appears, and a non-empty agent id makes back press finish directly.
     */
    public OrderLocalEntity localOrder;
    /**
     * Created and connected in initView and disconnected in onDestroy; item clicks and the redeem
     * dialog overwrite its orderEntity and rechargeSensorsData before each purchase.
     */
    public PayManager payManager;
    /**
     * Index into rechargeData's methods; loadRechargeList resets it to 0 when it is past the end
     * of the list.
     */
    public int methodIndex = 0; // 支付方式下标
    /**
     * Shows the payment methods; its selectedPosition also picks the method whose pay URL
     * startRecharge may open.
     */
    public PayAdapter payAdapter;
    /**
     * Replaced by the buyPosition extra whenever an intent exists, then sent as the position
     * parameter of the item list request.
     */
    public String buyPosition = "1"; // 购买入口位置

    /**
     * Sets up the toolbar and the help text with two tappable parts, reads the intent extras, then
     * builds PayManager, the status layout and the adapters in that order, because loadData and
     * the refresh listener rely on all of them.
     */
    @Override
    public final void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ((ActivityUserRechargeBinding) viewBinding).toolBar.rightText.setText(getResources().getString(R.string.right_text));
        ((ActivityUserRechargeBinding) viewBinding).toolBar.backIcon.setOnClickListener(v -> finish());

        // Captured so the FAQ span can open the advert page with the activity as context.
        AppCompatActivity mActivity = mContext;
        TextView textView = ((ActivityUserRechargeBinding) viewBinding).coinTextView;

        // 原始的完整文本
        String fullText = mActivity.getResources().getString(R.string.full_text);
        String linkText1 = mContext.getResources().getString(R.string.link_text1);
        String linkText2 = mContext.getResources().getString(R.string.link_text2);

        // 三段文本均不为空时才设置可点击部分
        if (!TextUtils.isEmpty(fullText) && !TextUtils.isEmpty(linkText1) && !TextUtils.isEmpty(linkText2)) {
            // 创建 SpannableString
            SpannableString spannableString = new SpannableString(fullText);

            // 找到可点击部分在原始文本中的位置
            int start1 = fullText.indexOf(linkText1);
            // Both link strings must appear inside fullText, because indexOf returns -1 otherwise
            // and setSpan rejects a negative range; for example a full text of "Need help? FAQ"
            // with link "FAQ" gives start 11 and end 14.
            int end1 = start1 + linkText1.length();
            int start2 = fullText.indexOf(linkText2);
            int end2 = start2 + linkText2.length();

            // 为每个可点击的部分设置 ClickableSpan
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // Opens the FAQ URL through the generic advert jump with goal type 1, the same
                    // route other advert entries take.
                    AdvertEntity advertEntity = new AdvertEntity();
                    advertEntity.setGoal_type(1);
                    advertEntity.setAdvert_url(LanguageUtil.getFaqUrl());
                    ContentUtil.jumpAdvert(mActivity, advertEntity, null);
                    // The analytics call reads the group id from the first item, so it runs only
                    // when the list is non-empty.
                    if (rechargeAdapter.getData().size() > 0)
                        SensorsPool.rechargeViewClick(sensorsData, rechargeAdapter.getItem(0).getRecharge_group_id(), "FAQ");
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setUnderlineText(false);  // 取消下划线
                }
            }, start1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // Retries the first stored failed order; PayConsumer's callbacks dismiss the
                    // loading dialog shown here once the restore finishes.
                    OrderLocalEntity errOrder = ErrorOderUtils.getFirstErrorOrder();
                    if (errOrder != null && !TextUtils.isEmpty(errOrder.getServiceOrderId())) {
                        showLoadingDialog();
                        payManager.restoreOrder(errOrder);
                    } else {
                        // Without a service order id there is nothing to restore, so the stored
                        // entry is dropped (it may be null) and a failure toast is shown.
                        ErrorOderUtils.removeErrorOrder(errOrder);
                        ToastUtils.showToast(Toast.LENGTH_SHORT, getResources().getString(R.string.on_pay_failed_toast));
                    }
                    if (rechargeAdapter.getData().size() > 0)
                        SensorsPool.rechargeViewClick(sensorsData, rechargeAdapter.getItem(0).getRecharge_group_id(), "retrieve");
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setUnderlineText(false);  // 取消下划线
                }
            }, start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // 设置点击部分的颜色为主题色
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.unlock_view_color_4)), start1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The color and underline spans cover the same ranges as the clickable spans, which
            // keeps the look of the links separate from their click handling.
            spannableString.setSpan(new UnderlineSpan(), start1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.unlock_view_color_4)), start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new UnderlineSpan(), start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // 设置 TextView 使其可以点击
            textView.setText(spannableString);
            // ClickableSpan clicks reach onClick only through LinkMovementMethod; without it the
            // text is not tappable.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // All three extras feed PayManager and the requests, so they are read before the manager
        // is built below.
        Intent uIntent = this.getIntent();
        if (null != uIntent) {
            buyPosition = uIntent.getStringExtra("buyPosition");
            localOrder = (OrderLocalEntity) uIntent.getSerializableExtra("LOCAL_ORDER");
            sensorsData = (RechargeSensorsData) uIntent.getSerializableExtra("sensors_data");
        }

        novelList = new ArrayList<>();

        if (SPUtils.getLong2("IS_RECHARGE_NOVEL_LIST_TIME", 0) != 0)
            DateUtil.formatTime(SPUtils.getLong2("IS_RECHARGE_NOVEL_LIST_TIME", 0));
        // Any stored non-zero timestamp counts as shown; the value is written by onBackPressed
        // when the cancel-recharge dialog opens.
        hasShownNovelList = SPUtils.getLong2("IS_RECHARGE_NOVEL_LIST_TIME", 0) != 0;

        // The manager gets the intent's order and sensors data as defaults and routes purchase
        // results to PayConsumer; connect is called before any purchase or price query uses its
        // billing client.
        PayManager manager = new PayManager();
        manager.orderEntity = localOrder;
        manager.rechargeSensorsData = sensorsData;
        manager.payCallBack = new PayConsumer(UserRechargeActivity.this);
        manager.connect(UserRechargeActivity.this);
        payManager = manager;

        // Every child click on the status views (custom, empty or error) reloads both the item
        // list and the book list.
        statusLayoutManager = CustomLayoutManager.createStatusLayout(((ActivityUserRechargeBinding) viewBinding).refreshLayout,
                R.layout.constraint_scroll, new OnStatusChildClickListener() {
                    @Override
                    public void onCustomerChildClick(View v) {
                        loadData();
                    }

                    @Override
                    public void onEmptyChildClick(View v) {
                        loadData();
                    }

                    @Override
                    public void onErrorChildClick(View v) {
                        loadData();
                    }
                });

        // Creates rechargeAdapter and payAdapter, which the span clicks, loadPayItems and
        // onBackPressed dereference.
        setupViews();
        UserUtils.getCurrentUser();
    }

    /**
     * Every viewBinding access in this class casts to ActivityUserRechargeBinding, so the binding
     * inflated here must stay that type.
     */
    @Override
    public final ViewBinding initViewBinding() {
        return ActivityUserRechargeBinding.inflate(getLayoutInflater());
    }

    @Override
    public final boolean isRegisterEvent() {
        return true;
    }

    /**
     * Starts two independent requests: the item list, which drives the status layout, and the
     * cancel-recharge books, whose result only fills novelList and never changes the screen.
     */
    @Override
    public final void loadData() {
        statusLayoutManager.showLoadingLayout();
        loadPayItems(localOrder != null ? localOrder.getAgent_id() : "");
        BaseHttpRequest hr = ViseHttp.request("recommend/cancelRecharge");
        hr.addParam("preference", UserUtils.getReadPreference());
        hr.addParam("level", "0");
        hr.execute(new ACallback<BaseTr<ArrayList<BookEntity>>>() {

            @Override
            public void onSuccess(BaseTr<ArrayList<BookEntity>> data) {
                // Book count depends on free screen height: with at least three books it keeps
                // three when the screen height minus 594dp exceeds 100dp, else two; for example
                // 2400px at density 3 leaves 618px, above 300px, so three are kept.
                if (data.getResult() == 1 && data.getData() != null) {
                    // novelList is null after onDestroy, so a response arriving late is ignored.
                    if (novelList != null) {
                        novelList.clear();
                        if (data.getData().size() >= 3) {
                            int contenH = SizeUtil.getScreenSize().heightPixels - SizeUtil.dp2px(594);
                            if (contenH > SizeUtil.dp2px(100))
                                novelList.addAll(data.getData().subList(0, 3));
                            else
                                novelList.addAll(data.getData().subList(0, 2));
                        } else if (data.getData().size() > 0) {
                            novelList.addAll(data.getData());
                        }
                    }
                }
            }

            // On failure novelList stays empty, which makes onBackPressed finish without the book
            // dialog.
            @Override
            public void onFailure(int code, String msg) {
            }

        });
    }

    /**
     * Tries three retention dialogs in priority order (redeem card, task, cancel recharge);
     * showing either of the first two returns early without finishing, and the cancel-recharge
     * section either finishes or shows its dialog.
     */
    @Override
    public final void onBackPressed() {
        // Time until which the redeem dialog stays suppressed; 0 or any past time allows it.
        long retentionTime = SPUtils.getLong2("recharge_redeem_end_time", 0);
        // 幸运卡挽留弹窗
        if (null != redeemEntity && !redeemDialogShown && (retentionTime < System.currentTimeMillis())) {
            redeemDialog = new RedeemDialog(mContext, redeemEntity);
            // Gson serializes and parses the sensors data and the order to make independent
            // copies, so tagging them user_guide and active id 15 does not change the fields that
            // item clicks later restore.
            redeemDialog.redeemListener = entity -> {
                String logStr = new Gson().toJson(sensorsData);
                RechargeSensorsData newSensorsData = new Gson().fromJson(logStr, RechargeSensorsData.class);
                newSensorsData.setRecharge_position("user_guide");
                logStr = new Gson().toJson(localOrder);
                OrderLocalEntity newLocalOrder = new Gson().fromJson(logStr, OrderLocalEntity.class);
                newLocalOrder.setActive_id("15");
                payManager.orderEntity = newLocalOrder;
                payManager.rechargeSensorsData = newSensorsData;
                startRecharge(UserRechargeActivity.this, entity);
            };
            // Closing the dialog suppresses it for 24 hours (86,400,000 ms) and puts the redeem
            // item back at the top of the list it was removed from.
            redeemDialog.setOnDismissListener(dialog -> {
                // 弹窗关闭后一天内不再弹出
                long updateTime = System.currentTimeMillis() + 24 * 60 * 60 * 1000;
                SPUtils.putLong(updateTime, "recharge_redeem_end_time");
                rechargeAdapter.addData(0, redeemEntity);
                rechargeAdapter.notifyDataSetChanged();
            });
            SensorsPool.rechargeViewClick(sensorsData, redeemEntity.getRecharge_group_id(), "Recharge_retain");
            redeemDialog.show();
            // The flag is set after show so a second back press skips this branch and falls
            // through to the later checks.
            redeemDialogShown = true;
            return;
        }

        // 任务挽留弹窗，每天最多弹出两次
        if (isVip && !taskDialogShown) {
            // Per-day key of language + user id + date in yyyyMMdd; the stored value is the key
            // followed by a show count, so the first show writes key + "1".
            String localLanTime = SPUtils.getString2("LOCAL_LANGUAGE", "") + UserUtils.getUserId() + DatesUtils.formatDate(System.currentTimeMillis(), "yyyyMMdd");
            String showNum = SPUtils.getString2("task_redeem_show_num", "");
            // An empty value or one written for another key (another day, user or language) starts
            // the count afresh at 1.
            if (TextUtils.isEmpty(showNum) || !showNum.contains(localLanTime)) {
                SPUtils.putString("task_redeem_show_num", localLanTime + 1);
                RedeemTaskDialog redeemTaskDialog = new RedeemTaskDialog(mContext);
                redeemTaskDialog.listener = aBoolean -> {
                    if (aBoolean) {
                        mContext.startActivity(new Intent(mContext, TaskActivity.class));
                    }
                };
                if (rechargeAdapter.getData().size() > 0)
                    SensorsPool.rechargeViewClick(sensorsData, rechargeAdapter.getItem(0).getRecharge_group_id(), "Task_retain");
                redeemTaskDialog.show();
                taskDialogShown = true;
                return;
            } else {
                int a = 0;
                try {
                    // Reads the count after the key; a parse failure leaves a at 0, so the dialog
                    // may show again.
                    a = Integer.parseInt(showNum.substring(localLanTime.length()));
                } catch (Exception ex) {
                    Logger.error("showNum get error:" + ex);
                }
                // Allows a second show (stored count 1 becomes 2); once the count reaches 2 no
                // more task dialogs appear that day.
                if (a < 2) {
                    SPUtils.putString("task_redeem_show_num", localLanTime + (a + 1));
                    RedeemTaskDialog redeemTaskDialog = new RedeemTaskDialog(mContext);
                    redeemTaskDialog.listener = aBoolean -> {
                        if (aBoolean) {
                            mContext.startActivity(new Intent(mContext, TaskActivity.class));
                        }
                    };
                    if (rechargeAdapter.getData().size() > 0)
                        SensorsPool.rechargeViewClick(sensorsData, rechargeAdapter.getItem(0).getRecharge_group_id(), "Task_retain");
                    redeemTaskDialog.show();
                    taskDialogShown = true;
                    return;
                }
            }
        }

        // 取消充值挽留弹窗
        if (hasShownNovelList || isPaying || (!TextUtils.isEmpty(localOrder != null ? localOrder.getAgent_id() : "") || novelList.size() <= 0)) {
            // Finishes directly when the book dialog was shown on an earlier visit, a purchase has
            // started, the order has an agent id, or no books were loaded; otherwise the
            // cancel-recharge dialog gets the books.
            finish();
        } else {
            ArrayList<BookEntity> books = novelList;
            CancelRechargeDialog cancelRechargeDialog = new CancelRechargeDialog();
            Bundle bundle = new Bundle();
            bundle.putSerializable("novelList", books);
            cancelRechargeDialog.setArguments(bundle);
            cancelRechargeDialog.show(getSupportFragmentManager(), "cancel_recharge");
            cancelRechargeDialog.listener = new CancelRechargeListener(this);
            // Storing the time makes hasShownNovelList true on later openings, so this dialog
            // appears once per stored preference.
            SPUtils.putLong(System.currentTimeMillis(), "IS_RECHARGE_NOVEL_LIST_TIME");
        }
        // Posted only when this last section runs (after finishing or showing the book dialog),
        // never when an earlier retention dialog returns.
        IBus bus = BusManager.getBus();
        ((RxBusImpl) bus).post(new OneYuanEvent());
    }

    /**
     * Disconnects billing and dismisses the redeem dialog before the activity goes away; novelList
     * is nulled so a late book response is skipped.
     */
    @Override
    public final void onDestroy() {
        if (payManager != null) payManager.disconnect();
        if (null != redeemDialog) redeemDialog.dismiss();
        if (null != novelList) {
            novelList.clear();
            novelList = null;
        }
        super.onDestroy();
    }

    /**
     * Refreshes coins and VIP status each time the screen becomes visible, for example after
     * returning from the browser pay page or the task screen.
     */
    @Override
    public final void onStart() {
        super.onStart();
        updatePartUserInfo();
    }

    /**
     * Receives PayManager results for this activity; every callback except onResultDismissed first
     * dismisses the loading dialog shown before the purchase or restore began.
     */
    static class PayConsumer implements PayManager.PayCallBack {
        final UserRechargeActivity activity;

        public PayConsumer(UserRechargeActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onPaySuccess(PayServiceEntity response) {
            activity.dismissLoadingDialog();
            ToastUtils.showToast(Toast.LENGTH_SHORT, activity.getResources().getString(R.string.on_recover_success_text));
            activity.payManager.showPayResult(activity.getSupportFragmentManager(), 1, "1", DataUtils.stripDecimalZeros(response.getMoney_coin()), DataUtils.stripDecimalZeros(response.getMoney_coupon()), null);
        }

        @Override
        public void onPayError(OrderLocalEntity localOrderEntity, String msg) {
            activity.dismissLoadingDialog();
            if ("1".equals(localOrderEntity.getIsVip())) {
                activity.payManager.showPayResult(activity.getSupportFragmentManager(), 5, localOrderEntity.getItem_type(), null, null, null);
            } else {
                activity.payManager.showPayResult(activity.getSupportFragmentManager(), 0, localOrderEntity.getItem_type(), null, null, null);
            }
        }

        @Override
        public void onPayCancel() {
            activity.dismissLoadingDialog();
            ToastUtils.showToastResId(R.string.on_pay_cancel_toast, Toast.LENGTH_SHORT);
        }

        @Override
        public void onRecoverFailed() {
            activity.dismissLoadingDialog();
            ToastUtils.showToast(Toast.LENGTH_SHORT, activity.getResources().getString(R.string.on_pay_failed_toast));
        }

        @Override
        public void onRetryOrder(OrderLocalEntity localOrderEntity) {
            activity.dismissLoadingDialog();
            if (localOrderEntity != null && !localOrderEntity.getChannel().equals("readpage")) {
                IBus bus = BusManager.getBus();
                ((RxBusImpl) bus).post(new JumpEvent(JumpType.TASK));
            }
            activity.finish();
        }

        @Override
        public void onPayInProgress() {
            activity.dismissLoadingDialog();
            ToastUtils.showToastResId(R.string.on_pay_in_progress_toast, Toast.LENGTH_SHORT);
        }

        @Override
        public void onPayAborted(OrderLocalEntity localOrderEntity) {
            activity.dismissLoadingDialog();
            activity.payManager.showPayResult(activity.getSupportFragmentManager(), 0, localOrderEntity.getItem_type(), null, null, null);
        }

        @Override
        public void onServiceOrderCreated(OrderLocalEntity localOrderEntity, PayServiceEntity response) {
            activity.dismissLoadingDialog();
            String agentId = localOrderEntity != null ? localOrderEntity.getAgent_id() : "";
            if (!TextUtils.isEmpty(agentId)) {
                activity.payManager.showRewardDialog(activity.getSupportFragmentManager(), activity.mContext.getResources().getString(R.string.on_service_order_created_text_2), response.getTask_coin(), activity.mContext.getResources().getString(R.string.on_service_order_created_text));
            } else if ("1".equals(response.getIs_subscription())) {
                if (localOrderEntity.getItem_type().equals("6")) {
                    activity.payManager.showPayResult(activity.mContext.getSupportFragmentManager(), 1, localOrderEntity.getItem_type(), DataUtils.stripDecimalZeros(response.getCoin()), DataUtils.stripDecimalZeros(response.getCoupon()), response.getRead_vip_expires());
                } else {
                    activity.taskCoin = DataUtils.stripDecimalZeros(response.getTask_coin());
                    activity.payManager.showPayResult(activity.getSupportFragmentManager(), 4, localOrderEntity.getItem_type(), DataUtils.stripDecimalZeros(response.getCoin()), "", response.getVip_expires());
                    UserUtils.updateVipInfo(response.getIs_vip(), response.getVip_title(), response.getVip_expires());
                }
            } else if (localOrderEntity.getItem_type().equals("4")) {
                activity.payManager.showPayResult(activity.mContext.getSupportFragmentManager(), 1, localOrderEntity.getItem_type(), DataUtils.stripDecimalZeros(response.getCoin()), DataUtils.stripDecimalZeros(response.getCoupon()), response.getRead_vip_expires());
            } else {
                activity.payManager.showPayResult(activity.mContext.getSupportFragmentManager(), 1, localOrderEntity.getItem_type(), DataUtils.stripDecimalZeros(response.getCoin()), DataUtils.stripDecimalZeros(response.getCoupon()), response.getRead_vip_expires());
            }
            UserUtils.getCurrentUser();
        }

        @Override
        public void onResultDismissed(OrderLocalEntity orderLocalEntity) {
            Logger.info("onFinishPage到这里了");
            if ("2".equals(orderLocalEntity.getItem_type()) || "5".equals(orderLocalEntity.getItem_type())) { //弹VIPPopDialog
                if (!TextUtils.isEmpty(activity.taskCoin) && Double.valueOf(activity.taskCoin) != 0) {
                    VIPPopDialog vipPopDialog = VIPPopDialog.newInstance(activity.taskCoin);
                    vipPopDialog.listener = () -> {
                        vipPopDialog.dismiss();
                        if (UserUtils.isIdentityVerified()) {
                            LoginRewardDialogUtils.showRechargeLoginDialog(activity, new UserRechargeDismissListener(this, 1));
                        } else {
                            activity.finish();
                        }
                    };
                    vipPopDialog.show(activity.getSupportFragmentManager(), "vip");
                }
            } else {
                if (UserUtils.isIdentityVerified()) {
                    LoginRewardDialogUtils.showRechargeLoginDialog(activity, new UserRechargeDismissListener(this, 0));
                } else {
                    activity.finish();
                }
            }
        }

        @Override
        public void onPayLaunchFailed() {
            activity.dismissLoadingDialog();
            OrderLocalEntity order = activity.payManager.orderEntity;
            activity.payManager.showPayResult(activity.getSupportFragmentManager(), 0, order != null ? order.getItem_type() : "", null, null, "");
        }
    }

    /**
     * Requests the items for the agent id and buy position; agentId + "" turns a null id into the
     * text "null".
     */
    public final void loadPayItems(String agentId) {
        BaseHttpRequest hr = ViseHttp.request("pay/itemListV2");
        hr.addParam("agent_id", agentId + "");
        hr.addParam("position", buyPosition);
        hr.execute(new ACallback<BaseTr<RechargeDataEntity>>() {

            @Override
            public void onSuccess(BaseTr<RechargeDataEntity> data) {
                // A response counts as data only with result 1, a body and a non-empty list;
                // anything else shows the empty layout.
                boolean hasData = data.getResult() == 1 && data.getData() != null && data.getData().getList().size() > 0;
                if (!hasData) {
                    statusLayoutManager.showEmptyLayout();
                } else {
                    isVip = data.getData().getUserInfo().getIsVip() == VIP_MAX_STATE;
                    rechargeData = data.getData();
                    // May finish asynchronously when store prices are queried, so the list can
                    // appear after the code below has run.
                    loadRechargeList(UserRechargeActivity.this);
                    // The method strip is shown unless the order channel is task_friend_charge or
                    // no methods came back; a stale selection past the end is reset, for example
                    // index 3 with two methods becomes 0.
                    if (!localOrder.getChannel().equals("task_friend_charge") && data.getData().getMethods() != null && !data.getData().getMethods().isEmpty()) {
                        if (payAdapter.selectedPosition >= data.getData().getMethods().size()) {
                            payAdapter.setSelectedPosition(0);
                        }
                        payAdapter.setNewData(data.getData().getMethods());
                        ((ActivityUserRechargeBinding) viewBinding).balanceTextView.setText(data.getData().getUserInfo().getBalance());
                        ((ActivityUserRechargeBinding) viewBinding).headerLayout.setVisibility(View.VISIBLE);
                        // FLAG_SECURE blocks screenshots and screen recording while the balance
                        // and payment methods are shown; the else branch clears it again.
                        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
                    } else {
                        payAdapter.setSelectedPosition(0);
                        ((ActivityUserRechargeBinding) viewBinding).headerLayout.setVisibility(View.GONE);
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
                    }
                    // Banner items are shown only after store prices are applied when Google
                    // billing is active; otherwise they are shown with the server prices.
                    if (rechargeData != null && rechargeData.getTopList() != null && !rechargeData.getTopList().isEmpty()) {
                        if (payManager != null && payManager.googlePay instanceof GooglePay) {
                            new PriceQuerier(payManager.googlePay.billingClient).queryPrices(rechargeData.getTopList(), storeProducts -> {
                                PriceQuerier.applyStorePrices(rechargeData.getTopList(), storeProducts);
                                ((ActivityUserRechargeBinding) viewBinding).bannerViewPager.setVisibility(View.VISIBLE);
                                ((ActivityUserRechargeBinding) viewBinding).bannerViewPager.refreshData(rechargeData.getTopList());
                            });
                        } else {
                            ((ActivityUserRechargeBinding) viewBinding).bannerViewPager.setVisibility(View.VISIBLE);
                            ((ActivityUserRechargeBinding) viewBinding).bannerViewPager.refreshData(rechargeData.getTopList());
                        }
                    } else {
                        ((ActivityUserRechargeBinding) viewBinding).bannerViewPager.setVisibility(View.GONE);
                    }

                }
                ((ActivityUserRechargeBinding) viewBinding).refreshLayout.finishRefresh();
            }

            @Override
            public void onFailure(int code, String msg) {
                // Shows the error layout first, then switches to the empty layout when the network
                // is reachable.
                statusLayoutManager.showErrorLayout();
                if (!Network.isNetworkAvailable(mContext)) {
                    statusLayoutManager.showErrorLayout();
                } else {
                    statusLayoutManager.showEmptyLayout();
                }
                ((ActivityUserRechargeBinding) viewBinding).refreshLayout.finishRefresh();
            }

        });
    }

    /**
     * Configures pull-to-refresh, the VIP banner, the item list and the payment method strip;
     * refreshing reloads user info and items but not the book list.
     */
    public final void setupViews() {
        SmartRefreshLayout refreshLayout = ((ActivityUserRechargeBinding) viewBinding).refreshLayout;
        refreshLayout.setEnableHeaderTranslationContent(true);
        refreshLayout.setEnableOverScrollDrag(true);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshHeader(new SmartBallPulseHeader(mContext));
        ((ActivityUserRechargeBinding) viewBinding).refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                updatePartUserInfo();
                loadPayItems(localOrder != null ? localOrder.getAgent_id() : "");
            }
        });

        // The banner is tied to the activity lifecycle so it can follow the activity's start and
        // stop.
        RechargeVipAdapter vipAdapter = new RechargeVipAdapter(mContext);
        BannerViewPager bannerView = ((ActivityUserRechargeBinding) viewBinding).bannerViewPager;
        bannerView.setAdapter(vipAdapter);
        Lifecycle lifecycle = getLifecycle();
        lifecycle.addObserver(bannerView);
        bannerView.setLifecycleRegistry(lifecycle);
        bannerView.setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
            @Override
            public void onPageClick(View clickedView, int index) {
                // VIP banner items go straight to PayManager, and unlike startRecharge this path
                // neither checks Play availability nor sets isPaying; other items go through
                // startRecharge.
                RechargeEntity entity = (RechargeEntity) ((ActivityUserRechargeBinding) viewBinding).bannerViewPager.getData().get(index);
                if (entity.getIs_vip().equals("1")) {
                    showLoadingDialog();
                    payManager.startPurchase(entity);
                    PayManager.buildLoadEventData();
                } else {
                    startRecharge(UserRechargeActivity.this, entity);
                }
            }
        }, false);
        bannerView.create();

        ((ActivityUserRechargeBinding) viewBinding).bannerRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        ((ActivityUserRechargeBinding) viewBinding).bannerRecyclerView.setMotionEventSplittingEnabled(false);

        // Item types 3 to 9 map to five layouts, with 5 and 8 sharing one and 3 and 9 sharing
        // another.
        RechargeAdapter adapter = new RechargeAdapter(new ArrayList<>());
        adapter.selectedPosition = -2;
        adapter.addItemType(3, R.layout.user_recharge_activity5);
        adapter.addItemType(4, R.layout.user_recharge_activity2);
        adapter.addItemType(5, R.layout.user_recharge_activity);
        adapter.addItemType(6, R.layout.user_recharge_activity3);
        adapter.addItemType(7, R.layout.user_recharge_activity4);
        adapter.addItemType(8, R.layout.user_recharge_activity);
        adapter.addItemType(9, R.layout.user_recharge_activity5);
        rechargeAdapter = adapter;
        // A click highlights the item and resets PayManager to the intent's order and sensors
        // data, undoing the copies the redeem dialog may have set, before purchasing.
        rechargeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                rechargeAdapter.selectedPosition = position;
                rechargeAdapter.notifyDataSetChanged();
                payManager.orderEntity = localOrder;
                payManager.rechargeSensorsData = sensorsData;
                startRecharge(UserRechargeActivity.this, rechargeAdapter.getItem(position));
            }
        });
        ((ActivityUserRechargeBinding) viewBinding).bannerRecyclerView.setAdapter(rechargeAdapter);


        ((ActivityUserRechargeBinding) viewBinding).recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        ((ActivityUserRechargeBinding) viewBinding).recyclerView.setMotionEventSplittingEnabled(false);

        // Selecting a method rebuilds the item list for it before moving the highlight.
        payAdapter = new PayAdapter();
        payAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                methodIndex = position;
                loadRechargeList(UserRechargeActivity.this);
                payAdapter.setSelectedPosition(position);
            }
        });
        ((ActivityUserRechargeBinding) viewBinding).recyclerView.setAdapter(payAdapter);
    }

    /**
     * Without Google Play only result code 6 is shown and nothing is bought; VIP items buy
     * directly; an item of type "1" whose selected method has a pay URL opens that URL in the
     * browser and returns without a loading dialog.
     */
    public static void startRecharge(UserRechargeActivity activity, RechargeEntity entity) {
        if (!GoogleProxy.isGooglePlayAvailable()) {
            activity.payManager.showPayResult(activity.getSupportFragmentManager(), 6, entity.getItem_type(), null, null, null);
        } else {
            activity.isPaying = true;
            if ("1".equals(entity.getIs_vip())) {
                activity.showLoadingDialog();
                activity.payManager.startPurchase(entity);
            } else {
                // 所选支付方式带有网页支付地址时走网页支付
                if (entity.getItem_type().equals("1")) {
                    PayAdapter payAdapter = activity.payAdapter;
                    // Guards against a selected method index past the end of the current data.
                    if (payAdapter.selectedPosition < payAdapter.getData().size()) {
                        RechargeDataEntity.MethodsDTO method = (RechargeDataEntity.MethodsDTO) payAdapter.getItem(payAdapter.selectedPosition);
                        if (!TextUtils.isEmpty(method.getPayUrl())) {
                            String payUrl = PayUtils.replaceData(method.getPayUrl(), activity.buyPosition, entity, activity.payManager.orderEntity);
                            ContentUtil.openUrlInBrowser(activity.mContext, payUrl);
                            return;
                        }
                    }
                }
                activity.showLoadingDialog();
                activity.payManager.startPurchase(entity);
            }
        }
    }

    /**
     * Copies the items into a new list so that showRechargeList's removals never change
     * rechargeData; an out-of-range methodIndex, for example 2 with two methods, resets to 0 and
     * uses the top-level list.
     */
    public static void loadRechargeList(UserRechargeActivity activity) {
        ArrayList<RechargeEntity> list = new ArrayList<>();
        RechargeDataEntity rechargeData = activity.rechargeData;
        if (rechargeData.getMethods() == null || rechargeData.getMethods().isEmpty() || rechargeData.getMethods().size() <= activity.methodIndex) {
            activity.methodIndex = 0;
            list.addAll(rechargeData.getList());
        } else {
            list.addAll(rechargeData.getMethods().get(activity.methodIndex).getList());
        }
        PayManager payManager = activity.payManager;
        // Store prices are applied to the copied items before they are shown, when Google billing
        // is active.
        if (payManager != null && payManager.googlePay instanceof GooglePay) {
            new PriceQuerier(payManager.googlePay.billingClient).queryPrices(list, storeProducts -> {
                PriceQuerier.applyStorePrices(list, storeProducts);
                activity.showRechargeList(list);
            });
        } else {
            activity.showRechargeList(list);
        }
    }

    /**
     * Shows the success layout, extracts the redeem card, selects the first recommended item and
     * publishes the list.
     */
    public final void showRechargeList(ArrayList<RechargeEntity> list) {
        statusLayoutManager.showSuccessLayout();

        // 构建充值页加载事件数据
        PayManager manager = payManager;
        EventDataBean bean = new EventDataBean();
        bean.is_loaded = "1";
        bean.login = UserUtils.isLogin() ? "1" : "0";
        OrderLocalEntity order = manager.orderEntity;
        if (order != null && (order.getActive_id().equals("3") || manager.orderEntity.getActive_id().equals("2"))) {
            bean.book_id = manager.orderEntity.getBook_id();
            bean.book_type = manager.orderEntity.getBook_type();
            bean.chapter_id = manager.orderEntity.getSection_id();
            bean.plate_id = CacheTraceData.plateId;
            bean.book_recommend_id = CacheTraceData.recommendId;
            bean.position_index = CacheTraceData.positionIndex;
        }

        // The old dialog belongs to the previous redeemEntity, which is replaced just below.
        if (redeemDialog != null && redeemDialog.isShowing()) {
            redeemDialog.dismiss();
        }
        redeemEntity = null;
        // Only the first card_type 9 item is taken; the loop breaks after removing it, so a second
        // such item would stay in the list.
        for (int i = 0; i < list.size(); i++) {
            RechargeEntity item = list.get(i);
            if (item.getCard_type() == 9) {
                redeemEntity = item;
                list.remove(i);
                break;
            }
        }

        // Picks the first item marked recommended, counted after the redeem item was removed; if
        // none is marked, the previous selection is kept.
        for (int i = 0; i < list.size(); i++) {
            RechargeEntity item = list.get(i);
            if (item.getIs_recommend().equals("1")) {
                rechargeAdapter.selectedPosition = i;
                rechargeAdapter.notifyDataSetChanged();
                break;
            }
        }

        long retentionTime = SPUtils.getLong2("recharge_redeem_end_time", 0);
        // While the 24-hour suppression is active, the redeem item stays visible at the top;
        // otherwise it is hidden until back press offers it.
        if (retentionTime > System.currentTimeMillis()) {
            if (redeemEntity != null) list.add(0, redeemEntity);
        }
        rechargeAdapter.setNewData(list);
        // Reports the page view with the first item's group id, only when the list is non-empty.
        if (list.size() > 0)
            SensorsPool.rechargeViewShow(sensorsData, list.get(0).getRecharge_group_id());
    }

    @Subscribe
    public void update(IEvent eventObject) {
        boolean isRetrieveEvent = eventObject instanceof RetrieveEvent;
    }

    /**
     * 更新部分用户信息
     */
    private void updatePartUserInfo() {
        // 获取用户信息
        BaseHttpRequest hr = ViseHttp.request("user/getUserInfo");
        // On success copies coins, VIP, author and reader flags into UserUtils and saves the user
        // id and account type; failures are ignored and the cached values stay.
        hr.execute(new ACallback<BaseTr<UserRefreshEntity>>() {

            @Override
            public void onSuccess(BaseTr<UserRefreshEntity> data) {
                if (data.getResult() == 1 && data.getData() != null) {
                    UserUtils.updateCoins(data.getData().getMoney_coin(), data.getData().getMoney_coupon());
                    UserUtils.updateVipInfo(data.getData().getIs_vip(), data.getData().getVip_title(), data.getData().getVip_expires());
                    UserUtils.updateAuthorInfo(data.getData().getIs_author(), data.getData().getAuthor_email(), data.getData().getAuthor_info_done(), data.getData().isHave_book());
                    UserUtils.setCrowdTag(data.getData().getCrowd_tag());
                    UserUtils.setIsReadVip(data.getData().getIs_read_vip());
                    UserUtils.setReadVipExpires(data.getData().getRead_vip_expires());
                    UserUtils.setIsNewReg(data.getData().getIs_new_reg());
                    //更新最终请求成功后的user_id
                    SPUtils.putString("USER_ID", data.getData().id);
                    SPUtils.putInt(data.getData().getAccount_type(), "account_type");
                    // Called after the saved values change, so the user object it reads sees them.
                    UserUtils.getCurrentUser();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }

        });
    }

}
