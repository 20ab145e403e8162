package f.c.a.a;

/* Stand-in for Play Billing's internal acknowledge listener (not served here). */
public interface b {
    void a(x billingResult);
}
