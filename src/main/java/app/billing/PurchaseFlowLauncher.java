/*
 * Opens the Play Store purchase screen for one SKU after its product details have been queried.
 * launchBillingFlow finds the details whose SKU equals skuId and then runs a series of checks
 * against the BillingClientImpl; each unsupported case hands a fixed y value to client.d and
 * stops. When every check passes, it builds the buy request, waits up to five seconds for the buy
 * bundle and starts ProxyBillingActivity with the returned PendingIntent. Progress and query
 * failures are appended to manager.logs and reported to manager.listener when one is set.
 */
package app.billing;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;

import f.c.a.a.r;
import f.c.a.a.s;
import f.c.a.a.t;
import f.c.a.a.w;
import f.c.a.a.x;
import f.c.a.a.y;

import app.tools.build.outline.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class PurchaseFlowLauncher {
    public final BillingManager manager;
    public final String skuId;
    public final Activity activity;

    public PurchaseFlowLauncher(BillingManager manager, String skuId, Activity activity) {
        this.manager = manager;
        this.skuId = skuId;
        this.activity = activity;
    }

    /**
     * Called with the result of the SKU-details query. skuDetailsList must be non-null whenever
     * billingResult.a is 0, because its size is read without a check.
     */
    public void launchBillingFlow(x billingResult,
                                  List<SkuDetails> skuDetailsList) {
        // A null result is reported as error -1, so the listener still hears of the failure.
        if (billingResult == null) {
            manager.logs.add("购买流程谷歌对象出现异常");
            if (manager.listener != null) {
                manager.listener.onPurchaseError(-1);
            }
            return;
        }
        if (billingResult.a == 0) {
            skuDetailsList.size();
            manager.logs.add("查询到可购买的商品数量：" + skuDetailsList.size());
            // Only the first entry whose SKU equals skuId is used, and every path inside that
            // branch returns, so later entries are never examined.
            if (skuDetailsList.size() > 0) {
                for (SkuDetails skuDetails : skuDetailsList) {
                    if (skuDetails != null && skuId.equals(skuDetails.a())) {
                        skuDetails.a();
                        manager.logs.add("该商品(" + skuDetails.a() + ")弹出谷歌购买窗");
                        if (manager.listener != null) {
                            // The listener is notified through onSetupError before the buy screen
                            // is requested.
                            manager.listener.onSetupError();
                        }

                        // Launch the Google Play purchase flow for the matching product
                        w flowParams = new w();
                        // Apart from the chosen details, every flow parameter is left null, false
                        // or 0. As a result, the replace-SKU, account, VR, proration and
                        // developer-ID branches below never take effect here.
                        flowParams.a = skuDetails;
                        String sku = null;
                        flowParams.b = null;
                        flowParams.c = null;
                        flowParams.d = null;
                        flowParams.e = false;
                        flowParams.f = 0;
                        flowParams.g = null;
                        BillingClientImpl client = (BillingClientImpl) manager.billingClient;
                        // When client.a() is false, y.n goes to client.d and no purchase screen
                        // opens.
                        if (!client.a()) {
                            client.d(y.n);
                            return;
                        }
                        String skuType;
                        if (flowParams.a == null) {
                            skuType = null;
                        } else {
                            // The product type comes from the "type" field of the details JSON;
                            // optString yields an empty string, not null, when that field is
                            // missing.
                            skuType = flowParams.a.b.optString("type");
                        }
                        if (flowParams.a != null) {
                            sku = flowParams.a.a();
                        }
                        SkuDetails chosenDetails = flowParams.a;
                        // Details that carry a "rewardToken" key count as a rewarded product. Such
                        // a product needs client.l and has its token added to the request.
                        boolean rewarded = chosenDetails != null && chosenDetails.b.has("rewardToken");
                        // Each guard below stops the flow by passing a fixed y value to client.d;
                        // none of them calls manager.listener.
                        if (sku == null) {
                            Log.isLoggable("BillingClient", 5);
                            client.d(y.k);
                            return;
                        }
                        if (skuType == null) {
                            Log.isLoggable("BillingClient", 5);
                            client.d(y.l);
                            return;
                        }
                        // A subscription needs client.j to be true; otherwise y.p is reported.
                        if (skuType.equals("subs") && !client.j) {
                            Log.isLoggable("BillingClient", 5);
                            client.d(y.p);
                            return;
                        }
                        boolean replacesSku = flowParams.b != null;
                        if (replacesSku && !client.k) {
                            Log.isLoggable("BillingClient", 5);
                            client.d(y.q);
                            return;
                        }
                        if ((flowParams.e || flowParams.d != null || flowParams.g != null || flowParams.f != 0)
                                && !client.l) {
                            Log.isLoggable("BillingClient", 5);
                            client.d(y.g);
                            return;
                        }
                        if (rewarded && !client.l) {
                            Log.isLoggable("BillingClient", 5);
                            client.d(y.g);
                            return;
                        }
                        sku.length();
                        skuType.length();
                        Log.isLoggable("BillingClient", 2);
                        Future future;
                        // With client.l set, every option travels in an extras Bundle and a single
                        // r task makes the call. Without it, s or t is chosen by whether a SKU is
                        // being replaced, and with b null here that is always t.
                        if (client.l) {
                            // The extras start with client.b stored under
                            // "playBillingLibraryVersion".
                            Bundle extraParams = StringUtils.bundleOf("playBillingLibraryVersion", client.b);
                            if (flowParams.f != 0) {
                                extraParams.putInt("prorationMode", flowParams.f);
                            }
                            if (!TextUtils.isEmpty(flowParams.d)) {
                                extraParams.putString("accountId", flowParams.d);
                            }
                            if (flowParams.e) {
                                extraParams.putBoolean("vr", true);
                            }
                            if (!TextUtils.isEmpty(flowParams.b)) {
                                extraParams.putStringArrayList("skusToReplace",
                                        new ArrayList<>(Arrays.asList(new String[]{flowParams.b})));
                            }
                            if (!TextUtils.isEmpty(flowParams.c)) {
                                extraParams.putString("oldSkuPurchaseToken", flowParams.c);
                            }
                            if (!TextUtils.isEmpty(flowParams.g)) {
                                extraParams.putString("developerId", flowParams.g);
                            }
                            if (client.m && client.o) {
                                extraParams.putBoolean("enablePendingPurchases", true);
                            }
                            if (!chosenDetails.b.optString("skuDetailsToken").isEmpty()) {
                                extraParams.putString("skuDetailsToken", chosenDetails.b.optString("skuDetailsToken"));
                            }
                            // childDirected and underAgeOfConsent are sent only for rewarded
                            // products, and only when their client fields are non-zero.
                            if (rewarded) {
                                extraParams.putString("rewardToken", chosenDetails.b.optString("rewardToken"));
                                if (client.f_4 != 0) {
                                    extraParams.putInt("childDirected", client.f_4);
                                }
                                if (client.g != 0) {
                                    extraParams.putInt("underAgeOfConsent", client.g);
                                }
                            }
                            // With client.m true the version is 9. With m false it is 7 when
                            // flowParams.e is true, else 6. Since e is always false here, the
                            // result is 9 or 6.
                            int apiVersion = client.m ? 9 : flowParams.e ? 7 : 6;
                            // The task goes to client.e along with 5000L, and the Future it
                            // returns is awaited below.
                            future = client.e(new r(client, apiVersion, sku, skuType, extraParams), 5000L, null);
                        } else {
                            future = replacesSku ? client.e(new s(client, flowParams, sku), 5000L, null)
                                    : client.e(new t(client, sku, skuType), 5000L, null);
                        }
                        try {
                            // Blocks the calling thread for up to 5000 ms while waiting for the
                            // buy bundle.
                            Bundle buyBundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                            int resultCode = f.c.a.b.a.d(buyBundle, "BillingClient");
                            String debugMessage = f.c.a.b.a.c(buyBundle, "BillingClient");
                            // A non-zero code read from the bundle is rebuilt into an x together
                            // with its message and handed to client.d; no screen opens.
                            if (resultCode != 0) {
                                Log.isLoggable("BillingClient", 5);
                                x.b resultBuilder = x.a();
                                resultBuilder.a = resultCode;
                                resultBuilder.b = debugMessage;
                                client.d(resultBuilder.a());
                                return;
                            }
                            // ProxyBillingActivity is started carrying client.q under
                            // "result_receiver" and the bundle's BUY_INTENT PendingIntent.
                            Intent intent = new Intent(activity, ProxyBillingActivity.class);
                            intent.putExtra("result_receiver", client.q);
                            intent.putExtra("BUY_INTENT", (PendingIntent) buyBundle.getParcelable("BUY_INTENT"));
                            activity.startActivity(intent);
                        } catch (TimeoutException | CancellationException e) {
                            sku.length();
                            Log.isLoggable("BillingClient", 5);
                            client.d(y.o);
                            return;
                        } catch (Exception e) {
                            sku.length();
                            Log.isLoggable("BillingClient", 5);
                            client.d(y.n);
                            return;
                        }
                        return;
                    }
                }
                // Reached when the list has entries but none matches skuId; the method then
                // returns without a log line or a listener call.
                return;
            }
            // An empty list is logged together with skuId and reported through onFailed.
            manager.logs.add("谷歌商店后台没有此商品id：" + skuId);
            if (manager.listener != null) {
                manager.listener.onFailed();
            }
        } else {
            // A non-zero query result is logged with skuId and its code, then passed to
            // onPurchaseError.
            manager.logs.add("购买失败：" + skuId + " 状态码:" + billingResult.a);
            if (manager.listener != null) {
                manager.listener.onPurchaseError(billingResult.a);
            }
        }
    }
}
