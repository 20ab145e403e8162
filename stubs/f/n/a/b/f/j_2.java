package f.n.a.b.f;

/* Stand-in for the Zalo SDK's obfuscated login answer (not served here): a = the OAuth code. */
public class j_2 {
    public final String a;

    public j_2(String oauthCode) {
        this.a = oauthCode;
    }
}
