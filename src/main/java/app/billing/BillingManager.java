/*
 * Singleton that connects a billing client, starts purchases, and consumes or acknowledges what
 * was bought. It writes each outcome to the in-memory logs list and forwards it to a
 * PurchaseListener. The caller sets listener and billingClient and then calls startConnection, and
 * the connection result arrives in h. On failure h reconnects until the third failure; on success
 * it queries existing subs and inapp purchases. A purchase started by launchPurchase comes back
 * through i, which passes each success to handlePurchase, and that picks consumeInApp or
 * consumeVip from the shared purchaseType. purchaseType, orderExtra and retryCount are shared by
 * all these paths, so a later call overwrites what an earlier one set.
 */
package app.billing;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.Purchase;

import d.a0.AppHelper;


import f.c.a.a.b0;
import f.c.a.a.m_2;
import f.c.a.a.n_2;
import f.c.a.a.v;
import f.c.a.a.x;
import f.c.a.a.y;
import f.c.a.a.z;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * packageName app.billing
 */
public class BillingManager implements b0, v {
    public static final String TAG = "k";
    /**
     * 标准的单例的静态变量
     */
    public static BillingManager instance;

    /**
     * 谷歌支付的实现类
     */
    public f.c.a.a.d_2 billingClient = null;
    /**
     * Receives the outcomes. startConnection and processPurchase do nothing when it is null, while
     * the other paths only skip their callbacks.
     */
    public PurchaseListener listener;

    /**
     * Failure counter shared by connection setup in h and VIP consumption in consumeVip. Both
     * increment it and reset it to zero only when they give up, so counts from one path carry into
     * the other.
     */
    public int retryCount;
    /**
     * Set true by h after a successful connection, and false when h gives up or startConnection
     * finds no listener or client.
     */
    public boolean connected;
    /**
     * Messages only ever accumulate here; nothing in this class removes them.
     */
    public List<String> logs = new ArrayList<>();
    /**
     * Sent with each consume request. launchPurchase and processPurchase overwrite it, so a
     * consume uses whatever value was set last.
     */
    public String orderExtra = "";

    /**
     * 商品类型 普通商品或者vip商品 inapp vip subs
     */
    public String purchaseType = "0";

    /**
     * 公有静态方法
     */
    public static BillingManager getInstance() {
        // The outer test skips the lock once the instance exists; the inner test stops two threads
        // that both saw null from each building an instance.
        if (instance == null) {
            synchronized (BillingManager.class) {
                if (instance == null) {
                    instance = new BillingManager();
                }
            }
        }
        return instance;
    }

    /**
     * 加载数据
     *
     * @param skuId 商品id
     */
    public void launchPurchase(Activity activity, final String skuId, final String type, final String orderExtra) {
        // Without a client the request is dropped with only a log entry, and the listener is not
        // told.
        if (billingClient == null) {
            logs.add("购买流程出现异常");
            return;
        }
        // Kept so that handlePurchase later picks the matching consume path when the result
        // reaches i. Type "0" means inapp and any other value means subs.
        purchaseType = type;
        this.orderExtra = orderExtra;
        List<String> skuList = new ArrayList<>();
        skuList.add(skuId);
        List<String> skuType;
        String skuType2;
        // Both branches copy the same one-item list and only the type string differs: type "0"
        // queries the id as inapp, while "1" or any other value queries it as subs.
        if ("0".equals(type)) {
            skuType = new ArrayList<>(skuList);
            skuType2 = "inapp";
        } else {
            skuType = new ArrayList<>(skuList);
            skuType2 = "subs";
        }
        // Each branch below ends in launcher.launchBillingFlow, either directly with a fixed y
        // result or through the tasks handed to impl.e.
        PurchaseFlowLauncher launcher = new PurchaseFlowLauncher(this, skuId, activity);
        BillingClientImpl impl = (BillingClientImpl) billingClient;
        if (!impl.a()) {
            launcher.launchBillingFlow(y.n, null);
        } else if (TextUtils.isEmpty(skuType2)) {
            Log.isLoggable("BillingClient", 5);
            launcher.launchBillingFlow(y.f_4, null);
        } else if (impl.e(new f.c.a.a.f_2(impl, skuType2, skuType, launcher::launchBillingFlow), 30000L, new f.c.a.a.g_2(launcher::launchBillingFlow)) == null) {
            launcher.launchBillingFlow(impl.g(), null);
        }
    }

