package f.c.a.a;

import com.android.billingclient.api.BillingClientImpl;

import java.util.concurrent.Callable;
import java.util.function.BiConsumer;

/* Stand-in for Play Billing's internal consume task (not served here). */
public final class h_2 implements Callable<Void> {
    private final BillingClientImpl client;
    private final z params;
    private final BiConsumer<x, String> listener;

    public h_2(BillingClientImpl client, z params, BiConsumer<x, String> listener) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Void call() {
        listener.accept(client.consume(params.a) ? y.m : x.of(8, "Item not owned."), params.a);
        return null;
    }
}
