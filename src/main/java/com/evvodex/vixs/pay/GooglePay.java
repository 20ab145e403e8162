/*
 * Runs Google Play Billing for one-time and subscription products. connect builds a BillingClient
 * around the two listener fields, and a successful setup at once sweeps for unfinished purchases.
 * A completed purchase is matched to the inherited orderEntity by comparing the profile id in its
 * account identifiers with the order token. It is then reported to analytics, cached as an error
 * order, bound to the server and checked through verifyOrder. verifyOrder and repairOrder post to
 * the server and, on any server reply, success or failure, end with consumePurchase, which
 * acknowledges subscriptions or consumes in-app items. connect must run first, because every
 * billing call checks that billingClient exists and is ready.
 */
package com.evvodex.vixs.pay;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.appsflyer.AppsFlyerLib;
import com.evvodex.common.app.FastManager;
import com.evvodex.common.event.BusManager;
import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.http.request.PostRequest;
import com.evvodex.common.log.Logger;
import com.evvodex.common.utils.DatesUtils;
import com.evvodex.common.utils.LanguageType;
import com.evvodex.common.utils.SPUtils;
import com.evvodex.common.utils.assist.DateUtil;
import com.evvodex.common.utils.convert.NumberUtil;
import com.evvodex.vixs.analytics.analySensor.SensorsUtil;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.login.entity.UserEntity;
import com.evvodex.vixs.main.entity.OrderLocalEntity;
import com.evvodex.vixs.main.entity.PayServiceEntity;
import com.evvodex.vixs.main.event.ReadVipEvent;
import com.evvodex.vixs.main.event.RechargeEvent;
import com.evvodex.vixs.main.event.ShortVipEvent;
import com.evvodex.vixs.manager.UserInfoManager;
import com.evvodex.vixs.operation.AppConfigManager;
import com.evvodex.vixs.utils.LanguageUtil;
import com.evvodex.vixs.utils.UserUtils;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class GooglePay extends BasePay {
    /**
     * Null until connect runs. consumePurchase, queryUnfinishedOrders and PreOrderCallback all
     * return early while it is null or not ready.
     */
    public BillingClient billingClient = null;
    /**
     * Activity given to connect. PreOrderCallback launches the billing flow on it.
     */
    public Activity activity;

    /**
     * Order ids already sent to pay/repairOrder. queryUnfinishedOrders replaces this set with the
     * one stored under retrieve_order_list. repairOrder adds an id only after a successful repair,
     * so the same subscription is not posted twice.
     */
    public Set<String> repairedOrderIds = new HashSet<>();
    /**
     * Setup listener passed to startConnection. On OK it retries the first cached error order; on
     * any other code it only logs, and the automatic reconnection enabled in connect is left to
     * try again.
     */
    public final BillingClientStateListener billingStateListener = new BillingClientStateListener() {

        @Override
        public void onBillingServiceDisconnected() {
            Logger.info("Google支付-断开连接");
            addLog("Google支付-断开连接");
        }

        @Override
        public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                //链接成功
                Logger.info("Google支付-链接成功");
                addLog("Google支付-链接成功");
                // The cached order, when present, lets its purchase be matched by order id or
                // token and re-verified. With a null entity the query falls back to the
                // current-user checks.
                queryUnfinishedOrders(ErrorOderUtils.getFirstErrorOrder());
            } else {
                //链接失败,等待自动重后调用或者手动重试
                Logger.info("Google支付-断开链接 " + billingResult.getResponseCode() + "-" + billingResult.getDebugMessage());
                addLog("Google支付-断开链接 " + billingResult.getResponseCode() + "-" + billingResult.getDebugMessage());
            }
        }
    };

    /**
     * 建立连接
     */
    public final void connect(Activity activity) {
        Logger.info("Google支付-准备建立链接");
        addLog("Google支付-准备建立链接");
        this.activity = activity;

        // Pending purchases are enabled for both one-time products and prepaid plans; the billing
        // library requires enablePendingPurchases before build.
        PendingPurchasesParams params = PendingPurchasesParams.newBuilder()
                .enableOneTimeProducts()
                .enablePrepaidPlans()
                .build();

        // Each call builds a new client, so calling connect again replaces both billingClient and
        // the stored activity.
        billingClient = BillingClient.newBuilder(activity)
                .enablePendingPurchases(params)
                .enableAutoServiceReconnection()//自动重连
                .setListener(purchasesUpdatedListener)//支付监听
                .build();

        billingClient.startConnection(billingStateListener);
    }

    /**
     * Receives the results of launchBillingFlow. It acts only while orderEntity holds a server
     * order id, so a purchase update with no order in progress is ignored here and left to
     * queryUnfinishedOrders.
     */
    public final PurchasesUpdatedListener purchasesUpdatedListener = new PurchasesUpdatedListener() {
        @Override
        public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {
            Logger.debug("Google支付-支持结果" + new Gson().toJson(billingResult));

            if (orderEntity == null) {
                Logger.debug("本地订单不存在");
                return;
            }

            if (TextUtils.isEmpty(orderEntity.getServiceOrderId())) {
                Logger.debug("缺少服务器订单id");
                return;
            }

            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

                // Only the first purchase is examined. It is accepted only when its profile id
                // equals the local order token; otherwise the update is taken to belong to another
                // listener and dropped.
                if (purchases == null || purchases.isEmpty() || purchases.get(0).getAccountIdentifiers() == null || !orderEntity.getOrderToken().equals(purchases.get(0).getAccountIdentifiers().getObfuscatedProfileId())) {
                    Logger.info("Google支付-支付成功,但是没有返回符合条件的商品(一般多个支付监听导致)" + new Gson().toJson(purchases == null || purchases.isEmpty() ? null : purchases.get(0)));
                    addLog("Google支付-支付成功,但是没有返回符合条件的商品(一般多个支付监听导致)" + new Gson().toJson(purchases == null || purchases.isEmpty() ? null : purchases.get(0)));
                    return;
                }
                //Facebook
                //通知fb支付相关转化
                String money_usd = orderEntity.getMoney_usd();
                String servierId = orderEntity.getServiceOrderId();
                String googleId = purchases.get(0).getOrderId();
                String bookId = orderEntity.getBook_id() == null ? "" : orderEntity.getBook_id();
                long payTime = purchases.get(0).getPurchaseTime();
                // The Facebook purchase event, the AppsFlyer event and both subscription events
                // are each sent only while afRechargeSwitch is on.
                if (AppConfigManager.getInstance().afRechargeSwitch) {
                    Bundle bundle = new Bundle();
                    bundle.putString("fb_content_type", "product");
                    // A book id of "0" sends an empty content id; any other id gives the
                    // normalised app language joined to the book id, e.g. book 123 gives
                    // "<language>_123".
                    if (bookId.equals("0")) {
                        bundle.putString("fb_content_id", "");
                    } else {
                        bundle.putString("fb_content_id", LanguageUtil.normalizeLanguage(SPUtils.getString2("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage())) + "_" + bookId);
                    }
                    bundle.putString("fb_currency", "USD");
                    bundle.putDouble("_valueToSum", NumberUtil.toDouble(money_usd));
                    bundle.putString("fb_order_id", googleId);
                    bundle.putString("fb_charge_order_id", servierId);
                    bundle.putLong("fb_order_time", payTime);
                    FastManager.getInstance();
                    AppEventsLogger.newLogger(FastManager.getInstance().application).logPurchase(new BigDecimal(money_usd),
                            Currency.getInstance(Locale.US),
                            bundle
                    );
                }

                //appfly充值事件
                if (AppConfigManager.getInstance().afRechargeSwitch) {
                    // The AppsFlyer report is wrapped in try so that an exception there does not
                    // stop binding and verification below.
                    try {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("af_revenue", NumberUtil.toDouble(money_usd));
                        map.put("af_content_type", "product");
                        if (bookId.equals("0")) {
                            map.put("af_content_id", "");
                        } else {
                            map.put("af_content_id", LanguageUtil.normalizeLanguage(SPUtils.getString2("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage())) + "_" + bookId);
                        }
                        map.put("af_charge_order_id", servierId);
                        map.put("af_currency", "USD");
                        map.put("googleId", googleId);
                        Logger.debug("appfly充值事件上报==>" + new Gson().toJson(map));
                        AppsFlyerLib.getInstance().logEvent(FacebookSdk.getApplicationContext(), "af_purchase", map);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // IsVip "1" marks a subscription order; for those, Subscribe and af_subscribe
                // events are sent on top of the purchase events above.
                if ("1".equals(orderEntity.getIsVip())){
                    //FB 订阅上报
                    if (AppConfigManager.getInstance().afRechargeSwitch) {
                        Bundle bundle = new Bundle();
                        bundle.putString("fb_content_type", "product");
                        if (bookId.equals("0")) {
                            bundle.putString("fb_content_id", "");
                        } else {
                            bundle.putString("fb_content_id", LanguageUtil.normalizeLanguage(SPUtils.getString2("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage())) + "_" + bookId);
                        }
                        bundle.putString("fb_currency", "USD");
                        bundle.putDouble("_valueToSum", NumberUtil.toDouble(money_usd));
                        bundle.putString("fb_order_id", googleId);
                        bundle.putString("fb_charge_order_id", servierId);
                        bundle.putLong("fb_order_time", payTime);
                        FastManager.getInstance();
                        AppEventsLogger.newLogger(FastManager.getInstance().application).logEvent("Subscribe", NumberUtil.toDouble(money_usd), bundle);
                    }
                    //appfly订阅事件
                    if (AppConfigManager.getInstance().afRechargeSwitch) {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("af_revenue", NumberUtil.toDouble(money_usd));
                        map.put("af_content_type", "product");
                        if (bookId.equals("0")) {
                            map.put("af_content_id", "");
                        } else {
                            map.put("af_content_id", LanguageUtil.normalizeLanguage(SPUtils.getString2("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage())) + "_" + bookId);
                        }
                        map.put("af_charge_order_id", servierId);
                        map.put("af_currency", "USD");
                        map.put("af_order_id", googleId);
                        AppsFlyerLib.getInstance().logEvent(FacebookSdk.getApplicationContext().getApplicationContext(), "af_subscribe", map);
                    }
                }
                Logger.info("Google支付-支付成功" + new Gson().toJson(purchases.get(0)));
                addLog("Google支付-支付成功" + new Gson().toJson(purchases.get(0)));

                //支付成功,调取校验接口
                orderEntity.setPayTime(purchases.get(0).getPurchaseTime() + "");

                String serviceOrderId = orderEntity.getServiceOrderId();
                // The order is cached under its server id before verification. If verification
                // never clears it, the next successful setup finds it through getFirstErrorOrder
                // and re-verifies it. verifyOrder removes it only on a successful server reply.
                ErrorOderUtils.saveErrorOrder(orderEntity, serviceOrderId);

                // onPayFinish fires as soon as Google reports success, before the server check.
                // onPaySuccess or onPayProcessing come later from verifyOrder.
                if (payListener != null) {
                    payListener.onPayFinish();
                }

                //绑定订单数据
                Purchase mPurchase = purchases.get(0);
                // Binds the Google order id and purchase time to the server order named by the
                // profile id. The reply is ignored, and verification does not wait for it.
                PostRequest mPost = ViseHttp.post("pay/bindTradeInfo");
                mPost.addParam("order_no", mPurchase.getAccountIdentifiers().getObfuscatedProfileId());
                mPost.addParam("trade_no", mPurchase.getOrderId());
                mPost.addParam("purchase_date", DatesUtils.formatDate(mPurchase.getPurchaseTime(), "yyyy-MM-dd HH:mm:ss"));
                mPost.addParam("purchase_time_ms", mPurchase.getPurchaseTime() + "");
                mPost.addParam("extra", "");
                mPost.request(new ACallback<BaseTr<Object>>() {
                    @Override
                    public void onSuccess(BaseTr<Object> model) {

                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                    }
                });

                //走服务器验证订单的逻辑
                verifyOrder(false, purchases.get(0), orderEntity);

            } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
                // Cancelled and failed launches drop the cached error order because no purchase
                // exists for it to repair.
                Logger.info("Google支付-支付取消" + billingResult.getResponseCode() + billingResult.getDebugMessage());
                addLog("Google支付-支付取消" + billingResult.getResponseCode() + billingResult.getDebugMessage());
                //取消支付 删除订单
                ErrorOderUtils.removeErrorOrderById(orderEntity.getServiceOrderId());

                if (payListener != null) {
                    payListener.onPayCancel();
                }
            } else {
                Logger.info("Google支付-支付失败 billingResult=" + new Gson().toJson(billingResult) + ", purchases=" + new Gson().toJson(purchases));
                Logger.info("Google支付-支付失败" + billingResult.getResponseCode() + billingResult.getDebugMessage());
                addLog("Google支付-支付失败" + billingResult.getResponseCode() + billingResult.getDebugMessage());
                //失败 删除订单
                ErrorOderUtils.removeErrorOrderById(orderEntity.getServiceOrderId());

                if (payListener != null) {
                    payListener.onPayFailed(billingResult.getDebugMessage());
                }

                // ITEM_ALREADY_OWNED means an earlier unconsumed purchase blocks this product.
                // Querying with a null entity lets the current-user branch verify it and consume
                // it.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                    //商品已经拥有(本地无缓存订单可以 查询后获得token)
                    queryUnfinishedOrders(null);
                }
            }
        }
    };

    /**
     * 获取缓存中未处理的订单
     */
    public final void queryUnfinishedOrders(OrderLocalEntity entity){
        // Runs two independent async queries, in-app then subscriptions, whose callbacks may
        // arrive in either order. entity, when not null, is a cached order matched against
        // purchases by server order id or order token.
        if (billingClient == null || !billingClient.isReady()){
            Logger.info("Google支付-Google服务未准备就绪");
            return;
        }

        Set<String> stringSet = new HashSet<>();
        // Loads the set stored under retrieve_order_list into repairedOrderIds, which repairOrder
        // checks before posting.
        stringSet = SPUtils.getMMKV().getStringSet("retrieve_order_list", stringSet);
        Logger.info("retrieveOrderList" + stringSet);
        repairedOrderIds = stringSet;

        /**
         * 获取内购记录
         * BillingClient.ProductType.INAPP
         */
        QueryPurchasesParams queryInitPurchasesParams = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP)
                .build();

        billingClient.queryPurchasesAsync(queryInitPurchasesParams, new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
                // A failed query or an empty list ends the in-app pass with no action.
                if(billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || list.isEmpty()){
                    return;
                }

                Logger.info("Google支付-Google所有内购订单=" + new Gson().toJson(list));
                for (Purchase i : list) {
                    // Only PURCHASED entries are handled; pending ones are left for a later query.
                    if (i.getPurchaseState() == Purchase.PurchaseState.PURCHASED){

                        //场景，有本地缓存订单，一般流程为支付成功后，可用/不可用的情况下所触发走补单流程
                        if (entity != null && i.getAccountIdentifiers() != null &&
                            (entity.getServiceOrderId().equals(i.getAccountIdentifiers().getObfuscatedProfileId()) || entity.getOrderToken().equals(i.getAccountIdentifiers().getObfuscatedProfileId()))
                        ) {
                            //补单(本地缓存有订单id时使用)
                            Logger.info("Google支付-本地存在错误内购订单,开始补单 " + new Gson().toJson(i));
                            addLog("Google支付-本地存在错误内购订单,开始补单 " + new Gson().toJson(i));
                            verifyOrder(true,i,entity);
                        }else if (i.getAccountIdentifiers() != null && i.getAccountIdentifiers().getObfuscatedAccountId() != null && i.getAccountIdentifiers().getObfuscatedAccountId().equals(SPUtils.getString2("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage()) + "_" + UserUtils.getCurrentUser().getId())){//只对当前语言的当前uid补单，其它的不管

                            //补单(本地缓存无订单id)
                            Logger.info("Google支付-本地无缓存订单且存在未消耗内购订单,开始补单 " + new Gson().toJson(i));
                            addLog("Google支付-本地无缓存订单且存在未消耗内购订单,开始补单 " + new Gson().toJson(i));
                            // The order rebuilt for recovery carries the purchase's profile id as
                            // its token and IsVip "0", so consumePurchase later consumes the item
                            // rather than acknowledging it.
                            OrderLocalEntity local = new OrderLocalEntity();
                            if (i.getAccountIdentifiers() != null){
                                local.setOrderToken(i.getAccountIdentifiers().getObfuscatedProfileId());
                            }
                            local.setItem_type("1");
                            local.setIsVip("0");
                            verifyOrder(true,i,local);
                        }else {
                            Logger.info("Google支付-本地无缓存订单且存在未消耗内购订单,非本人订单不处理 " + new Gson().toJson(i));
                            addLog("Google支付-本地无缓存订单且存在未消耗内购订单,非本人订单不处理 " + new Gson().toJson(i));
                            return;
                        }
                    }
                }
            }
        });

        /**
         * 获取订阅记录
         * BillingClient.ProductType.SUBS
         */
        QueryPurchasesParams queryInitPurchasesVipParams = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS)
                .build();

        billingClient.queryPurchasesAsync(queryInitPurchasesVipParams, new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
                if(billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || list.isEmpty()){
                   return;
                }

                Logger.info("Google支付-Google所有订阅订单=" + new Gson().toJson(list));
                // The subscription pass branches on whether a cached order was given. In both
                // branches, a purchase carrying a different non-empty account id is not repaired.
                if (entity != null) {
                    for (Purchase i : list) {
                        if (i.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                            // A subscription matching the cached order by server order id or token
                            // is fully re-verified with that order's data.
                            if (i.getAccountIdentifiers() != null &&
                                (entity.getServiceOrderId().equals(i.getAccountIdentifiers().getObfuscatedProfileId())
                                    || entity.getOrderToken().equals(i.getAccountIdentifiers().getObfuscatedProfileId()))
                            ) {

                                //场景，有本地缓存订单，一般流程为支付成功后，可用/不可用的情况下所触发走补单流程
                                //补单(本地缓存有订单id时使用)
                                Logger.info("Google支付-本地存在错误订阅订单,开始补单 " + new Gson().toJson(i));
                                addLog("Google支付-本地存在错误订阅订单,开始补单 " + new Gson().toJson(i));
                                verifyOrder(true, i, entity);

                            }else if (i.getAccountIdentifiers() != null && i.getAccountIdentifiers().getObfuscatedAccountId() != null && !TextUtils.isEmpty(i.getAccountIdentifiers().getObfuscatedAccountId()) && !i.getAccountIdentifiers().getObfuscatedAccountId().equals(SPUtils.getString2("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage()) + "_" + UserUtils.getCurrentUser().getId())){
                                Logger.info("Google支付-本地无缓存订阅订单,非本人订单不处理 " + new Gson().toJson(i));
                                addLog("Google支付-本地无缓存订阅订单,非本人订单不处理 " + new Gson().toJson(i));
                                return;
                            }else{
                                Logger.info("Google支付-本地无缓存订阅订单,开始尝试补单 " + new Gson().toJson(i));
                                addLog("Google支付-本地无缓存订阅订单,开始尝试补单 " + new Gson().toJson(i));
                                // Purchases with no account id, or with the current user's, go to
                                // repairOrder, which skips order ids already recorded as repaired.
                                repairOrder(i);
                            }
                        }
                    }
                }else {

                    for (Purchase i : list) {
                        if (i.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                            // With no cached order, any subscription not marked with another
                            // user's account id is treated as this user's unfinished subscription.
                            if (i.getAccountIdentifiers() != null && i.getAccountIdentifiers().getObfuscatedAccountId() != null && !TextUtils.isEmpty(i.getAccountIdentifiers().getObfuscatedAccountId()) && !i.getAccountIdentifiers().getObfuscatedAccountId().equals(SPUtils.getString2("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage()) + "_" + UserUtils.getCurrentUser().getId())){
                                Logger.info("getObfuscatedAccountId====>"+i.getAccountIdentifiers().getObfuscatedAccountId());
                                Logger.info("Google支付-本地无缓存订阅订单,非本人订单不处理 " + new Gson().toJson(i));
                                addLog("Google支付-本地无缓存订阅订单,非本人订单不处理 " + new Gson().toJson(i));
                                return;
                            }else {

                                //本地如果丢失订单信息，比如订阅过程本地丢失，按照订阅未完成现在补单
                                Logger.info("Google支付-本地无缓存订阅订单,开始尝试补单 " + new Gson().toJson(i));
                                addLog("Google支付-本地无缓存订阅订单,开始尝试补单 " + new Gson().toJson(i));
                                repairOrder(i);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * 手动补单
     */
    public final void repairOrder(Purchase purchase){
        Logger.info("Google支付-" + new Gson().toJson(repairedOrderIds));
        // Only ids from an earlier successful repair are recorded, so a repair that failed is
        // posted again on the next query.
        if (repairedOrderIds.contains(purchase.getOrderId())){
            Logger.info("Google支付-已进行过补单,跳过" + purchase.getOrderId());
            addLog("Google支付-已进行过补单,跳过" + purchase.getOrderId());
            return;
        }

        // Reports a subscription the app holds no order for. is_subscription is fixed to "1"
        // because only the subscription pass calls this method.
        PostRequest mPost = ViseHttp.post("pay/repairOrder");
        mPost.addParam("trade_no", purchase.getOrderId());
        mPost.addParam("app_purchase_date", purchase.getPurchaseTime() + "");
        mPost.addParam("package_name", purchase.getPackageName());
        // Only the first product id of the purchase is sent.
        mPost.addParam("product_id", purchase.getProducts().get(0));
        mPost.addParam("purchase_token", purchase.getPurchaseToken());
        mPost.addParam("is_subscription", "1");
        mPost.addParam("local_utc", DateUtil.getUtcOffset() + "");
        mPost.addParam("local_time", System.currentTimeMillis() / 1000 + "");
        mPost.addParams(SensorsUtil.getPresetProperties());
        mPost.request(new ACallback<BaseTr<Object>>() {
            @Override
            public void onSuccess(BaseTr<Object> model) {
                // On success the order id is recorded and the set stored before the purchase is
                // acknowledged.
                Logger.info("Google支付-尝试补单完成 " + new Gson().toJson(purchase));
                //记录已进行过补单
                repairedOrderIds.add(purchase.getOrderId());
                SPUtils.putStringSet(repairedOrderIds);

                // Both outcomes acknowledge the purchase with type "1", so Google Play, which
                // refunds purchases left unacknowledged for three days, keeps it even when the
                // repair request fails.
                consumePurchase("1",purchase);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                consumePurchase("1",purchase);
            }
        });
    }

    /**
     * 服务端验证
     */
    public final void verifyOrder(boolean isRepair, Purchase purchase, OrderLocalEntity orderEntity){

        //拦截本地与支付订单id不一致情况
        if (!orderEntity.getServiceOrderId().equals(purchase.getAccountIdentifiers().getObfuscatedProfileId()) && !orderEntity.getOrderToken().equals(purchase.getAccountIdentifiers().getObfuscatedProfileId())){
            // The purchase's profile id must equal either the local server order id or the order
            // token. On a mismatch the purchase is neither verified nor consumed, and the listener
            // gets onPayProcessing with "pay fail".
            Logger.info("Google支付-本地订单与支付订单不一致");
            addLog("Google支付-本地订单与支付订单不一致");
            //提示支付失败
            if (payListener != null) {
                payListener.onPayProcessing("pay fail");
            }
            return;
        }

        Logger.info("Google支付-服务器开始验证订单");
        addLog("Google支付-服务器开始验证订单");
        // Sends the order number and token, the Google purchase data, and the local price and
        // currency, plus recharge and preset analytics properties, for server-side verification.
        PostRequest mPost = ViseHttp.post("pay/googlePayV2");
        mPost.addParam("order_no", orderEntity.getServiceOrderId());
        mPost.addParam("order_token", orderEntity.getOrderToken());
        mPost.addParam("trade_no", purchase.getOrderId());
        mPost.addParam("money_local", orderEntity.getMoney_local());
        mPost.addParam("currency_symbol", orderEntity.getCurrency_symbol());
        mPost.addParam("app_purchase_date", purchase.getPurchaseTime() + "");
        mPost.addParam("package_name", purchase.getPackageName());
        mPost.addParam("product_id", purchase.getProducts().get(0));
        mPost.addParam("purchase_token", purchase.getPurchaseToken());
        // is_subscription carries the order's IsVip, the same flag that later picks acknowledge or
        // consume.
        mPost.addParam("is_subscription", orderEntity.getIsVip());
        mPost.addParam("local_utc", DateUtil.getUtcOffset() + "");
        mPost.addParam("local_time", System.currentTimeMillis() / 1000 + "");
        mPost.addParams(SensorsUtil.getRechargeParams(rechargeSensorsData));
        mPost.addParams(SensorsUtil.getPresetProperties());
        mPost.request(new ACallback<BaseTr<PayServiceEntity>>() {
            @Override
            public void onSuccess(BaseTr<PayServiceEntity> model) {
                // Success needs both result 1 and non-null data. The reply then refreshes coin,
                // VIP, read-VIP and short-VIP state, and change events are posted.
                if (model.getResult() == 1 && model.getData() != null){
                    Logger.info("Google支付-服务器验证订单成功" + " 校验结果：" +new Gson().toJson(model.getData()));
                    addLog("Google支付-服务器验证订单成功" + " 校验结果：" +new Gson().toJson(model.getData()));
                    // Marks this language's account as having recharged, under a key built as
                    // "<language>IS_RECHARGE_ED".
                    SPUtils.putBoolean(SPUtils.getString2("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage()) + "IS_RECHARGE_ED", true);
                    UserUtils.updateCoins(model.getData().getMoney_coin(),model.getData().getMoney_coupon());
                    UserUtils.updateVipInfo(model.getData().getIs_vip(),model.getData().getVip_title(), model.getData().getVip_expires());
                    UserUtils.setIsReadVip(model.getData().getIs_read_vip());

                    // Read-VIP and short-VIP expiry are written, and their events posted, only
                    // when the server sends a non-empty value.
                    if (!TextUtils.isEmpty(model.getData().getRead_vip_expires())) {
                        UserUtils.setReadVipExpires(model.getData().getRead_vip_expires());
                        BusManager.getBus().post(new ReadVipEvent());
                    }
                    UserUtils.setIsShortVip(model.getData().getIs_short_vip());

                    if (!TextUtils.isEmpty(model.getData().getShort_vip_expires())) {
                        String expires=model.getData().getShort_vip_expires();
                        UserEntity entity = UserUtils.getCurrentUser();
                        if(entity!=null){
                            entity.setShort_vip_expires(expires);
                            UserInfoManager.getInstance().saveUserInfo(entity);
                        }
                        BusManager.getBus().post(new ShortVipEvent());
                    }
                    // The cached error order is removed by the order number the server returns,
                    // not by the local one.
                    BusManager.getBus().post(new RechargeEvent());
                    //remove
                    ErrorOderUtils.removeErrorOrderById(model.getData().getOrder_no());

                    if (payListener != null) {
                        // Repairs report through onServiceInfo and onVerifyError, and fresh
                        // purchases through onPaySuccess and onPayProcessing, so the listener can
                        // tell a background recovery from the current payment.
                        if (isRepair){
                            payListener.onServiceInfo(model.getData());
                        }else {
                            payListener.onPaySuccess(model.getData());
                        }
                    }

                }else {

                    // A rejected verification leaves the cached error order in place, and the
                    // consume call below still runs.
                    Logger.info("Google支付-服务器验证订单失败" + model.getErrorCode() + model.getErrorMsg());
                    addLog("Google支付-服务器验证订单失败" + model.getErrorCode() + model.getErrorMsg());
                    if (payListener != null) {
                        if (isRepair){
                            payListener.onVerifyError(model.getErrorCode(),model.getErrorMsg());
                        }else {
                            payListener.onPayProcessing(model.getErrorMsg());
                        }
                    }
                }
                //消耗订单
                consumePurchase(orderEntity.getIsVip(),purchase);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                // After a network failure the purchase is consumed before the listener is told,
                // and the cached error order stays.
                Logger.info("Google支付-服务器验证订单失败" + errCode + errMsg);
                addLog("Google支付-服务器验证订单失败" + errCode + errMsg);
                //消耗订单
                consumePurchase(orderEntity.getIsVip(),purchase);
                if (payListener != null) {
                    if (isRepair){
                        payListener.onVerifyError(errCode, errMsg);
                    }else {
                        payListener.onPayProcessing(errMsg);
                    }
                }
            }
        });
    }

    /**
     * 消耗订单
     */
    public final void consumePurchase(String type, Purchase purchase){
        // type is the order's IsVip. "1" acknowledges a subscription, which keeps it owned. Any
        // other value, including null, consumes an in-app item so it can be bought again. Nothing
        // happens until the client is connected and ready.
        if (billingClient == null || !billingClient.isReady()){
            return;
        }
        Logger.info("Google支付-准备消耗" + ("2".equals(type) ? "订阅商品" : "内购商品") + new Gson().toJson(purchase));
        addLog("Google支付-准备消耗" + ("2".equals(type) ? "订阅商品" : "内购商品") + new Gson().toJson(purchase));
        if ("1".equals(type)){
            AcknowledgePurchaseParams acknowledgePurchaseParams =
                    AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();
            billingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
                @Override
                public void onAcknowledgePurchaseResponse(BillingResult billingResult){
                   // The result is only logged; nothing here retries a failed acknowledge.
                   if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                       Logger.info("Google支付-消耗订阅商品成功");
                       addLog("Google支付-消耗订阅商品成功");
                   } else {
                       Logger.info("Google支付-消耗订阅商品失败" + billingResult.getResponseCode() + billingResult.getDebugMessage());
                       addLog("Google支付-消耗订阅商品失败" + billingResult.getResponseCode() + billingResult.getDebugMessage());
                   }
                }
            });

        }else {
            // Consuming also acknowledges the purchase, so in-app items need no separate
            // acknowledge call.
            ConsumeParams consumeParams =
                    ConsumeParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();

            billingClient.consumeAsync(consumeParams, new ConsumeResponseListener() {
                @Override
                public void onConsumeResponse(@NonNull BillingResult billingResult, @NonNull String s) {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        Logger.info("Google支付-消耗内购商品成功");
                        addLog("Google支付-消耗内购商品成功");
                    } else {
                        Logger.info("Google支付-消耗内购商品失败" + billingResult.getResponseCode() + billingResult.getDebugMessage());
                        addLog("Google支付-消耗内购商品失败" + billingResult.getResponseCode() + billingResult.getDebugMessage());
                    }
                }
            });
        }
    }
}