    /**
     * 确认VIP商品订单
     */
    public final void consumeVip(final Purchase purchase, final int sleepTime) {
        logs.add("开始消费VIP商品");
        // The token goes into params.b; an empty token is answered below without reaching impl.e.
        String purchaseToken = purchase.c();
        f.c.a.a.a params = new f.c.a.a.a(null);
        params.a = orderExtra;
        params.b = purchaseToken;
        // With retryCount starting at 0, the first failure makes it 1 and schedules a retry one
        // second later. The next failure makes it 2, resets it to 0 and reports onConsumeError
        // when a listener is set.
        f.c.a.a.b responseListener = new BillingCallbackAdapter() {
            @Override
            public void a(x billingResult) {
                if (billingResult != null) {
                    if (billingResult.a == 0) {
                        logs.add("消费VIP商品成功");
                        if (listener != null) {
                            listener.onConsumeSuccess(purchase, sleepTime);
                        }
                    } else {
                        retryCount++;
                        if (retryCount == 2 && listener != null) {
                            logs.add("第二次消费VIP商品失败错误信息：" + billingResult.a + "--" + getErrorMessage(billingResult.a));
                            retryCount = 0;
                            listener.onConsumeError(billingResult.a);
                        } else {
                            logs.add("第一次消费VIP商品失败开启重试");
                            // new Handler() binds to the calling thread's Looper, so this callback
                            // has to run on a thread that has one, or the constructor throws. The
                            // retry task receives this adapter, which can reach the manager
                            // through its manager field.
                            new Handler().postDelayed(new NestedPurchaseRetryTask(this, sleepTime, purchase), 1000L);
                        }
                    }
                } else {
                    logs.add("谷歌支付回调对象异常");
                }
            }
        };
        // Checks run in order, and each failing one answers responseListener directly with a fixed
        // y result instead of handing a task to the client.
        BillingClientImpl impl = (BillingClientImpl) billingClient;
        if (!impl.a()) {
            responseListener.a(y.n);
        } else if (TextUtils.isEmpty(params.b)) {
            Log.isLoggable("BillingClient", 5);
            responseListener.a(y.i);
        } else if (!impl.m) {
            responseListener.a(y.b);
        } else if (impl.e(new m_2(impl, params, responseListener), 30000L, new n_2(responseListener)) == null) {
            responseListener.a(impl.g());
        }
    }

    /**
     * 消费普通商品
     */
    public final void consumeInApp(Purchase purchase, int sleepTime) {
        // Same shape as consumeVip, but the z request holds the token in a and orderExtra in b.
        // Results go to PurchaseResponseHandler, built from this manager, the purchase and
        // sleepTime. Only impl.a() is checked before impl.e; there is no empty-token test.
        logs.add("开始消费普通商品");
        String purchaseToken = purchase.c();
        z params = new z(null);
        params.a = purchaseToken;
        params.b = orderExtra;
        PurchaseResponseHandler handler = new PurchaseResponseHandler(this, purchase, sleepTime);
        BillingClientImpl impl = (BillingClientImpl) billingClient;
        if (!impl.a()) {
            handler.handleResult(y.n, null);
        } else if (impl.e(new f.c.a.a.h_2(impl, params, handler::handleResult), 30000L, new f.c.a.a.i_2(handler::handleResult)) == null) {
            handler.handleResult(impl.g(), null);
        }
    }

