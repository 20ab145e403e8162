/*
 * Runs a Google Play recharge and keeps the server informed about it. startPayWithGoogle asks the
 * server to create an order, onPayResult sends the purchase to "pay/googlePay", and the reply goes
 * to the registered PaymentCallback. Every method shares state through singleton fields: recharge,
 * orderLocal, orderNo, eventTime, sensorData, payLog and errorOrderMap. Two records are kept as
 * JSON strings so they can be resent later: the pay log under "PAY_LOG" and the error-order map
 * under "ERROR_ORDER_MAP". init loads both and must run before the purchase methods, which read
 * errorOrderMap and payLog; sensorData and recharge are read without null checks, so callers must
 * assign them first.
 */
package app.jalrafen;

import android.text.TextUtils;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.appsflyer.AppsFlyerLib;
import com.evvodex.common.utils.LanguageType;
import com.evvodex.vixs.R;
import com.evvodex.vixs.analySensor.SensorEvents;
import com.evvodex.vixs.analySensor.bean.RechargeSensorsData;
import com.evvodex.vixs.analytics.entity.EventDataBean;
import com.evvodex.vixs.analytics.analytics.trace.CacheTraceData;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.login.entity.UserEntity;
import com.evvodex.vixs.main.entity.OrderErrorEntity;
import com.evvodex.vixs.main.entity.OrderLocalEntity;
import com.evvodex.vixs.main.entity.OrderServiceEntity;
import com.evvodex.vixs.main.entity.PayLogEntity;
import com.evvodex.vixs.main.entity.PayServiceEntity;
import com.evvodex.vixs.main.entity.RechargeEntity;
import com.facebook.FacebookSdk;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.billing.BillingManager;
import d.a0.AppUtils;
import app.event.EventBus;
import app.event.EventBusProvider;
import app.http.callback.ResponseCallback;
import app.http.request.ApiRequest;
import com.evvodex.common.utils.view.ToastUtils;
import app.track.AppsFlyerHelper;
import app.ui.dialog.RewardDialog2;
import app.ui.dialog.RewardInfoDialog;
import app.ui.event.NoticeEvent;
import app.user.session.UserManager;
import app.util.security.DateFormats;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

/**
 * Used through getInstance; even the static currentCurrency reads its state from that single
 * instance.
 */
public class PaymentManager{

    /**
     * Product chosen for the current recharge; it supplies the price, currency, is_vip flag and
     * product id used when building orders, reports and error-order snapshots.
     */
    public RechargeEntity recharge;
    /**
     * Order parameters sent to "pay/makeOrder"; its book id goes into the AppsFlyer events, with
     * "" substituted when it is null.
     */
    public OrderLocalEntity orderLocal;
    /**
     * Current order number; it keys the entry in errorOrderMap and is stamped into the pay log. In
     * the state-2 branch of onPayResult it is replaced by a stored error order's number.
     */
    public String orderNo;
    /**
     * Order time as a string of seconds; onPayResult derives it from the purchase time in
     * milliseconds, so 5000 ms becomes "5".
     */
    public String eventTime;
    /**
     * Set by init, with 0 when nobody is logged in; recordErrorOrder copies it into each error
     * order.
     */
    public int userId;
    public PayLogEntity payLog;
    /**
     * Orders kept for a later retry, in insertion order; putting a key that already exists keeps
     * its original position, which decides what getLastErrorOrder returns.
     */
    public LinkedHashMap<String, OrderErrorEntity> errorOrderMap;
    /**
     * Either a snapshot built by recordErrorOrder or the entry recovered in onPayResult;
     * onRechargeSuccess reads its symbol and local price.
     */
    public OrderErrorEntity errorOrder;
    /**
     * Analytics fields that each server request copies into the same sixteen "sensor_data[...]"
     * parameters.
     */
    public RechargeSensorsData sensorData;
    /**
     * Receives server outcomes and dialog clicks; finishPayWithGoogle clears it only when it is
     * handed this same object.
     */
    public PaymentCallback callback;

    public static PaymentManager instance;

    /**
     * Creates the instance lazily; the second check inside the lock stops a thread that waited on
     * the lock from building a second instance.
     */
    public static PaymentManager getInstance() {
        if(null == instance){
            synchronized(PaymentManager.class) {
                if(null == instance){
                    instance = new PaymentManager();
                }
            }
        }
        return instance;
    }
	
	/**
	 * Removes the order only when success is true, then always rewrites the whole map as JSON.
	 * Callers pass false just to persist the map's current contents, for example right after
	 * recordErrorOrder puts a new entry.
	 */
	public final void updateOrderState(LinkedHashMap<String, OrderErrorEntity> errorOrderMap, String orderNo, boolean success) {
        // 按需移除订单后保存错误订单表
        if (success) {
           // Removing a key that is absent changes nothing, but the map is still written out
           // below.
           errorOrderMap.remove(orderNo);
        }
        String value = new Gson().toJson(errorOrderMap);
        AppUtils.putString("ERROR_ORDER_MAP", value);
    }
	
