/*
 * Runs in-app purchases through a GooglePay wrapper and turns its billing events into PayCallBack
 * calls. connect must come first: it creates the GooglePay instance and installs the event
 * listener, and startPurchase, restoreOrder and disconnect all read googlePay. startPurchase
 * checks the user and billing readiness, fills the shared orderEntity and the recharge analytics
 * from the chosen product, then posts pay/makeOrder with a PreOrderCallback. GooglePay keeps a
 * list of log lines that is stored under the "PAY_LOG" preference and uploaded to pay/orderlog. A
 * stored copy is cleared only after an upload is accepted. It also shows the pay-result and reward
 * dialogs.
 */
package com.evvodex.vixs.pay;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.android.billingclient.api.BillingClient;
import com.applovin.impl.sdk.ad.f;
import com.evvodex.common.common.GsonUtil;
import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.http.request.BaseHttpRequest;
import com.evvodex.common.log.Logger;
import com.evvodex.common.utils.SPUtils;
import com.evvodex.vixs.analytics.analySensor.SensorsUtil;
import com.evvodex.vixs.analytics.analySensor.bean.RechargeSensorsData;
import com.evvodex.vixs.analytics.analytics.entity.EventDataBean;
import com.evvodex.vixs.dialog.PayResultDialog;
import com.evvodex.vixs.dialog.RewardDialog;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.entity.OrderLocalEntity;
import com.evvodex.vixs.main.entity.PayLogEntity;
import com.evvodex.vixs.main.entity.PayServiceEntity;
import com.evvodex.vixs.main.entity.RechargeEntity;
import com.evvodex.vixs.utils.UserUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * One instance tracks one purchase at a time. orderEntity and the paying flag carry the state
 * between startPurchase and the asynchronous listener events.
 */
public class PayManager {

    /**
     * Null until connect runs. Its logs list collects the text lines that savePayLog serializes
     * and uploadOrderLog compares against.
     */
    public GooglePay googlePay;

    /**
     * Created on the first startPurchase and reused for later ones. savePayLog returns early and
     * clears the log while this is null.
     */
    public OrderLocalEntity orderEntity;

    /**
     * Set only in startPurchase, after the readiness check. It is cleared by the processing,
     * success, error, failed and cancel events, but not by start, finish, verify-error or
     * service-info, so until one of the clearing events arrives every further purchase gets
     * onPayInProgress.
     */
    public boolean paying = false;

    /**
     * Kept from connect so that startPurchase can reconnect billing when the client is missing or
     * not ready.
     */
    public Activity activity;

    /**
     * Each forwarding site checks this for null, so events that arrive while it is unset are
     * dropped.
     */
    public PayCallBack payCallBack;

    /**
     * Must be non-null before startPurchase, which writes the trade type, gear, product, group and
     * recharge type into it. connect and startPurchase both pass the same reference to GooglePay.
     */
    public RechargeSensorsData rechargeSensorsData;

    /**
     * Fills a local bean with is_loaded "1", login "1" or "0", and the current user's VIP flag,
     * which falls back to "0" when there is no user.
     */
    public static void buildLoadEventData() {
        EventDataBean loadData = new EventDataBean();
        loadData.is_loaded = "1";
        loadData.login = UserUtils.isLoggedIn() ? "1" : "0";
        if (UserUtils.getCurrentUser() != null) {
            loadData.is_vip = UserUtils.getCurrentUser().getIs_vip();
        } else {
            loadData.is_vip= "0";
        }
    }

    /**
     * connect decides which billing event reaches which method here. showPayResult sends the
     * dialog's finish and retry clicks to onResultDismissed and onRetryOrder.
     */
    public interface PayCallBack {

        /**
         * 支付成功回调
         */
        void onPaySuccess(PayServiceEntity payServiceEntity);

        /**
         * 支付错误回调
         */
        void onPayError(OrderLocalEntity orderEntity, String message);

