package device.tracker;

import android.content.Context;
import android.os.AsyncTask;

/**
 * Stand-in for the bootstrap SDK's wake-up task of a preloaded install (the SDK and its server are
 * not served): it notes the wake-up under the code the tracker issued, and sets the wake-up expiry
 * a day ahead, so that PreloadStarter runs the preload tasks again only after that.
 */
public class WakeupPreloadTask extends AsyncTask<Context, Void, Void> {
    static final String PREFS = "com.ralravel.zalo.sdk.preload.wakeup";
    static final long WAKEUP_INTERVAL_MS = 24L * 60 * 60 * 1000;

    public final Context context;
    public final String preloadType;
    public final String code;

    public WakeupPreloadTask(Context context, String preloadType, String code) {
        this.context = context;
        this.preloadType = preloadType;
        this.code = code;
    }

    @Override
    protected Void doInBackground(Context... contexts) {
        Context c = contexts.length > 0 && contexts[0] != null ? contexts[0] : context;
        if (c != null) {
            c.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                    .putString("com.ralravel.zalo.sdk.wakeup.code", code)
                    .putLong("com.ralravel.zalo.sdk.wakeup.expiresetting", System.currentTimeMillis() + WAKEUP_INTERVAL_MS)
                    .commit();
        }
        return null;
    }
}
