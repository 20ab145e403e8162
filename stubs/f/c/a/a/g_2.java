package f.c.a.a;

import com.android.billingclient.api.SkuDetails;

import java.util.List;
import java.util.function.BiConsumer;

/* Stand-in for Play Billing's internal product-details timeout task (not served here). */
public final class g_2 implements Runnable {
    private final BiConsumer<x, List<SkuDetails>> listener;

    public g_2(BiConsumer<x, List<SkuDetails>> listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.accept(y.o, null);
    }
}