        /**
         * 支付取消回调
         */
        void onPayCancel();

        /**
         * 订单找回失败错误回调
         */
        void onRecoverFailed();

        /**
         * 支付结果弹窗点击重试
         */
        void onRetryOrder(OrderLocalEntity orderEntity);

        /**
         * 当支付进行时再次支付
         */
        void onPayInProgress();

        /**
         * 校验未通过
         */
        void onPayAborted(OrderLocalEntity orderEntity);

        /**
         * 生成服务器订单
         */
        void onServiceOrderCreated(OrderLocalEntity orderEntity, PayServiceEntity payServiceEntity);

        /**
         * 支付结果弹窗消失(确定按钮)
         */
        void onResultDismissed(OrderLocalEntity orderEntity);

        /**
         * 支付启动失败回调
         */
        void onPayLaunchFailed();
    }

    /**
     * Never returns null. An empty preference gives a fresh entity, and so does bad JSON. If the
     * JSON parses to null, the toString call throws inside the try, so that case also falls
     * through to a fresh entity.
     */
    public static PayLogEntity getPayLog() {
        String localPayLog = SPUtils.getString("PAY_LOG", "");
        PayLogEntity payLogEntity;
        if (!TextUtils.isEmpty(localPayLog)) {
            try {
                payLogEntity = GsonUtil.getGson().fromJson(localPayLog, new TypeToken<PayLogEntity>(){}.getType());
                payLogEntity.toString();
            } catch (Exception e) {
                payLogEntity = new PayLogEntity();
            }
        } else {
            payLogEntity = new PayLogEntity();
        }
        return payLogEntity;
    }

    public final void connect(Activity mActivity) {
        this.activity = mActivity;
        googlePay = new GooglePay();
        googlePay.connect(mActivity);
        // Copies the current reference. If it is set only after connect, startPurchase copies it
        // again before it is used.
        googlePay.rechargeSensorsData = rechargeSensorsData;

        // Events are forwarded under different callback names. For example, onPayProcessing is
        // reported as onPayAborted, and onPayFailed as onPayError with the message passed on.
        googlePay.payListener = new BasePay.PayListener() {
            // Each handler that ends a purchase saves the log first, then re-reads storage to
            // upload it. The upload therefore sends exactly what savePayLog just wrote.
            @Override
            public void onPayProcessing(String orderId) {
                savePayLog(getPayLog());
                uploadOrderLog(getPayLog());
                paying = false;
                if (payCallBack != null) {
                    payCallBack.onPayAborted(orderEntity);
                }
            }

            @Override
            public void onPaySuccess(PayServiceEntity payServiceEntity) {
                savePayLog(getPayLog());
                uploadOrderLog(getPayLog());
                paying = false;
                if (payCallBack != null) {
                    payCallBack.onServiceOrderCreated(orderEntity, payServiceEntity);
                }
            }

            // Start and finish only save the log. They neither upload it nor reset paying.
            @Override
            public void onPayFinish() {
                savePayLog(getPayLog());
            }

            @Override
            public void onPayError(int responseCode, String orderId) {
                savePayLog(getPayLog());
                uploadOrderLog(getPayLog());
                paying = false;
                if (payCallBack != null) {
                    payCallBack.onPayLaunchFailed();
                }
            }

            @Override
            public void onPayFailed(String orderId) {
                savePayLog(getPayLog());
                uploadOrderLog(getPayLog());
                paying = false;
                if (payCallBack != null) {
                    payCallBack.onPayError(orderEntity, orderId);
                }
            }

            @Override
            public void onPayStart() {
                savePayLog(getPayLog());
            }


            @Override
            public void onPayCancel() {
                savePayLog(getPayLog());
                uploadOrderLog(getPayLog());
                paying = false;
                if (payCallBack != null) {
                    payCallBack.onPayCancel();
                }
            }

            // This handler and onServiceInfo upload the log but leave paying as it is.
            @Override
            public void onVerifyError(int responseCode, String orderId) {
                savePayLog(getPayLog());
                uploadOrderLog(getPayLog());
                if (payCallBack != null) {
                    payCallBack.onRecoverFailed();
                }
            }

            // onServiceInfo maps to onPaySuccess, while the listener's own onPaySuccess maps to
            // onServiceOrderCreated.
            @Override
            public void onServiceInfo(PayServiceEntity payServiceEntity) {
                savePayLog(getPayLog());
                uploadOrderLog(getPayLog());
                if (payCallBack != null) {
                    payCallBack.onPaySuccess(payServiceEntity);
                }
            }
        };

        // Each call re-reads the preference. A log left by an earlier session with a non-empty
        // order_log is uploaded as soon as the listener is set up.
        getPayLog();
        if (!TextUtils.isEmpty(getPayLog().getOrder_log())) {
            uploadOrderLog(getPayLog());
        }
    }

