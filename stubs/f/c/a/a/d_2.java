package f.c.a.a;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

/* Stand-in for Play Billing's internal client type (not served here): a() = is ready, b = purchase history query, c = purchases query. */
public abstract class d_2 extends BillingClient {
    public abstract boolean a();

    public abstract void b(String productType, a0 listener);

    public abstract Purchase.a c(String productType);
}
