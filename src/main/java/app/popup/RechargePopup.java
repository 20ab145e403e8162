/*
 * Bottom popup that lists recharge packages while reading and drives the purchase through the
 * PaymentManager singleton. The constructor builds the view, shows a loading state, registers this
 * popup as PaymentManager's callback and starts billing. PaymentManager then reports back through
 * onOrderSuccess, onError, onRecharge and onPayServiceSuccess. The order, the analytics data and
 * the callback are shared with PaymentManager. dismiss() restores the window alpha, unregisters
 * requests tagged with this popup and releases the callback. loadBookItems fills the list, or on a
 * bad response hands the order to the full recharge screen and closes.
 */
package app.popup;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evvodex.vixs.R;
import com.evvodex.vixs.analySensor.SensorEvents;
import com.evvodex.vixs.analySensor.bean.RechargeSensorsData;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.adapter.UserRechargeAdapter;
import com.evvodex.vixs.main.entity.OrderLocalEntity;
import com.evvodex.vixs.main.entity.OrderServiceEntity;
import com.evvodex.vixs.main.entity.PayServiceEntity;
import com.evvodex.vixs.main.entity.RechargeEntity;
import com.evvodex.vixs.widget.MaxHeightRecyclerView;

import d.a0.AppUtils;
import d.a0.AppHelper;

import app.billing.BillingManager;
import app.billing.BillingStarter;
import app.jalrafen.PaymentManager;
import app.http.HttpGlobals;
import app.http.callback.ResponseCallback;
import app.http.request.ApiRequest;
import com.evvodex.common.app.FastManager;
import com.evvodex.common.log.Logger;
import com.evvodex.common.utils.view.ToastUtils;
import app.ui.binding.LinearMaxHeightBinding;
import app.ui.dialog.VipContentDialog;
import app.user.session.UserManager;
import app.util.ValueUtils;
import com.evvodex.common.widget.LoadDialog;

