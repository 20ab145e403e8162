package f.c.a.a;

/* Stand-in for Play Billing's internal acknowledge params (not served here): a = developer payload, b = purchase token. */
public final class a {
    public String a;
    public String b;

    public a(Object unused) {
    }
}
