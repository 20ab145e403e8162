package f.c.a.a;

/* Stand-in for Play Billing's internal consume params (not served here): a = purchase token, b = developer payload. */
public final class z {
    public String a;
    public String b;

    public z(Object unused) {
    }
}