import app.tools.build.outline.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class RechargePopup extends PopupWindow implements PaymentManager.PaymentCallback {
    public AppCompatActivity activity;
    public LinearMaxHeightBinding viewBinding;

    public UserRechargeAdapter rechargeAdapter;
    public VipContentDialog payDialog;
    /**
     * The order being paid for. The constructor changes its active id and also stores this same
     * object in PaymentManager.orderLocal, so changes made through either reference are seen by
     * both.
     */
    public OrderLocalEntity orderEntity;
    public RechargeSensorsData sensorsData;
    public com.statuslayoutmanager.library.StatusLayoutManager statusLayout;

    public LoadDialog loadingDialog;

    public RechargePopup(
            AppCompatActivity activity,
            OrderLocalEntity entity,
            RechargeSensorsData sensorsData) {
        this.activity = activity;
        this.orderEntity = entity;
        // Every order opened through this popup starts with active id "13". loadBookItems changes
        // it to "2" only when it falls back to AppUtils.startRecharge.
        this.orderEntity.setActive_id("13");
        this.sensorsData = sensorsData;
        // The singleton keeps the same RechargeSensorsData object, so the recharge position set on
        // the next line is also seen through this.sensorsData.
        PaymentManager.getInstance().sensorData = sensorsData;
        PaymentManager.getInstance().sensorData.setRecharge_position(SensorEvents.RechargeEntry.readerChapter);

        View view = activity.getLayoutInflater().inflate(R.layout.layout_linear_max_height, null, false);
        // 绑定视图，缺少必需的子视图时抛出异常
        int missingId = R.id.rewardPerText;
        TextView title = (TextView) view.findViewById(R.id.rewardPerText);
        MaxHeightRecyclerView list = null;
        if (title != null) {
            // missingId moves on only after the title is found, so the exception names the first
            // missing view. With no title it reports rewardPerText; with a title but no list it
            // reports circleProgress.
            missingId = R.id.circleProgress;
            list = (MaxHeightRecyclerView) view.findViewById(R.id.circleProgress);
        }
        if (title == null || list == null) {
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The cast requires the layout's root to be a LinearLayout; any other root throws
        // ClassCastException.
        LinearLayout layout = (LinearLayout) view;
        viewBinding = new LinearMaxHeightBinding(layout, title, list);
        setContentView(layout);

        // 设置其他属性
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Translucent black ARGB backdrop (alpha 0x99 out of 0xFF) drawn behind the content.
        setBackgroundDrawable(new ColorDrawable(0x99000000));
        setOutsideTouchable(false);
        // Because the popup is focusable it receives key input, so the back key closes it through
        // the overridden dismiss(), which restores the window alpha. Touches outside the popup do
        // not close it.
        setFocusable(true);
        // 添加动画效果
        setAnimationStyle(R.style.BottomDialogAnimation);

        // 设置Activity的不透明度来创建蒙层效果 0.0到1.0之间 这里0.4代表60% 0.5为50%透明度
        setWindowAlpha(0.4f);

        viewBinding.title.setOnClickListener(new MoreClickListener(this));

        // The status layout wraps the list and swaps it for loading, error or empty views. It
        // stays on loading until loadBookItems reports a result. Clicks on those views go to
        // ReaderAdListener.
        com.statuslayoutmanager.library.StatusLayoutManager.Builder builder = new com.statuslayoutmanager.library.StatusLayoutManager.Builder(viewBinding.list);
        builder.setDefaultLayoutsBackgroundColor(android.R.color.transparent);
        builder.setDefaultEmptyClickViewVisible(false);
        builder.setDefaultLoadingText(R.plurals.recharge_popup_text);
        builder.setDefaultEmptyText(R.plurals.recharge_popup_text_3);
        builder.setDefaultErrorText(R.plurals.recharge_popup_text_2);
        builder.setLoadingLayout(R.layout.recharge_popup);
        builder.setErrorLayout(R.layout.recharge_popup3);
        builder.setEmptyLayout(R.layout.recharge_popup2);
        builder.setOnStatusChildClickListener(new ReaderAdListener(this));
        statusLayout = builder.build();
        statusLayout.showLoadingLayout();
        rechargeAdapter = new UserRechargeAdapter(R.layout.item_recharge_reader, true);
        rechargeAdapter.hideGiftHint = !TextUtils.isEmpty("");
        rechargeAdapter.rechargeListener = new RechargeSelectListener(this);
        viewBinding.list.setLayoutManager(new LinearLayoutManager(activity));
        viewBinding.list.setOverScrollMode(View.OVER_SCROLL_NEVER);
        viewBinding.list.setAdapter(rechargeAdapter);

        // Registered before init() and the billing start below, so this popup is already the
        // callback when those steps run. dismiss() clears it again.
        PaymentManager.getInstance().callback = this;
        PaymentManager.getInstance().init();

        // orderLocal holds this order from here on. onOrderSuccess and onPayServiceSuccess read
        // its agent id back through PaymentManager.
        PaymentManager.getInstance().orderLocal = orderEntity;
        BillingStarter.start(activity, new BillingCallback(this));
        // Observable.timer emits on RxJava's computation scheduler by default, so TimerSubscriber
        // is reached off the main thread after 500 ms.
        io.reactivex.Observable.timer(500L, TimeUnit.MILLISECONDS)
                .subscribe(new TimerSubscriber(this));

        // Exposure event; the order's section id is sent under the key chapter_id.
        String book_id = orderEntity.getBook_id();
        String chapter_id = orderEntity.getSection_id();
        HashMap<String, String> map = new HashMap<>();
        map.put("book_id", book_id);
        map.put("chapter_id", chapter_id);
        AppHelper.logEvent("ReaderPayPopExposure", map);
    }

    /**
     * Changes the alpha of the whole activity window, not of the popup. The constructor dims it to
     * 0.4 and dismiss() sets it back to 1.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }


    /**
     * If the billing service is unavailable, PaymentManager's pay dialog opens with type 6.
     * Otherwise, when startPayWithGoogle returns true a pay-now toast appears. When it returns
     * false a loading dialog opens, and it stays until onError, onRecharge or onPayServiceSuccess
     * hides it.
     */
    public final void checkAndPay() {
        if (!BillingStarter.isGooglePlayAvailable()) {
            PaymentManager
                    .getInstance()
                    .showPayDialog(activity.getSupportFragmentManager(), 6, null, null);
        } else {
            if (PaymentManager.getInstance().startPayWithGoogle()) {
                Logger.log("到这里了");
                ToastUtils.showText(R.string.str_pay_now_tip);
            } else {
                showLoading();
            }
        }
    }

    @Override
    public void onDialogShow() {

    }

    @Override
    public void onDialogDismiss() {
        String order_no = PaymentManager.getInstance().orderNo;
        PaymentManager.getInstance().getOrderLog();
        PaymentManager.getInstance().retryPayWithGoogle();
    }

    @Override
    public void onDialogCancel() {

    }

    @Override
    public void onDialogConfirm() {

    }

    /**
     * super.dismiss() runs first. Then the window alpha goes back to 1 and requests tagged with
     * this popup, such as the loadBookItems request, are unregistered.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        setWindowAlpha(1f);
        HttpGlobals.unregister(this);
        // Cleared only while it still points here, so a newer popup that has already registered
        // keeps its callback.
        if (PaymentManager.getInstance().callback == this) {
            PaymentManager.getInstance().callback = null;
        }
    }

    /**
     * The loading dialog is fetched from FastManager once and reused. The isShowing check stops
     * repeated calls from showing it twice.
     */
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = FastManager
                    .getInstance()
                    .loadingDialog
                    .getLoadingDialog(activity);
        }
        if (!loadingDialog.dialog
                .isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Does nothing when showLoading has never run.
     */
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Server verification of a purchase failed. The loading dialog closes, the message goes into
     * the billing log, pay dialog type 0 opens and keepOrderState is called on PaymentManager.
     */
    @Override
    public void onError(String message) {
        hideLoading();
        BillingManager
                .getInstance().logs
                .add("服务器校验失败" + message);
        PaymentManager
                .getInstance()
                .showPayDialog(activity
                        .getSupportFragmentManager(), 0, null, null);
        PaymentManager.getInstance().keepOrderState();
    }

    /**
     * Runs after the server creates an order. It stores the order number and the event time in
     * whole seconds (12345 ms becomes "12") and logs the agent id. It then launches the purchase
     * with the product id and VIP flag from PaymentManager.recharge, so that field must be
     * non-null here, and finally calls recordErrorOrder.
     */
    @Override
    public void onOrderSuccess(OrderServiceEntity entity) {
        PaymentManager.getInstance().orderNo = entity.getOrder_no();
        PaymentManager.getInstance().eventTime = String.valueOf(System
                .currentTimeMillis() / 1000);
        // The log shows the agent id itself, or the literal "不是" when there is no order or the id
        // is empty.
        String isAgent =
                (PaymentManager.getInstance().orderLocal != null
                        && !TextUtils.isEmpty(
                        PaymentManager.getInstance().orderLocal
                                .getAgent_id()))
                        ? PaymentManager
                        .getInstance().orderLocal
                        .getAgent_id() : "不是";

        BillingManager
                .getInstance()
                .logs.add("服务器创建订单成功(" + PaymentManager
                        .getInstance().orderNo + ")是否是好友充值：" + isAgent);
        String orderNo = PaymentManager.getInstance().orderNo;

        BillingManager
                .getInstance()
                .launchPurchase(activity, PaymentManager.getInstance().recharge.getProduct_id(),
                        PaymentManager.getInstance().recharge.getIs_vip(),
                        PaymentManager.getInstance().orderNo);
        PaymentManager.getInstance().recordErrorOrder();
    }

    /**
     * Order creation failed on the server. The loading dialog closes and pay dialog type 0 opens
     * as in onError, but keepOrderState is not called.
     */
    @Override
    public void onRecharge() {
        hideLoading();
        BillingManager
                .getInstance().logs
                .add("服务器创建订单失败");
        PaymentManager
                .getInstance()
                .showPayDialog(activity
                        .getSupportFragmentManager(), 0, null, null);
    }

    /**
     * Verified purchase. The result is logged as JSON and onRechargeSuccess runs. An order with an
     * agent id reports the charge_friend task and shows the reward dialog with the task coins.
     * Otherwise charge_daily is reported: a subscription (is_subscription "1") shows dialog type 4
     * with the coins and updates the VIP state, and any other purchase shows dialog type 1 with
     * coins and coupon. The popup closes in every case.
     */
    @Override
    public void onPayServiceSuccess(PayServiceEntity entity) {

        hideLoading();
        BillingManager
                .getInstance().logs
                .add(StringUtils.newBuilder("服务器校验成功，用户获得奖励 \n 校验结果：")
                        .append(new com.google.gson.Gson()
                                .toJson(entity)).
                        append("\n")
                        .toString());
        PaymentManager.getInstance().onRechargeSuccess();
        // When there is no order the id is empty, which sends the flow to the daily branch.
        String agent_id =
                (PaymentManager.getInstance().orderLocal != null)
                        ?
                        PaymentManager
                                .getInstance()
                                .orderLocal
                                .getAgent_id() : "";
        if (!TextUtils.isEmpty(agent_id)) {
            String start_task = "charge_friend";
            AppHelper.logEvent(
                    "Finish_task", start_task);

            PaymentManager
                    .getInstance()
                    .showRewardDialog(activity
                                    .getSupportFragmentManager(),
                            activity
                                    .getResources()
                                    .getString(R.string.str_s_friend),
                            entity.getTask_coin(),
                            activity
                                    .getResources()
                                    .getString(R.string.str_gift_confirm));
        } else {
            String start_task = "charge_daily";
            AppHelper.logEvent(
                    "Finish_task", start_task);

            boolean isSub = "1".equals(entity.getIs_subscription());
            if (isSub) {
                if (payDialog != null) {
                    payDialog.dismiss();
                }
                entity.getTask_coin();
                PaymentManager
                        .getInstance()
                        .showPayDialog(activity
                                        .getSupportFragmentManager(),
                                4,
                                null,
                                ValueUtils
                                        .stripDecimalZeros(entity.getCoin()));

                UserManager.updateVip(entity.getIs_vip(), entity.getVip_expires());
            } else {
                PaymentManager
                        .getInstance()
                        .showPayDialog(activity
                                        .getSupportFragmentManager(), 1,
                                ValueUtils.stripDecimalZeros(entity.getCoin()),
                                ValueUtils.stripDecimalZeros(entity.getCoupon()));
            }

        }
        dismiss();
    }

    /**
     * Loads the recharge item list. The request is tagged with this popup so dismiss() can
     * unregister it. A non-1 result or null data sets the active id to "2", hands the order on to
     * startRecharge and closes the popup.
     */
    public void loadBookItems() {
        ApiRequest request = new ApiRequest("v3.pay/bookItemList");
        request.tag = this;
        request.execute(new ResponseCallback<BaseTr<List<RechargeEntity>>>() {
            @Override
            public void onFailure(int code, String message) {
                String msg = StringUtils.joinCodeMessage(code, message);
                Logger.log(msg);
                statusLayout.showErrorLayout();
            }

            @Override
            public void onSuccess(BaseTr<List<RechargeEntity>> value) {
                BaseTr tr = (BaseTr) value;
                // A result of 1 with a list, even an empty one, fills the adapter and shows the
                // list. Only null data takes the empty layout and the fallback.
                if (tr.getResult() == 1) {
                    if (tr.getData() != null) {
                        rechargeAdapter.setNewData((List) tr.getData());

                        statusLayout.showSuccessLayout();
                        PaymentManager.getInstance().logEventLoadSingleton();
                    } else {
                        statusLayout.showEmptyLayout();
                        orderEntity.setActive_id("2");
                        AppUtils
                                .startRecharge(activity,
                                        orderEntity,
                                        sensorsData);
                        RechargePopup.this.dismiss();
                    }
                } else {
                    statusLayout.showErrorLayout();
                    orderEntity.setActive_id("2");
                    AppUtils
                            .startRecharge(activity,
                                    orderEntity,
                                    sensorsData);
                    RechargePopup.this.dismiss();
                }
            }
        });
    }
}
