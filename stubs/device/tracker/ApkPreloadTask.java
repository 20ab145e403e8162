package device.tracker;

import android.content.Context;
import android.os.AsyncTask;

import app.sdk.identity.PreloadChecker;

/**
 * Stand-in for the bootstrap SDK's task that reports a preloaded APK (the SDK and its server are not
 * served): when {@link PreloadChecker} finds the install preloaded (or a preload type was given), it
 * notes the preload type under the code the tracker issued in the SDK's preload preferences.
 */
public class ApkPreloadTask extends AsyncTask<Context, Void, Boolean> {
    static final String PREFS = "com.ralravel.zalo.sdk.preload";

    public final Context context;
    public final String preloadType;
    public final String code;

    public ApkPreloadTask(Context context, String preloadType, String code) {
        this.context = context;
        this.preloadType = preloadType;
        this.code = code;
    }

    @Override
    protected Boolean doInBackground(Context... contexts) {
        Context c = contexts.length > 0 && contexts[0] != null ? contexts[0] : context;
        if (c == null) return false;
        PreloadChecker checker = new PreloadChecker(c, preloadType, null);
        if (!checker.shouldPreload()) return false;
        c.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString("com.ralravel.zalo.sdk.preload.reported." + code, checker.preloadType)
                .commit();
        return true;
    }
}
