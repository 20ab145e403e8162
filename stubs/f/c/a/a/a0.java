package f.c.a.a;

import java.util.List;

/* Stand-in for Play Billing's internal purchase-history listener (not served here). */
public interface a0 {
    void a(x billingResult, List list);
}
