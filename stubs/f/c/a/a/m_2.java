package f.c.a.a;

import com.android.billingclient.api.BillingClientImpl;

import java.util.concurrent.Callable;

/* Stand-in for Play Billing's internal acknowledge task (not served here). */
public final class m_2 implements Callable<Void> {
    private final BillingClientImpl client;
    private final a params;
    private final b listener;

    public m_2(BillingClientImpl client, a params, b listener) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Void call() {
        listener.a(client.acknowledge(params.b) ? y.m : x.of(8, "Item not owned."));
        return null;
    }
}