    /**
     * 错误信息
     */
    public final String getErrorMessage(int errorCode) {
        // Codes outside 1 to 8, including 0 for success, fall through to a message that embeds the
        // code, so -1 yields the fallback ending in "=-1".
        switch (errorCode) {
            case 1:
                return "用户按上一步或取消支付";
            case 2:
                return "网络连接断开";
            case 3:
                return "所请求的类型不支持 Google Play 结算服务 AIDL 版本";
            case 4:
                return "请求的商品已不再出售";
            case 5:
                return "提供给 API 的参数无效。此错误也可能说明应用未针对 Google Play 结算服务正确签名或设置，或者在其清单中缺少必要的权限";
            case 6:
                return "API 操作期间出现严重错误";
            case 7:
                return "未能购买，因为已经拥有此商品";
            case 8:
                return "未能消费，因为尚未拥有此商品";
        }
        return "未能找到错误码相应的解释：code =" + errorCode;
    }


    /**
     * 处理订单
     */
    public final void handlePurchase(Purchase purchase, int sleepTime) {
        // Reached from i with sleepTime 1 for each successful purchase.
        if (billingClient == null || purchase == null) {
            logs.add("消费出现异常");
            return;
        }

        // purchaseState 为 4 时表示待处理，其余视为已购买
        int purchaseState = purchase.c.optInt("purchaseState", 1) != 4 ? 1 : 2;
        // A purchase is consumed only when its state is not 4 and acknowledged is explicitly
        // false. A missing acknowledged key defaults to true and counts as already done. For
        // example, state 0 with acknowledged false consumes, while state 4 is logged and skipped.
        if (purchaseState == 1 && !purchase.c.optBoolean("acknowledged", true)) {
            logs.add("订单状态正常准备消费商品");
            // The path follows the manager-wide purchaseType, not the purchase itself, so it
            // reflects the last launchPurchase or the last query in h that found items.
            if ("0".equals(purchaseType)) {
                consumeInApp(purchase, sleepTime);
            } else {
                consumeVip(purchase, sleepTime);
            }
        } else {
            logs.add("购买交易已经被确认过无需消费商品");
        }
    }

    /**
     * 处理订单
     *
     * @param purchase 订单
     */
    public void processPurchase(final Purchase purchase, final int sleepTime, String orderExtra) {
        // Unlike handlePurchase, this also requires a listener and first replaces orderExtra with
        // the caller's value; the consume decision is the same.
        if (billingClient == null || listener == null || purchase == null) {
            logs.add("消费出现异常");
            return;
        }
        this.orderExtra = orderExtra;
        int purchaseState = purchase.c.optInt("purchaseState", 1) != 4 ? 1 : 2;
        if (purchaseState == 1 && !purchase.c.optBoolean("acknowledged", true)) {
            logs.add("订单状态正常准备消费商品");
            if ("0".equals(purchaseType)) {
                consumeInApp(purchase, sleepTime);
            } else {
                consumeVip(purchase, sleepTime);
            }
        } else {
            logs.add("购买交易已经被确认过无需消费" + ("0".equals(purchaseType) ? "普通商品" : "VIP商品"));
        }
    }


