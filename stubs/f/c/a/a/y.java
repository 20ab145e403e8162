package f.c.a.a;

/* Stand-in for Play Billing's internal table of fixed billing results (not served here). */
public final class y {
    public static final x b = x.of(-2, "Client does not support this feature.");
    public static final x c = x.of(3, "Billing service unavailable on device.");
    public static final x d = x.of(5, "Client is already in the process of connecting to billing service.");
    public static final x f_4 = x.of(5, "Product type must be set.");
    public static final x g = x.of(-2, "Client does not support extra params.");
    public static final x i = x.of(5, "Invalid purchase token.");
    public static final x k = x.of(5, "SKU can't be null.");
    public static final x l = x.of(5, "SKU type can't be null.");
    public static final x m = x.of(0, "");
    public static final x n = x.of(-1, "Service connection is disconnected.");
    public static final x o = x.of(-3, "Timeout communicating with service.");
    public static final x p = x.of(-2, "Client does not support subscriptions.");
    public static final x q = x.of(-2, "Client does not support subscription update.");

    private y() {
    }
}
