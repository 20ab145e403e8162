package f.c.a.a;

/* Stand-in for Play Billing's internal connection listener (not served here): h = setup finished. */
public interface v {
    void h(x billingResult);
}