    /**
     * 谷歌支付建立连接的回调函数
     */
    @Override
    public void h(x billingResult) {
        // A null result or any non-zero code counts as a failure.
        if (billingResult == null || billingResult.a != 0) {
            retryCount += 1;
            // Trace from 0: the first failure makes retryCount 1 and reconnects, the second makes
            // it 2 and reconnects, and the third resets it to 0, clears connected and logs a
            // device description instead.
            if (retryCount == 3) {
                retryCount = 0;
                connected = false;
                // 拼接设备信息
                Context context = AppHelper.appContext;
                // Fields are joined with ";" with a trailing ";": app label, version name,
                // "Android", OS release, build display, brand, model, width*height, then device id
                // and network type.
                StringBuffer deviceInfo = new StringBuffer().append("readerapp").append(";").append(AppHelper.getVersionName(context)).append(";")
                        .append("Android").append(";").append(Build.VERSION.RELEASE).append(";").append(Build.DISPLAY)
                        .append(";").append(Build.BRAND).append(";").append(Build.MODEL).append(";")
                        .append(context.getResources().getDisplayMetrics().widthPixels).append("*")
                        .append(context.getResources().getDisplayMetrics().heightPixels).append(";");
                String deviceId;
                try {
                    // getDeviceId can throw, for example SecurityException without phone-state
                    // permission. Any exception is printed and an empty id is used instead.
                    deviceId = ((TelephonyManager) context.getSystemService("phone")).getDeviceId();
                } catch (Exception e) {
                    e.printStackTrace();
                    deviceId = "";
                }
                deviceInfo.append(deviceId).append(";");
                NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity"))
                        .getActiveNetworkInfo();
                // With no active network the type is left empty, but its separator is still added.
                deviceInfo.append(activeNetworkInfo != null ? activeNetworkInfo.getTypeName() : "").append(";");
                logs.add("谷歌支付建立链接失败  手机信息: " + deviceInfo);
                return;
            }
            startConnection();
            return;
        }
        logs.add("谷歌支付建立链接成功");
        if (billingClient == null) {
            logs.add("主动查询出现异常");
        } else {
            // Collects purchases from both queries into one set; the listener is called once, and
            // only if the set is non-empty.
            HashSet<Purchase> recoveredItems = new HashSet<>();
            Purchase.a purchasesResult = billingClient.c("subs");
            // A query counts as empty when its result is null, its b.a code is non-zero, or its
            // list a is null or empty.
            if (purchasesResult == null || purchasesResult.b.a != 0 || purchasesResult.a == null || purchasesResult.a.size() == 0) {
                logs.add("主动-未查询-到可以消费商品vip");
            } else {
                purchasesResult.a.toString();
                logs.add("主动-查询到-存在未消费的商品vip：" + purchasesResult.a.toString());
                purchaseType = "1";
                recoveredItems.addAll(purchasesResult.a);
            }
            // The inapp query runs after subs, so when both find items purchaseType ends as "0"
            // and later handlePurchase calls take the inapp path.
            Purchase.a purchasesResult1 = billingClient.c("inapp");
            if (purchasesResult1 == null || purchasesResult1.b.a != 0 || purchasesResult1.a == null || purchasesResult1.a.size() == 0) {
                logs.add("主动-未查询到-可以消费商品");
            } else {
                purchasesResult1.a.toString();
                logs.add("主动-查询到-存在未消费的商品：" + purchasesResult1.a.toString());
                purchaseType = "0";
                recoveredItems.addAll(purchasesResult1.a);
            }
            if (recoveredItems.size() > 0 && listener != null) {
                listener.onUnconsumedFound(recoveredItems);
            }
        }
        // Reached whether or not the queries ran, including when billingClient was null.
        connected = true;
    }

    /**
     * 支付监听器
     *
     * @param billingResult 业务错误信息
     * @param purchases     订单列表信息
     */
    @Override
    public void i(x billingResult, List<Purchase> purchases) {
        if (listener != null) {
            // The listener gets the raw list before any check, even when billingResult is null.
            listener.onPurchasesReceived(purchases);
        }

        if (billingResult == null) {
            logs.add("谷歌支付回调异常");
            return;
        }

        if (billingClient != null) {
            // Runs for every update that has a result, regardless of its code, with one listener
            // singleton per product type.
            billingClient.b("inapp", ChargeRecordListener.INSTANCE);
            billingClient.b("subs", SubsChargeRecordListener.INSTANCE);
        }

        //1.支付状态
        int result = billingResult.a;
        switch (result) {
            case 0:
                // Success with purchases reports each one and then runs handlePurchase. Success
                // with a null or empty list is reported as an error carrying code 0.
                if (purchases != null && purchases.size() > 0) {
                    for (Purchase purchase : purchases) {
                        String orderId = purchase.a;
                        logs.add("支付成功订单信息：" + purchase.a);
                        if (listener != null) {
                            listener.onPurchaseCompleted(purchase);
                        }
                        handlePurchase(purchase, 1);
                    }
                } else {
                    logs.add("支付状态成功-未返回purchase " + billingResult.a + "--" + getErrorMessage(billingResult.a));
                    if (listener != null) {
                        listener.onPurchaseError(billingResult.a);
                    }
                }
                break;
            default: {
                // Any non-zero code, such as 1, is logged with its message and passed to
                // onPurchaseError.
                logs.add("支付错误 error：" + billingResult.a + "--" + getErrorMessage(billingResult.a));
                if (listener != null) {
                    listener.onPurchaseError(billingResult.a);
                }
            }
        }
    }


