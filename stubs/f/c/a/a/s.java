package f.c.a.a;

import android.os.Bundle;

import com.android.billingclient.api.BillingClientImpl;

import java.util.concurrent.Callable;

/* Stand-in for Play Billing's internal buy-intent task that replaces a product (not served here). */
public final class s implements Callable<Bundle> {
    private final BillingClientImpl client;
    private final w params;
    private final String sku;

    public s(BillingClientImpl client, w params, String sku) {
        this.client = client;
        this.params = params;
        this.sku = sku;
    }

    @Override
    public Bundle call() {
        return client.buyIntent(sku, params.a == null ? null : params.a.b.optString("type"));
    }
}
