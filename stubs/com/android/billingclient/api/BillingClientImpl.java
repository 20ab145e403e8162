/*
 * Every client here reads and writes the static purchase maps in BillingClient, so a purchase
 * owned, consumed or acknowledged through one client shows in every other client until a test
 * clears it; nothing here ever reaches a store service.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.ResultReceiver;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import f.c.a.a.a0;
import f.c.a.a.b0;
import f.c.a.a.c_2;
import f.c.a.a.d_2;
import f.c.a.a.v;
import f.c.a.a.x;
import f.c.a.a.y;

/**
 * Stand-in for Play Billing's BillingClientImpl (not served here); see {@link BillingClient} for
 * what it answers. Besides the public API it carries the obfuscated members that app/billing is
 * written against: a_4 = connection state (0 disconnected, 1 connecting, 2 connected, 3 closed),
 * b = library version, d_5 = broadcast manager, e = context, f_4/g = child-directed and
 * under-age flags, i = service connection, j/k/l/m/o = feature flags, q = result receiver of the
 * purchase screen, d(x) = report a flow result, e(..) = run a task, g() = current connection
 * result. app/billing binds to the store service itself; there is none here, so that path finds
 * no service.
 */
public class BillingClientImpl extends d_2 {
    public int a_4;
    public final String b = "7.0.0";
    public final c_2 d_5;
    public final Context e;
    public int f_4;
    public int g;
    public e_2 i;
    public boolean j = true;
    public boolean k = true;
    public boolean l = true;
    public boolean m = true;
    public boolean o = true;
    public final ResultReceiver q;

    private final PurchasesUpdatedListener purchasesListener;
    private final b0 internalListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Purchase flowPurchase;
    private String flowPurchaseType;

    BillingClientImpl(Context context, PurchasesUpdatedListener listener) {
        this(context, listener, null);
    }

    public BillingClientImpl(Context context, int childDirected, int underAgeOfConsent, boolean enablePendingPurchases, b0 listener) {
        this(context, null, listener);
        this.f_4 = childDirected;
        this.g = underAgeOfConsent;
        this.o = enablePendingPurchases;
    }