    /**
     * Consume listener that keeps a way back to this manager for its retry task.
     */
    public abstract class BillingCallbackAdapter implements f.c.a.a.b {
        public final BillingManager manager = BillingManager.this;
    }

    public interface PurchaseListener {
        /**
         * 支付回调返回的订单列表
         */
        void onPurchasesReceived(List<Purchase> purchases);

        /**
         * 查询未消费商品成功
         */
        void onUnconsumedFound(Set<Purchase> items);

        /**
         * 支付成功
         */
        void onPurchaseCompleted(Purchase purchase);

        /**
         * 支付结果发生异常
         */
        void onPurchaseError(int responseCode);


        /**
         * 消费成功
         */
        void onConsumeSuccess(Purchase purchase, int times);

        /**
         * 消费发生异常
         */
        void onConsumeError(int responseCode);

        void onFailed();

        void onSetupError();
    }

    /**
     * 启动支付链接
     */
    public final void startConnection() {
        // Without both listener and client nothing is attempted and h is not called, so no retry
        // follows.
        if (listener == null || billingClient == null) {
            connected = false;
            return;
        }
        // When billingClient.a() returns true, the method returns without calling h.
        if (!billingClient.a()) {
            BillingClientImpl impl = (BillingClientImpl) billingClient;
            if (impl.a()) {
                Log.isLoggable("BillingClient", 2);
                h(y.m);
            } else {
                // impl.a_4 values 1 and 3 are each answered through h with a fixed y result; any
                // other value starts a new bind.
                int state = impl.a_4;
                if (state == 1) {
                    Log.isLoggable("BillingClient", 5);
                    h(y.d);
                } else if (state == 3) {
                    Log.isLoggable("BillingClient", 5);
                    h(y.n);
                } else {
                    // Set to 1 before binding, so a repeat call during the bind takes the state-1
                    // branch. It goes back to 0 below if no bind starts.
                    impl.a_4 = 1;
                    f.c.a.a.c_2 broadcastManager = impl.d_5;
                    f.c.a.a.c_2.b receiver = broadcastManager.b;
                    Context context = broadcastManager.a_4;
                    IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                    // receiver.b keeps the same receiver from being registered twice.
                    if (!receiver.b) {
                        context.registerReceiver(receiver, filter);
                        receiver.b = true;
                    }
                    Log.isLoggable("BillingClient", 2);
                    // Built with this manager, and used as the connection handed to bindService.
                    impl.i = impl.new e_2(this, null);
                    Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                    intent.setPackage("com.android.vending");
                    // Only the first resolved service is used, and only if it belongs to
                    // com.android.vending and has a class name.
                    List<ResolveInfo> services = impl.e.getPackageManager().queryIntentServices(intent, 0);
                    if (services != null && !services.isEmpty()) {
                        ServiceInfo serviceInfo = services.get(0).serviceInfo;
                        if (serviceInfo != null) {
                            String packageName = serviceInfo.packageName;
                            String name = serviceInfo.name;
                            if ("com.android.vending".equals(packageName) && name != null) {
                                ComponentName componentName = new ComponentName(packageName, name);
                                Intent serviceIntent = new Intent(intent);
                                serviceIntent.setComponent(componentName);
                                serviceIntent.putExtra("playBillingLibraryVersion", impl.b);
                                // Flag 1 is Context.BIND_AUTO_CREATE. A successful bind returns
                                // with no h call yet. Every failure falls through to reset the
                                // state and report y.c through h, which counts it toward the retry
                                // limit.
                                if (impl.e.bindService(serviceIntent, impl.i, 1)) {
                                    Log.isLoggable("BillingClient", 2);
                                    return;
                                }
                                Log.isLoggable("BillingClient", 5);
                            } else {
                                Log.isLoggable("BillingClient", 5);
                            }
                        }
                    }
                    impl.a_4 = 0;
                    Log.isLoggable("BillingClient", 2);
                    h(y.c);
                }
            }
        }
    }
}
