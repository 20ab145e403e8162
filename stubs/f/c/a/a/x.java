package f.c.a.a;

/* Stand-in for Play Billing's internal billing result (not served here): a = response code, b = debug message. */
public final class x {
    public int a;
    public String b;

    public static b a() {
        return new b();
    }

    public static final class b {
        public int a;
        public String b = "";

        public x a() {
            x result = new x();
            result.a = a;
            result.b = b;
            return result;
        }
    }

    static x of(int code, String message) {
        b builder = a();
        builder.a = code;
        builder.b = message;
        return builder.a();
    }
}