    /**
     * Posts an order failure to "pay/orderFail"; the reason has the form "errorCode=N", for
     * example "errorCode=3".
     */
    public final void reportOrderFailToServer(String orderNo, String orderFromStatus, String errorCode) {
        // 上报失败订单，仅记录数据，不做实际逻辑
        ApiRequest requester = new ApiRequest("pay/orderFail");
        requester.put("order_no", orderNo);
        requester.put("order_status", orderFromStatus);
        requester.put("fail_reason", errorCode);
        requester.put("sensor_data[book_detail_entry]", sensorData.getBook_detail_entry());
        requester.put("sensor_data[section_id]", sensorData.getSection_id());
        requester.put("sensor_data[channel_id]", sensorData.getChannel_id());
        requester.put("sensor_data[discover_column_id]", sensorData.getDiscover_column_id());
        requester.put("sensor_data[module_sort]", sensorData.getModule_sort());
        requester.put("sensor_data[recharge_position]", sensorData.getRecharge_position());
        requester.put("sensor_data[item_type]", sensorData.getItem_type());
        requester.put("sensor_data[item_id]", sensorData.getItem_id());
        requester.put("sensor_data[genre_id]", sensorData.getGenre_id());
        requester.put("sensor_data[chapter_id]", sensorData.getChapter_id());
        requester.put("sensor_data[chapter_num]", sensorData.getChapter_num());
        requester.put("sensor_data[chapter_name]", sensorData.getChapter_name());
        requester.put("sensor_data[trade_type]", sensorData.getTrade_type());
        requester.put("sensor_data[gear_id]", sensorData.getGear_id());
        requester.put("sensor_data[product_id]", sensorData.getProduct_id());
        // Both callbacks are empty, so the reply, success or failure, never changes local state or
        // the saved records.
        requester.put("sensor_data[recharge_type]", sensorData.getRecharge_type()); requester.execute(new ResponseCallback<BaseTr<PayServiceEntity>>() {

            @Override
            public void onSuccess(BaseTr<PayServiceEntity> data) {

            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * Branches on purchaseState: 1 reports the purchase against the current recharge, and 2
     * recovers a stored error order or asks the server for a new one. Any other value skips both
     * branches, but the pay log is still saved and the result analytics still run.
     */
    public void onPayResult(Purchase purchase, int purchaseState) {
        // 支付结果回调
        if (purchaseState == 1) {
            // 保存错误订单表
            updateOrderState(errorOrderMap, orderNo, false);
            // The amount, currency and subscription flag come from the current recharge, not from
            // any stored error order.
            reportPurchaseResultToServer(orderNo, recharge.getMoney_local(), recharge.getCurrency(), recharge.getIs_vip(), purchase, purchaseState);
	       	/// appsflyer
            if ("1".equals(recharge.getIs_vip())){
                AppsFlyerHelper.logFAFSubscribeEvent(recharge.getMoney_usd(), orderNo, purchase.getOrderId(), "USD", ((orderLocal.getBook_id() == null) ? "" : orderLocal.getBook_id()), purchase.getPurchaseTime());
            }
            AppsFlyerHelper.logPurchaseEvent(recharge.getMoney_usd(), orderNo, purchase.getOrderId(), "USD", ((orderLocal.getBook_id() == null) ? "" : orderLocal.getBook_id()), purchase.getPurchaseTime());
        } else if (purchaseState == 2) {
            // Returns null when the map is empty, which sends control to the server-side order
            // request.
            errorOrder = getLastErrorOrder(errorOrderMap);
            // 存在未付款的订单
            if (errorOrder != null) {
                // 使用之前存留的错误订单
                orderNo = errorOrder.getOrder_no();
                eventTime = (purchase.getPurchaseTime() / 1000) + "";
                // The stored order's own local price, currency and VIP flag are reported, so the
                // server sees what the order was created with.
                reportPurchaseResultToServer(errorOrder.getOrder_no(), errorOrder.getMoney_local(), errorOrder.getCurrency(), errorOrder.getIs_vip(), purchase, purchaseState);
				/// appsflyer
                if ("1".equals(errorOrder.getIs_vip())){
                    AppsFlyerHelper.logFAFSubscribeEvent(errorOrder.getMoney_usd(), orderNo, purchase.getOrderId(), "USD", ((orderLocal.getBook_id() == null) ? "" : orderLocal.getBook_id()), purchase.getPurchaseTime());
                }
                AppsFlyerHelper.logPurchaseEvent(recharge.getMoney_usd(), orderNo, purchase.getOrderId(), "USD", ((orderLocal.getBook_id() == null) ? "" : orderLocal.getBook_id()), purchase.getPurchaseTime());
            } else {
                // 远程生成订单支持
                ApiRequest request = new ApiRequest("pay/makeOrderByProductId");
                request.put("product_id", purchase.getSku());
                // The same "4" that startPayWithGoogle sends as recharge_type and that
                // retryPayWithGoogle and finishPayWithGoogle send as pay_type.
                request.put("payment", "4");
                request.execute(new OrderPayCallback(this,purchase,purchaseState));
            }
        }
        // Runs after either branch, so the billing logs gathered so far are written under
        // "PAY_LOG" with the current orderNo and eventTime.
        getInstance().saveOrderError(payLog, orderNo, eventTime);

        // 构建充值结果埋点数据
        sensorsTrackRechargeResult(true);
    }

    /**
     * Posts the purchase to "pay/googlePay". When the server returns result 1 with data, it
     * updates the user's coins, coupons and VIP state, then calls onPayServiceSuccess; otherwise
     * it calls onError with the server message.
     */
    public final void reportPurchaseResultToServer(final String orderNo, String money, String currency, String isSubscription, Purchase purchase, final int purchaseState) {
        // 上报支付结果
        if (purchaseState == 2) sensorData.setRecharge_position(SensorEvents.RechargeEntry.supplement);
        ApiRequest requester = new ApiRequest("pay/googlePay");
        requester.put("order_no", orderNo);
        requester.put("trade_no", purchase.getOrderId());
        requester.put("money_local", money);
        requester.put("currency_symbol", currency);
        // Sent in milliseconds as given by the purchase, while local_time below is in seconds.
        requester.put("app_purchase_date", (purchase.getPurchaseTime() + ""));
        requester.put("package_name", purchase.getPackageName());
        requester.put("product_id", purchase.getSku());
        requester.put("purchase_token", purchase.getPurchaseToken());
        requester.put("is_subscription", isSubscription);
        requester.put("local_utc", (DateFormats.getTimeZoneOffsetHours() + ""));
        requester.put("local_time", (System.currentTimeMillis() / 1000 + ""));
        requester.put("sensor_data[book_detail_entry]", sensorData.getBook_detail_entry());
        requester.put("sensor_data[section_id]", sensorData.getSection_id());
        requester.put("sensor_data[channel_id]", sensorData.getChannel_id());
        requester.put("sensor_data[discover_column_id]", sensorData.getDiscover_column_id());
        requester.put("sensor_data[module_sort]", sensorData.getModule_sort());
        requester.put("sensor_data[recharge_position]", sensorData.getRecharge_position());
        requester.put("sensor_data[item_type]", sensorData.getItem_type());
        requester.put("sensor_data[item_id]", sensorData.getItem_id());
        requester.put("sensor_data[genre_id]", sensorData.getGenre_id());
        requester.put("sensor_data[chapter_id]", sensorData.getChapter_id());
        requester.put("sensor_data[chapter_num]", sensorData.getChapter_num());
        requester.put("sensor_data[chapter_name]", sensorData.getChapter_name());
        requester.put("sensor_data[trade_type]", sensorData.getTrade_type());
        requester.put("sensor_data[gear_id]", sensorData.getGear_id());
        requester.put("sensor_data[product_id]", sensorData.getProduct_id());
        requester.put("sensor_data[recharge_type]", sensorData.getRecharge_type());
        requester.execute(new ResponseCallback<BaseTr<PayServiceEntity>>() {
            @Override
            public void onSuccess(BaseTr<PayServiceEntity> data) {
                // The whole reply is handled inside this check, so with no callback registered
                // even the balance and VIP updates are skipped.
                if (null != callback) {
                    if (data.getResult() == 1 && data.getData() != null) {
                        // The extra message is shown only when is_recover_subs equals "1",
                        // ignoring case; null or empty skips the toast.
                        if (!TextUtils.isEmpty(data.getData().getIs_recover_subs()) &&
                                data.getData().getIs_recover_subs().equalsIgnoreCase("1")) {
                            ToastUtils.show(data.getData().getExtra_msg(), Toast.LENGTH_LONG);
                        }
                        // Balances and VIP state are updated before the callback fires.
                        UserManager.updateMoney(data.getData().getMoney_coin(), data.getData().getMoney_coupon());
                        UserManager.updateVip(data.getData().getIs_vip(), data.getData().getVip_expires());
                        callback.onPayServiceSuccess(data.getData());
                    }else{
                        callback.onError(data.getErrorMsg());
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (null != callback) { callback.onError(msg); }
            }
        });
    }

    // 计算Currency
    public static String currentCurrency() {
        // A currency on the current recharge wins; otherwise it is mapped from the saved
        // LOCAL_LANGUAGE value, which defaults to English. For example, a Thai setting gives
        // "THB", and any language not listed gives "USD".
        if (getInstance() != null) {
            if (getInstance().recharge != null && getInstance().recharge.getCurrency() != null) {
                return getInstance().recharge.getCurrency();
            }
        }
        String localLanguage = AppUtils.getStringValue("LOCAL_LANGUAGE",LanguageType.ENGLISH.getLanguage());
        if (localLanguage.equals(LanguageType.INDONESIA.getLanguage())){
            return "IDR";
        }else if (localLanguage.equals(LanguageType.THAILAND.getLanguage())){
            return "THB";
        }else if (localLanguage.equals(LanguageType.VIETNAM.getLanguage())){
            return "VND";
        }else if (localLanguage.equals(LanguageType.RUSSIAN.getLanguage())){
            return "RUB";
        }else if (localLanguage.equals(LanguageType.FRANCE.getLanguage())){
            return "FRF";
        }else if (localLanguage.equals(LanguageType.ESPANA.getLanguage())){
            // The Spanish, Portuguese and German settings all map to "EUR".
            return "EUR";
        }else if (localLanguage.equals(LanguageType.PORTUGAR.getLanguage())){
            return "EUR";
        }else if (localLanguage.equals(LanguageType.GERMAN.getLanguage())){
            return "EUR";
        }else {
            return "USD";
        }
    }

    /**
     * Starts false; until it is set true, logAFPurchases skips every purchase.
     */
    public static boolean afEnabled = false;
    /**
     * Sends each purchase's signature and original JSON to AppsFlyer in-app validation, with the
     * current recharge's local price and currentCurrency(). A null list returns at once, and a
     * purchase is skipped when there is no recharge or afEnabled is false.
     */
    public void logAFPurchases(List<Purchase> purchases) {
        // appsflyer 购买日志
        if (purchases == null) return;
        for (Purchase purchase : purchases) {
            RechargeEntity rechargeEntity = PaymentManager.getInstance().recharge;
            if (rechargeEntity == null) {
                continue;
            }
            String priceLocal = rechargeEntity.getMoney_local();
            // The "orderId" sent to AppsFlyer is the recharge's id, not the orderNo field.
            String orderNo = rechargeEntity.getId();
            if (!afEnabled) {
                continue;
            }
            // An exception is printed and the loop moves on to the next purchase.
            try {
                HashMap<String, String> additionalParameters = new HashMap<>();
                additionalParameters.put("orderId", orderNo);
                additionalParameters.put("googleId", purchase.getOrderId());

                AppsFlyerLib.getInstance().validateAndLogInAppPurchase(
                        FacebookSdk.getApplicationContext(),
                        FacebookSdk.getApplicationContext().getResources().getString(R.string.af_actk),
                        purchase.getSignature(),
                        purchase.getOriginalJson(),
                        priceLocal,
                        currentCurrency(),
                        additionalParameters);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Maps the dialog buttons onto the callback: claim calls onDialogShow, upgrade calls
     * onDialogCancel, close calls onDialogDismiss and detail calls onDialogConfirm. Each one does
     * nothing when no callback is set.
     */
    public void showPayDialog(FragmentManager supportFragmentManager,int recharge_type, String title, String content) {
        // 显示支付结果弹框
        RewardDialog2.RewardDialogListener listener = new RewardDialog2.RewardDialogListener() {
            @Override
            public void onClaim() {
                if (null != callback) { callback.onDialogShow(); }
            }
            @Override
            public void onUpgrade() {
                if (null != callback) { callback.onDialogCancel(); }
            }
            @Override
            public void onClose() {
                if (null != callback) { callback.onDialogDismiss(); }
            }
            @Override
            public void onDetailClick() {
                if (null != callback) { callback.onDialogConfirm(); }
            }
        };
        RewardDialog2 payResultDialog = RewardDialog2.newInstance(recharge_type, title, content);
        FragmentTransaction payFragmentTransaction = supportFragmentManager.beginTransaction();
        payFragmentTransaction.add(payResultDialog, "pay");
        // Allows the commit even after the activity has saved its state; the dialog may then be
        // missing after a restore.
        payFragmentTransaction.commitAllowingStateLoss();
        // A commit only schedules the transaction, so the listener is in place before the dialog
        // runs.
        payResultDialog.listener = listener;
    }

    /**
     * Adds a reward dialog whose confirm button dismisses it and then calls onDialogDismiss.
     */
    public void showRewardDialog(FragmentManager supportFragmentManager, String reward, String rewardImg, String type) {
        // 显示领取结果弹框
        RewardInfoDialog rewardInfoDialog = RewardInfoDialog.newInstance(reward, rewardImg, type);
        RewardInfoDialog.RewardInfoListener rewardDismissListener = new RewardInfoDialog.RewardInfoListener() {
            public void onConfirm() {
                rewardInfoDialog.dismiss();
                if (callback != null) { callback.onDialogDismiss(); }
            }
        };
        FragmentTransaction rewordFragmentTransaction = supportFragmentManager.beginTransaction();
        rewordFragmentTransaction.add(rewardInfoDialog, "reward");
        rewordFragmentTransaction.commitAllowingStateLoss();
        rewardInfoDialog.listener = rewardDismissListener;
    }

    /**
     * A null payLog writes "" under "PAY_LOG", which loadPayLog reads as "no log". Otherwise it
     * stamps the order number, the time and the current billing logs, then stores the entity as
     * JSON.
     */
    public final void saveOrderError(PayLogEntity payLog, String orderNo, String eventTime) {
        // 保存支付日志，调用loadPayLog自动进行重传。
        if (payLog == null) {
            AppUtils.putString("PAY_LOG", "");
            return;
        }
        payLog.setOrder_no(orderNo);
        payLog.setOrder_time(eventTime);
        payLog.setOrder_log(getOrderLog());

        String value = AppUtils.getGson().toJson(payLog);
        AppUtils.putString("PAY_LOG", value);
    }

    /**
     * 支付中初始化
     */
    public void init() {
        // 清除谷歌接口日志
        BillingManager.getInstance().logs.clear();

        // 加载支付日志，用于重传
        payLog = getInstance().loadPayLog();

        // 加载谷歌返回失败的订单，用于重传
        errorOrderMap = getInstance().loadErrorOrder();

        // 初始化用户
        UserEntity currentUser = UserManager.getCurrentUser();
        // Recorded into each error order that recordErrorOrder builds; it is 0 when no user is
        // logged in.
        userId = (currentUser == null) ? 0 : currentUser.getId();

        // By this point the logs are cleared, the saved pay log is loaded (which may resend it)
        // and the error orders are read back; the AppsFlyer switch request then hands its reply to
        // VipStatusCallback with this manager.
        ApiRequest requester = new ApiRequest("common/afRechargeSwitch");
        requester.execute(new VipStatusCallback(this));
    }

    /**
     * 开始与谷歌交互
     */
    public boolean startPayWithGoogle() {
        // 启动支付流程
        if (orderLocal != null) {
            // 创建订单配置
            orderLocal.setItem_id(getInstance().recharge.getId());
            // Copies the item id and subscription flag from the recharge, so the order request
            // below matches the chosen product.
            orderLocal.setIs_subscription(getInstance().recharge.getIs_vip());
        }

        // The returned log is discarded; the call is made so that a stored log with an order
        // number and content is uploaded again.
        loadPayLog();
        // 清除支付日志
        BillingManager.getInstance().logs.clear();
        BillingManager billingManager = BillingManager.getInstance();
        // The retry counter starts again from zero for each new purchase attempt.
        billingManager.retryCount = 0;

        // Returns false once the order request has been sent. It returns true when nothing was
        // sent, either because billing is not connected or because orderLocal is null.
        if (billingManager.connected) {
            if (orderLocal != null) {
                // 创建订单
                sensorData.setTrade_type(orderLocal.getItem_type().equals("1") ? "pay" : "subs");
                sensorData.setGear_id(orderLocal.getItem_id());
                sensorData.setProduct_id(recharge.getProduct_id());
                sensorData.setRecharge_type("4");

                ApiRequest requester = new ApiRequest("pay/makeOrder");
                requester.put("item_type", orderLocal.getItem_type());
                requester.put("item_id", orderLocal.getItem_id());
                requester.put("agent_id", orderLocal.getAgent_id());
                requester.put("payment", orderLocal.getPayment());
                requester.put("active_id", orderLocal.getActive_id());
                requester.put("book_type", orderLocal.getBook_type());
                requester.put("book_id", orderLocal.getBook_id());
                requester.put("section_id", orderLocal.getSection_id());
                requester.put("is_subscription", orderLocal.getIs_subscription() + "");
                requester.put("sensor_data[book_detail_entry]", sensorData.getBook_detail_entry());
                requester.put("sensor_data[section_id]", sensorData.getSection_id());
                requester.put("sensor_data[channel_id]", sensorData.getChannel_id());
                requester.put("sensor_data[discover_column_id]", sensorData.getDiscover_column_id());
                requester.put("sensor_data[module_sort]", sensorData.getModule_sort());
                requester.put("sensor_data[recharge_position]", sensorData.getRecharge_position());
                requester.put("sensor_data[item_type]", sensorData.getItem_type());
                requester.put("sensor_data[item_id]", sensorData.getItem_id());
                requester.put("sensor_data[genre_id]", sensorData.getGenre_id());
                requester.put("sensor_data[chapter_id]", sensorData.getChapter_id());
                requester.put("sensor_data[chapter_num]", sensorData.getChapter_num());
                requester.put("sensor_data[chapter_name]", sensorData.getChapter_name());
                requester.put("sensor_data[trade_type]", sensorData.getTrade_type());
                requester.put("sensor_data[gear_id]", sensorData.getGear_id());
                requester.put("sensor_data[product_id]", sensorData.getProduct_id());
                // OrderServiceCallback receives the order-creation reply together with this
                // manager.
                requester.put("sensor_data[recharge_type]", sensorData.getRecharge_type()); requester.execute(new OrderServiceCallback(this));

                // 上报点击购买事件
                String channelTag = orderLocal.getChannel();
                String currency = recharge.getSymbol();
                String priceStr = recharge.getMoney_local();
                HashMap<String, Object> propertiesMap = new HashMap<>();
                propertiesMap.put("channel", channelTag);
                propertiesMap.put("charge_type", "google");
                propertiesMap.put("charge_currency", currency); propertiesMap.put("charge_amount", priceStr);
                // Logs "click_purchase" with the channel, "google", the recharge's symbol and its
                // local price.
                AppUtils.logEvent("click_purchase", propertiesMap);


                // 点击支付的埋点参数
                EventDataBean result2Bean = new EventDataBean();
                result2Bean.is_loaded = "1";
                result2Bean.login = UserManager.isLoggedIn() ? "1" : "0";
                if (orderLocal != null && (orderLocal.getActive_id().equals("3") ||
                        orderLocal.getActive_id().equals("2"))) {
                    result2Bean.book_id = orderLocal.getBook_id();
                    result2Bean.book_type = orderLocal.getBook_type();
                    result2Bean.plate_id = CacheTraceData.plateId;
                    result2Bean.book_recommend_id = CacheTraceData.recommendId;
                    result2Bean.position_index = CacheTraceData.positionIndex;
                }
                result2Bean.charge_item_id = recharge.getProduct_id();
                result2Bean.charge_item_price = recharge.getMoney_usd();
                if (recharge != null) {
                    boolean isVip = "1".equals(recharge.getIs_vip());
                }
                return false;
            }
        }
        return true;
    }

    /**
     * Saves the pay log under the current orderNo and eventTime.
     */
    public void savePayLog() {
        getInstance().saveOrderError(payLog, orderNo, eventTime);
    }

    /**
     * Hands each purchase back to BillingManager with state 2, the value that onPayResult handles
     * as the recovery branch.
     */
    public void restorePayWithGoogle(Set<Purchase> purchases) {
        // 支付中恢复
        for (Purchase purchase : purchases) {
            BillingManager.getInstance().processPurchase(purchase, 2, purchase.getDeveloperPayload());
        }
    }

    /**
     * Works only when orderNo is non-empty. It uploads the current logs with pay_type "4" and
     * clears the in-memory logs at once, without waiting for the reply.
     */
    public void retryPayWithGoogle() {
        // 上报并清除支付日志
        if (!TextUtils.isEmpty(getInstance().orderNo)) {
            getInstance().reportOrderLog(getInstance().orderNo, getInstance().getOrderLog(), getInstance().eventTime, "4");
            BillingManager.getInstance().logs.clear();
        }
    }


    /**
     * When any billing logs exist, it adds a closing entry and uploads them. It then ends the
     * billing connection only if the client is ready, and drops the stored callback only when the
     * caller passes that same object, so a later screen's callback is kept.
     */
    public void finishPayWithGoogle(PaymentCallback callback) {
        // 上报支付日志
        if (BillingManager.getInstance().logs.size() > 0) {
            // The closing entry is added before the logs are read, so the upload includes it.
            BillingManager.getInstance().logs.add("充值界面关闭");
            String orderLog = getOrderLog();
            getInstance().reportOrderLog(getInstance().orderNo, getInstance().getOrderLog(), getInstance().eventTime, "4");
        }

        // 断开谷歌支付连接
        BillingManager billingManager = BillingManager.getInstance();
        BillingClient billingClient = billingManager.billingClient;
        if (billingClient != null && billingClient.isReady()) {
            billingManager.billingClient.endConnection();
            // The client is set to null only after endConnection; a client that is not ready is
            // left in place.
            billingManager.billingClient = null;
        }

        if (null != callback && callback == this.callback) {
            this.callback = null;
        }
    }

    /**
     * Reports order status "3" with the response code, keeps the order in the error map, saves the
     * pay log and runs the failed-result analytics.
     */
    public void logBillingFailEvent(int responseCode) {
        // 上报失败订单并保存日志
        reportOrderFailToServer(orderNo, "3", "errorCode=" + responseCode);
        updateOrderState(errorOrderMap, getInstance().orderNo, false);
        saveOrderError(payLog, orderNo, eventTime);
        sensorsTrackRechargeResult(false);
    }

    /**
     * Snapshots the current recharge into a new error order under orderNo, replacing any entry
     * already under that key, then writes both the map and the pay log. recharge and errorOrderMap
     * must be set.
     */
    public void recordErrorOrder() {
        // 以当前充值信息记录错误订单，用于重传
        errorOrder = new OrderErrorEntity();
        errorOrder.setProduct_coin(recharge.getCoin());
        errorOrder.setSymbol(recharge.getSymbol());
        errorOrder.setCurrency(recharge.getCurrency());
        errorOrder.setOrder_no(orderNo);
        errorOrder.setMoney_local(recharge.getMoney_local());
        errorOrder.setUser_id(userId);
        errorOrder.setIs_vip(recharge.getIs_vip());
        errorOrder.setMoney_usd(recharge.getMoney_usd());
        errorOrderMap.put(orderNo, errorOrder);
        updateOrderState(errorOrderMap, orderNo, false);
        saveOrderError(payLog, orderNo, eventTime);
    }

    /**
     * Saves the pay log, removes the order from the error map, posts a NoticeEvent to
     * EventBus.subject and logs "purchase". The event data comes from errorOrder, so
     * recordErrorOrder or onPayResult must have set it.
     */
    public void onRechargeSuccess() {
        getInstance().saveOrderError(payLog, orderNo, eventTime);
        getInstance().updateOrderState(errorOrderMap, orderNo, true);
        EventBus eventBus = EventBusProvider.get();
        NoticeEvent noticeEvent = new NoticeEvent();
        EventBus.subject.onNext(noticeEvent);
        String channelTag = orderLocal.getChannel();
        String currency = errorOrder.getSymbol();
        String priceStr = errorOrder.getMoney_local();
        HashMap<String, Object> propertiesMap = new HashMap<>();
        propertiesMap.put("channel", channelTag);
        propertiesMap.put("charge_type", "google");
        propertiesMap.put("charge_currency", currency);
        propertiesMap.put("charge_amount", priceStr);
        AppUtils.logEvent("purchase", propertiesMap);
    }

    /**
     * No request is made here; it copies the purchase details into errorOrder. The map itself is
     * not rewritten, so these fields reach storage only the next time updateOrderState serializes
     * errorOrderMap, which holds this same object when recordErrorOrder put it there.
     */
    public void updateOrderToServer(Purchase purchase) {
        // 更新订单到Purchase支付信息
        if (errorOrder != null && purchase != null) {
            errorOrder.setTrade_no(purchase.getOrderId());
            errorOrder.setPackage_name(purchase.getPackageName());
            errorOrder.setProduct_id(purchase.getSku());
            errorOrder.setPurchase_Time(purchase.getPurchaseTime());
            errorOrder.setPurchase_token(purchase.getPurchaseToken());
            saveOrderError(payLog, orderNo, eventTime);
        }
    }

    /**
     * Removes the current order from the retry map and saves both records.
     */
    public void updateOrderState() {
        // 取消订单重试
        updateOrderState(errorOrderMap, orderNo, true);
        saveOrderError(payLog, orderNo, eventTime);
    }

    /**
     * Rewrites the map unchanged, which keeps the current order retryable, and saves the pay log.
     */
    public void keepOrderState() {
        updateOrderState(errorOrderMap, orderNo, false);
        saveOrderError(payLog, orderNo, eventTime);
    }

    /**
     * errMsg is sent as order_status, and the response code goes into fail_reason as
     * "errorCode=N".
     */
    public void logPurchaseFailEvent(String errMsg, int responseCode) {
        // 支付失败
        reportOrderFailToServer(getInstance().orderNo, errMsg, "errorCode=" + responseCode);
        updateOrderState(getInstance().errorOrderMap, getInstance().orderNo, false);
        saveOrderError(getInstance().payLog, getInstance().orderNo, getInstance().eventTime);
        // 构建充值结果埋点数据
        sensorsTrackRechargeResult(false);

    }

    public void logEventLoadSingleton() {
        EventDataBean loadBean = new EventDataBean();
        loadBean.is_loaded = "1";
        loadBean.login = UserManager.isLoggedIn() ? "1" : "0";
        if (orderLocal != null && (orderLocal.getActive_id().equals("3") || orderLocal.getActive_id().equals("2"))) {
            loadBean.book_id = orderLocal.getBook_id();
            loadBean.book_type = orderLocal.getBook_type();
            loadBean.chapter_id = orderLocal.getSection_id();
            loadBean.plate_id = CacheTraceData.plateId;
            loadBean.book_recommend_id = CacheTraceData.recommendId;
            loadBean.position_index = CacheTraceData.positionIndex;
        }
    }

    public void sensorsTrackRechargeResult(boolean isSuccess) {
        // 构建充值结果埋点数据
        EventDataBean result2Bean = new EventDataBean();
        result2Bean.is_loaded = "1";
        result2Bean.login = UserManager.isLoggedIn() ? "1" : "0";
        if (orderLocal != null && (orderLocal.getActive_id().equals("3") ||
                orderLocal.getActive_id().equals("2"))) {
            result2Bean.book_id = orderLocal.getBook_id();
            result2Bean.book_type = orderLocal.getBook_type();
            result2Bean.chapter_id = orderLocal.getSection_id();
            result2Bean.plate_id = CacheTraceData.plateId;
            result2Bean.book_recommend_id = CacheTraceData.recommendId;
            result2Bean.position_index = CacheTraceData.positionIndex;
        }
        result2Bean.order_no = orderNo;
        result2Bean.event_time = eventTime;
        if (recharge != null) {
            result2Bean.charge_item_id = recharge.getProduct_id();
            result2Bean.charge_item_price = recharge.getMoney_usd();
            result2Bean.charge_item_coin = recharge.getCoin();
            result2Bean.charge_item_coupon = recharge.getGift();
            result2Bean.charge_result = isSuccess ? "1" : "0";
            result2Bean.is_vip = recharge.getIs_vip();
            result2Bean.is_subscription = recharge.getIntro();
        }
    }

    public void sensorsTrackVipStatus() {
        // 构建会员状态埋点数据
        EventDataBean result2Bean = new EventDataBean();
        result2Bean.is_loaded = "1";
        result2Bean.login = UserManager.isLoggedIn() ? "1" : "0";
        if (UserManager.getCurrentUser() != null) {
            result2Bean.is_vip = UserManager.getCurrentUser().getIs_vip();
        } else {
            result2Bean.is_vip = "0";
        }
    }

    /**
     * Uploads a pay log to "pay/orderlog". Only result 1 clears the stored "PAY_LOG"; a failure
     * leaves it in place, so the next loadPayLog sends it again.
     */
    public final void reportOrderLog(String orderNo, String orderLog, String eventTime, String payType) {
        // 上传支付日志到后台
        ApiRequest requester = new ApiRequest("pay/orderlog");
        requester.put("order_no", orderNo);
        requester.put("sign_data", orderLog);
        requester.put("pay_type", payType);
        requester.put("tran_time", eventTime);
        requester.execute(new ResponseCallback<BaseTr<Object>>() {
                    @Override
                    public void onSuccess(BaseTr<Object> data) {
                        if (data.getResult() == 1) {
                            saveOrderError(null, null, null);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }
                });
    }

    /**
     * Returns a new PayLogEntity when nothing is stored or the stored text cannot be parsed. When
     * the stored log has both an order number and content, it starts a resend but still returns
     * the log at once.
     */
    public final PayLogEntity loadPayLog() {
        // 读取缓存中的支付日志进行重传
        PayLogEntity payLog;
        String value = AppUtils.getStringValue("PAY_LOG", "");
        if (!TextUtils.isEmpty(value)) {
            try {
                payLog = AppUtils.getGson().fromJson(value, new TypeToken<PayLogEntity>() {
                }.getType());
                // 解析结果为空时抛出异常，回落到新建日志
                payLog.toString();
            } catch (Exception e) {
                payLog = new PayLogEntity();
            }
        } else {
            payLog = new PayLogEntity();
        }

        if (!TextUtils.isEmpty(payLog.getOrder_no()) && !TextUtils.isEmpty(payLog.getOrder_log())) {
            // The pay_type stored in the log is reused, so the resend matches what was recorded.
            reportOrderLog(payLog.getOrder_no(), payLog.getOrder_log(), payLog.getOrder_time(), payLog.getPay_type());
        }

        return payLog;
    }

    /**
     * Formats the logs with List.toString; for example, entries "a" and "b" give "[a, b]", and no
     * entries give "[]". "[]" is not empty, so a log saved with an order number is resent even
     * when it has no entries.
     */
    public String getOrderLog() {
        List<String> logs = BillingManager.getInstance().logs;
        return logs.toString();
    }

    /**
     * Returns an empty map when nothing is stored or parsing fails; otherwise the map comes back
     * in the order written in the JSON.
     */
    public LinkedHashMap<String, OrderErrorEntity> loadErrorOrder() {
        String value = AppUtils.getStringValue("ERROR_ORDER_MAP", "");
        if (!TextUtils.isEmpty(value)) {
            try {
                LinkedHashMap<String, OrderErrorEntity> result = AppUtils.getGson().fromJson(value, new TypeToken<LinkedHashMap<String, OrderErrorEntity>>() {
                }.getType());
                return result;
            } catch (Exception e) {
                return new LinkedHashMap<>();
            }
        }
        return new LinkedHashMap<>();
    }

    /**
     * Walks every key and keeps the last entry that is not null. For example, {A→a, B→b} gives b
     * and {A→a, B→null} gives a; an empty map gives null.
     */
    public OrderErrorEntity getLastErrorOrder(LinkedHashMap<String, OrderErrorEntity> errorOrderMap) {
        // 取最后一个非空的错误订单
        OrderErrorEntity order = null;
        for (String key : errorOrderMap.keySet()) {
            OrderErrorEntity localErrorOrder = errorOrderMap.get(key);
            if( localErrorOrder!= null){
                order = localErrorOrder;
            }
        }
        return order;
    }

    /**
     * In the code here, onPayServiceSuccess and onError come from the "pay/googlePay" reply, and
     * the four dialog methods come from the two dialogs; none of these methods calls
     * onOrderSuccess or onRecharge.
     */
    public interface PaymentCallback {
        void onOrderSuccess(OrderServiceEntity data);

        void onPayServiceSuccess(PayServiceEntity data);

        void onError(String msg);

        void onRecharge();

        void onDialogShow();

        void onDialogCancel();

        void onDialogDismiss();

        void onDialogConfirm();

    }
}
