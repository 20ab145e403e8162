package f.n.a.b.f;

/* Stand-in for the Zalo SDK's obfuscated login listener (not served here): a = failed, b = logged in. */
public abstract class g_2 {
    public void a(int errorCode, String message) {
    }

    public void b(j_2 response) {
    }
}
