package f.c.a.a;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.SkuDetails;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.BiConsumer;

/* Stand-in for Play Billing's internal product-details query task (not served here). */
public final class f_2 implements Callable<Void> {
    private final BillingClientImpl client;
    private final String productType;
    private final List<String> skus;
    private final BiConsumer<x, List<SkuDetails>> listener;

    public f_2(BillingClientImpl client, String productType, List<String> skus, BiConsumer<x, List<SkuDetails>> listener) {
        this.client = client;
        this.productType = productType;
        this.skus = skus;
        this.listener = listener;
    }

    @Override
    public Void call() {
        listener.accept(y.m, client.skuDetails(productType, skus));
        return null;
    }
}
