package f.i.b;

import com.linecorp.linesdk.Scope;

/* Stand-in for the LINE SDK's obfuscated scope constants (not served here): c = profile. */
public final class e_2 extends Scope {
    public static final e_2 c = new e_2("profile");

    private e_2(String code) {
        super(code);
    }
}
