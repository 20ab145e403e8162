package f.c.a.a;

import com.android.billingclient.api.Purchase;

import java.util.List;

/* Stand-in for Play Billing's internal purchases-updated listener (not served here). */
public interface b0 {
    void i(x billingResult, List<Purchase> purchases);
}