    public final void startPurchase(RechargeEntity productEntity) {
        // If there is no user, or the user id is 0, the method returns without any callback and
        // without changing paying.
        if (UserUtils.getCurrentUser() == null || UserUtils.getCurrentUser().getId() == 0) {
            return;
        }

        // googlePay must already exist, so connect has to run before this.
        BillingClient billingClient = googlePay.billingClient;
        if (billingClient == null || !billingClient.isReady()) {
            // Starts a reconnect but still fails this attempt with onPayError and an empty
            // message. The caller has to try again once the client is ready.
            googlePay.connect(activity);
            String text = "支付服务未准备就绪";
            Logger.log(text);
            googlePay.addLog(text);
            if (payCallBack != null) {
                payCallBack.onPayError(orderEntity, "");
            }
            return ;
        }

        if (paying) {
            String text = "有一笔支付正在进行";
            Logger.log(text);
            googlePay.addLog(text);
            if (payCallBack != null) {
                payCallBack.onPayInProgress();
            }
            return ;
        }
        // Fields not assigned below, such as agent_id, active_id, book_type, book_id and
        // section_id, keep whatever the caller or an earlier purchase set. They go to makeOrder as
        // they are.
        if (orderEntity == null) {
            orderEntity = new OrderLocalEntity();
        }
        paying = true;

        orderEntity.setItem_id(productEntity.getId());
        orderEntity.setItem_type(productEntity.getItem_type());
        orderEntity.setProduct_id(productEntity.getProduct_id());
        orderEntity.setRecharge_group_id(productEntity.getRecharge_group_id());
        orderEntity.setVip_plan_id(productEntity.getVip_plan_id());
        orderEntity.setMoney_usd(productEntity.getMoney_usd());
        orderEntity.setCurrency_symbol(productEntity.getCurrency());
        orderEntity.setMoney_local(productEntity.getMoney_local());
        // Clears the values of the previous order so that savePayLog does not store them with the
        // new purchase's log.
        orderEntity.setPayTime("");
        orderEntity.setServiceOrderId("");
        orderEntity.setOrderToken("");
        orderEntity.setUserId(UserUtils.getCurrentUser().getId());
        orderEntity.setIsVip(productEntity.getIs_vip());

        // The offer id is set only for a type-1 offer with a non-empty id; otherwise the order
        // carries no offer id.
        orderEntity.setOfferId("");
        // Example: offer_type 2 with an offer info of type 1 and id "abc" sets "abc". An info of
        // type 2, or offer_type 0, leaves the empty string.
        if (productEntity.getOffer_type() != 0) {
            if (productEntity.getOffer_info() != null
                    && productEntity.getOffer_info().getType() == 1
                    && !TextUtils.isEmpty(productEntity.getOffer_info().getOfferId())) {
                orderEntity.setOfferId(productEntity.getOffer_info().getOfferId());
            }
        }

        googlePay.rechargeSensorsData = rechargeSensorsData;
        String prepareText = "Google支付-准备购买,是否好友代充"
                + !TextUtils.isEmpty(orderEntity.getAgent_id()) + "，商品id：" + orderEntity.getProduct_id();
        Logger.log(prepareText);
        googlePay.addLog(prepareText);
        googlePay.orderEntity = orderEntity;
        // Set before it is copied into the sensors data and the makeOrder params, so both carry
        // the same payment value.
        orderEntity.setPayment("4");
        String makeOrderText = "Google支付-服务器开始预生成订单";
        Logger.log(makeOrderText);
        googlePay.addLog(makeOrderText);
        // An isVip of "1" gives "subs"; any other value gives "pay".
        googlePay.rechargeSensorsData.setTrade_type(googlePay.orderEntity.getIsVip().equals("1") ? "subs" : "pay");
        googlePay.rechargeSensorsData.setGear_id(googlePay.orderEntity.getItem_id());
        googlePay.rechargeSensorsData.setProduct_id(googlePay.orderEntity.getProduct_id());
        googlePay.rechargeSensorsData.setRecharge_group_id(googlePay.orderEntity.getRecharge_group_id());
        googlePay.rechargeSensorsData.setRecharge_type(googlePay.orderEntity.getPayment());

        // Let the server create the order before the purchase is launched
        BaseHttpRequest request = ViseHttp.newRequest("pay/makeOrder");
        request.addParam("item_type", googlePay.orderEntity.getItem_type());
        request.addParam("item_id", googlePay.orderEntity.getItem_id());
        request.addParam("agent_id", googlePay.orderEntity.getAgent_id());
        request.addParam("payment", googlePay.orderEntity.getPayment());
        request.addParam("active_id", googlePay.orderEntity.getActive_id());
        request.addParam("book_type", googlePay.orderEntity.getBook_type());
        request.addParam("book_id", googlePay.orderEntity.getBook_id());
        request.addParam("section_id", googlePay.orderEntity.getSection_id());
        request.addParam("is_subscription", googlePay.orderEntity.getIsVip());
        request.addParams(SensorsUtil.getRechargeParams(googlePay.rechargeSensorsData));
        request.addParams(SensorsUtil.getPresetProperties());
        // The response is handled by PreOrderCallback. paying stays true here until a listener
        // event resets it.
        request.execute(new PreOrderCallback(googlePay));

    }

