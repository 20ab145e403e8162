package f.i.b.h;

import android.content.Context;

/* Stand-in for the LINE SDK's obfuscated set-up of its token store (not served here): nothing is stored here. */
public final class c_2 {
    private c_2() {
    }

    public static void a(Context context) {
    }
}
