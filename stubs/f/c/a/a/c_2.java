package f.c.a.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/* Stand-in for Play Billing's internal broadcast manager (not served here): a_4 = context, b = the receiver. */
public final class c_2 {
    public final Context a_4;
    public final b b;

    public c_2(Context context, b0 listener) {
        this.a_4 = context;
        this.b = new b(listener);
    }

    /** Receiver of store broadcasts; b = registered. */
    public static final class b extends BroadcastReceiver {
        public boolean b;
        final b0 listener;

        b(b0 listener) {
            this.listener = listener;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
        }
    }
}