    /**
     * Passes the order to GooglePay only when billing is ready. Otherwise it reports
     * onRecoverFailed without reconnecting, unlike startPurchase.
     */
    public final void restoreOrder(OrderLocalEntity orderLocalEntity) {

        BillingClient billingClient = googlePay.billingClient;
        if (billingClient != null && billingClient.isReady()) {
            googlePay.queryUnfinishedOrders(orderLocalEntity);
        } else {
            String text = "找回失败服务未准备就绪";
            Logger.log(text);
            googlePay.addLog(text);
            if (payCallBack != null) {
                payCallBack.onRecoverFailed();
            }
        }

    }

    public final void disconnect() {
        // Saved before the client is released, while googlePay and its log lines still exist.
        savePayLog(getPayLog());

        String text = "Google支付-退出";
        Logger.log(text);
        googlePay.addLog(text);
        BillingClient billingClient = googlePay.billingClient;
        if (billingClient != null) {
            billingClient.endConnection();
            // Nulling the client makes the next startPurchase or restoreOrder take its not-ready
            // branch.
            googlePay.billingClient = null;
        }

    }

    /**
     * A null entity, or a missing order or GooglePay, clears both the in-memory log lines and the
     * stored record.
     */
    public final void savePayLog(PayLogEntity payLogEntity) {
        if (payLogEntity == null || orderEntity == null || googlePay == null) {
            if (googlePay != null) {
                googlePay.logs = new ArrayList<>();
            }
            SPUtils.putString("PAY_LOG", "");
            return;
        }

        // Copies the current order's server id, pay time and payment code into the stored record,
        // replacing the values read back from storage.
        payLogEntity.setOrder_no(orderEntity.getServiceOrderId());
        payLogEntity.setOrder_time(orderEntity.getPayTime());
        payLogEntity.setPay_type(orderEntity.getPayment());

        // Stores the list's bracketed toString text. uploadOrderLog later compares that exact text
        // to decide what to clear.
        payLogEntity.setOrder_log(googlePay.logs.toString());

        SPUtils.putString("PAY_LOG", GsonUtil.getGson().toJson(payLogEntity));
    }