    private BillingClientImpl(Context context, PurchasesUpdatedListener listener, b0 internalListener) {
        this.e = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.purchasesListener = listener;
        this.internalListener = internalListener;
        this.d_5 = new c_2(this.e, internalListener);
        this.q = new ResultReceiver(mainHandler) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle resultData) {
                List<Purchase> purchases = null;
                if (resultCode == BillingClient.BillingResponseCode.OK && flowPurchase != null) {
                    purchases = Collections.singletonList(flowPurchase);
                    own(flowPurchase, flowPurchaseType);
                }
                flowPurchase = null;
                d(result(resultCode, ""), purchases);
            }
        };
    }

    // ---- public API ----

    @Override
    public boolean isReady() {
        return a_4 == 2;
    }

    @Override
    public void startConnection(final BillingClientStateListener listener) {
        if (a_4 == 3) {
            mainHandler.post(() -> listener.onBillingSetupFinished(new BillingResult(BillingClient.BillingResponseCode.DEVELOPER_ERROR,
                    "Client was already closed and can't be reused.")));
            return;
        }
        if (a_4 != 2) {
            a_4 = 1;
        }
        // Setup finishes on a later main-thread turn without binding any service, and
        // onBillingServiceDisconnected is never called, unlike the library, which binds to the
        // Play Store billing service.
        mainHandler.post(() -> {
            if (a_4 == 1) {
                a_4 = 2;
            }
            listener.onBillingSetupFinished(new BillingResult(a_4 == 2 ? BillingClient.BillingResponseCode.OK
                    : BillingClient.BillingResponseCode.SERVICE_DISCONNECTED, ""));
        });
    }

    @Override
    public void endConnection() {
        // Only the state changes, since there is no service to unbind; a later startConnection on
        // this client answers DEVELOPER_ERROR.
        a_4 = 3;
    }

    @Override
    public void queryProductDetailsAsync(QueryProductDetailsParams params, final ProductDetailsResponseListener listener) {
        final List<ProductDetails> details = new ArrayList<>();
        final BillingResult result;
        if (!isReady()) {
            result = new BillingResult(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
        } else {
            result = new BillingResult(BillingClient.BillingResponseCode.OK, "");
            // Each requested id becomes a product with no store data, so no id is ever reported as
            // unknown, unlike the library, which returns only the products the store knows.
            for (QueryProductDetailsParams.Product product : params.productList) {
                details.add(new ProductDetails(product.productId, product.productType));
            }
        }
        mainHandler.post(() -> listener.onProductDetailsResponse(result, new QueryProductDetailsResult(details)));
    }

    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!isReady()) {
            BillingResult result = new BillingResult(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
            post(result, null);
            return result;
        }
        // No purchase screen is shown, and only the first product is read, with its offer token
        // and any subscription update ignored. OK is returned at once, and the outcome reaches the
        // listener on a later main-thread turn: USER_CANCELED unless setTestPurchase was called
        // for this product type.
        ProductDetails product = params.productDetailsParamsList.get(0).productDetails;
        Purchase paid = takeTestPurchase(product.getProductType(), product.getProductId(),
                params.obfuscatedAccountId, params.obfuscatedProfileId);
        if (paid != null) {
            own(paid, product.getProductType());
            post(new BillingResult(BillingClient.BillingResponseCode.OK, ""), Collections.singletonList(paid));
        } else {
            post(new BillingResult(BillingClient.BillingResponseCode.USER_CANCELED, "User canceled the purchase."), null);
        }
        return new BillingResult(BillingClient.BillingResponseCode.OK, "");
    }

    @Override
    public void queryPurchasesAsync(QueryPurchasesParams params, final PurchasesResponseListener listener) {
        final BillingResult result = isReady() ? new BillingResult(BillingClient.BillingResponseCode.OK, "")
                : new BillingResult(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
        final List<Purchase> list = isReady() ? ownedOfType(params.productType) : new ArrayList<>();
        mainHandler.post(() -> listener.onQueryPurchasesResponse(result, list));
    }

    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params, final AcknowledgePurchaseResponseListener listener) {
        // Acknowledging never checks the connection, unlike the library, which answers
        // SERVICE_DISCONNECTED when the client is not ready; a token held by no owned purchase
        // gives ITEM_NOT_OWNED.
        final boolean done = acknowledge(params.purchaseToken);
        mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(done ? new BillingResult(BillingClient.BillingResponseCode.OK, "")
                : new BillingResult(BillingClient.BillingResponseCode.ITEM_NOT_OWNED, "Item not owned.")));
    }

    @Override
    public void consumeAsync(final ConsumeParams params, final ConsumeResponseListener listener) {
        // Consuming never checks the connection either. The first owned purchase with this token
        // is removed, so later purchase queries no longer list it.
        final boolean done = consume(params.purchaseToken);
        mainHandler.post(() -> listener.onConsumeResponse(done ? new BillingResult(BillingClient.BillingResponseCode.OK, "")
                : new BillingResult(BillingClient.BillingResponseCode.ITEM_NOT_OWNED, "Item not owned."), params.purchaseToken));
    }

    // ---- obfuscated members used by app/billing ----

    @Override
    public boolean a() {
        return isReady();
    }

    @Override
    public void b(String productType, a0 listener) {
        List<PurchaseHistoryRecord> records = new ArrayList<>();
        for (Purchase purchase : ownedOfType(productType)) {
            try {
                records.add(new PurchaseHistoryRecord(purchase.getOriginalJson(), purchase.getSignature()));
            } catch (JSONException ignored) {
            }
        }
        listener.a(isReady() ? y.m : y.n, records);
    }

    @Override
    public Purchase.a c(String productType) {
        return isReady() ? new Purchase.a(y.m, ownedOfType(productType)) : new Purchase.a(y.n, null);
    }

    /** Reports a purchase-flow result that carries no purchase. */
    public void d(x billingResult) {
        d(billingResult, null);
    }

    /** Runs the task on the calling thread; the store answers at once, so the timeout never runs. */
    public <T> Future<T> e(Callable<T> task, long timeoutMillis, Runnable onTimeout) {
        FutureTask<T> future = new FutureTask<>(task);
        future.run();
        return future;
    }

    public x g() {
        return a_4 == 0 || a_4 == 3 ? y.n : y.m;
    }

    /** Connection to the store service (there is none here; a bind never reaches it). */
    public final class e_2 implements ServiceConnection {
        private final v listener;

        public e_2(v listener, Object unused) {
            this.listener = listener;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            a_4 = 2;
            listener.h(y.m);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            a_4 = 0;
        }
    }

    // ---- the stand-in store ----

    public List<SkuDetails> skuDetails(String productType, List<String> skus) {
        List<SkuDetails> list = new ArrayList<>();
        for (String sku : skus) {
            try {
                list.add(new SkuDetails(new JSONObject().put("productId", sku).put("type", productType).put("price", "").toString()));
            } catch (JSONException ignored) {
            }
        }
        return list;
    }

    /** The purchase screen's answer: not paid unless a test set a purchase for this type. */
    public Bundle buyIntent(String sku, String skuType) {
        Bundle bundle = new Bundle();
        flowPurchase = takeTestPurchase(skuType, sku, null, null);
        flowPurchaseType = skuType;
        if (flowPurchase == null) {
            bundle.putInt("RESPONSE_CODE", BillingClient.BillingResponseCode.USER_CANCELED);
            bundle.putString("DEBUG_MESSAGE", "User canceled the purchase.");
        } else {
            bundle.putInt("RESPONSE_CODE", BillingClient.BillingResponseCode.OK);
            bundle.putParcelable("BUY_INTENT", null);
        }
        return bundle;
    }

    public boolean consume(String token) {
        synchronized (BillingClient.OWNED) {
            for (List<Purchase> list : BillingClient.OWNED.values()) {
                for (int n = 0; n < list.size(); n++) {
                    if (list.get(n).getPurchaseToken().equals(token)) {
                        list.remove(n);
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public boolean acknowledge(String token) {
        synchronized (BillingClient.OWNED) {
            for (List<Purchase> list : BillingClient.OWNED.values()) {
                for (int n = 0; n < list.size(); n++) {
                    Purchase purchase = list.get(n);
                    if (purchase.getPurchaseToken().equals(token)) {
                        try {
                            list.set(n, new Purchase(new JSONObject(purchase.getOriginalJson()).put("acknowledged", true).toString(), purchase.getSignature()));
                        } catch (JSONException ignored) {
                        }
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private Purchase takeTestPurchase(String productType, String productId, String accountId, String profileId) {
        Purchase purchase;
        synchronized (BillingClient.TEST_PURCHASES) {
            purchase = BillingClient.TEST_PURCHASES.remove(productType);
        }
        if (purchase == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(purchase.getOriginalJson());
            if (!json.has("productId") && !json.has("productIds")) {
                json.put("productId", productId);
            }
            if (accountId != null) {
                json.put("obfuscatedAccountId", accountId);
            }
            if (profileId != null) {
                json.put("obfuscatedProfileId", profileId);
            }
            if (!json.has("acknowledged")) {
                json.put("acknowledged", false);
            }
            return new Purchase(json.toString(), purchase.getSignature());
        } catch (JSONException e) {
            return purchase;
        }
    }

    private static void own(Purchase purchase, String productType) {
        synchronized (BillingClient.OWNED) {
            BillingClient.OWNED.computeIfAbsent(productType, t -> new ArrayList<>()).add(purchase);
        }
    }

    private static List<Purchase> ownedOfType(String productType) {
        synchronized (BillingClient.OWNED) {
            List<Purchase> list = BillingClient.OWNED.get(productType);
            return list == null ? new ArrayList<>() : new ArrayList<>(list);
        }
    }

    private void post(final BillingResult result, final List<Purchase> purchases) {
        if (purchasesListener != null) {
            mainHandler.post(() -> purchasesListener.onPurchasesUpdated(result, purchases));
        }
    }

    private void d(x billingResult, List<Purchase> purchases) {
        if (internalListener != null) {
            internalListener.i(billingResult, purchases);
        } else if (purchasesListener != null) {
            purchasesListener.onPurchasesUpdated(new BillingResult(billingResult.a, billingResult.b), purchases);
        }
    }

    private static x result(int code, String message) {
        x.b builder = x.a();
        builder.a = code;
        builder.b = message;
        return builder.a();
    }
}