    /**
     * payLogEntity must be non-null. When its order_log is empty, no request is sent.
     */
    public final void uploadOrderLog(PayLogEntity payLogEntity) {
        if (TextUtils.isEmpty(payLogEntity.getOrder_log())) {
            return;
        }

        // Snapshot of the text being sent, so that lines appended during the request are not
        // cleared on success.
        final String uploadedLog = payLogEntity.getOrder_log();
        BaseHttpRequest request = ViseHttp.newRequest("pay/orderlog");
        request.addParam("order_no", payLogEntity.getOrder_no());
        request.addParam("sign_data", payLogEntity.getOrder_log());
        request.addParam("pay_type", payLogEntity.getPay_type());
        request.addParam("tran_time", payLogEntity.getOrder_time());
        request.execute(new ACallback<BaseTr>() {
                    @Override
                    public void onFail(int errCode, String errMsg) {

                    }

                    @Override
                    public void onSuccess(BaseTr body) {
                        // Each copy is cleared only if it still matches the upload. Example: "[a]"
                        // was sent but the logs now read "[a, b]", so the memory list is kept, and
                        // storage is kept too if it also holds the newer text.
                        if (body.getResult() == 1) {
                            if (googlePay != null && uploadedLog.equals(googlePay.logs.toString())) {
                                googlePay.logs = new ArrayList<>();
                            }
                            if (uploadedLog.equals(getPayLog().getOrder_log())) {
                                SPUtils.putString("PAY_LOG", "");
                            }
                        }  // id 1 为log添加成功。其他情况需要重新请求
                    }
                });
    }

    public static class Payment {
    }


    /**
     * Passes type, coin, bonus, itemType and vipExpiresTime to the dialog as arguments. The
     * listener is attached right after show, and its clicks are forwarded with the current
     * orderEntity.
     */
    public final void showPayResult(FragmentManager childFragmentManager, int type, String itemType, String coin, String bonus, String vipExpiresTime) {
        PayResultDialog payResultDialog = new PayResultDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);

        bundle.putString("coin", coin);
        bundle.putString("bonus", bonus);
        bundle.putString("itemType", itemType);
        bundle.putString("vipExpiresTime", vipExpiresTime);

        payResultDialog.setArguments(bundle);
        payResultDialog.show(childFragmentManager, "pay");
        payResultDialog.listener = new PayResultDialog.OnClickListener() {
            @Override
            public void onDismiss() {
                if (payCallBack != null) {
                }
            }

            @Override
            public void onFinish() {
                if (payCallBack != null) {
                    payCallBack.onResultDismissed(orderEntity);
                }
            }

            @Override
            public void onRetry() {
                if (payCallBack != null) {
                    payCallBack.onRetryOrder(orderEntity);
                }
            }

            @Override
            public void onExtra() {
                if (payCallBack != null) {
                }
            }
        };
    }

    public final void showRewardDialog(FragmentManager childFragmentManager, String title, String rewards, String getStr) {
        RewardDialog rewardDialog = new RewardDialog();
        Bundle args = f.c("title", title, "rewards", rewards);
        args.putString("getStr", getStr);
        rewardDialog.setArguments(args);
        rewardDialog.show(childFragmentManager, "reward");
        // The dialog's single listener action closes it with dismissAllowingStateLoss, so it can
        // be dismissed even after the host state has been saved.
        rewardDialog.listener = () -> rewardDialog.dismissAllowingStateLoss();
    }
}
