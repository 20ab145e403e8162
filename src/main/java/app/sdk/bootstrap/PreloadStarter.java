/*
 * Receives a code through DeviceTracker.Listener and uses it to launch a wakeup preload task and
 * an APK preload task. The shared PreloadState.started flag lets this happen only once while the
 * flag stays set. The tasks also run only when the current time is past an expiry time stored in
 * shared preferences.
 */
package app.sdk.bootstrap;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.sdk.client.bootstrap.core.PreloadState;
import device.tracker.ApkPreloadTask;
import device.tracker.DeviceTracker;
import device.tracker.WakeupPreloadTask;

public class PreloadStarter implements DeviceTracker.Listener {

    public final Application application;

    public PreloadStarter(Application application) {
        this.application = application;
    }

    @Override
    public void onCode(String code) {
        Context context = application;
        PreloadState preloadState = PreloadState.instance;
        // Locking the shared state makes the check and set of started atomic, so concurrent onCode
        // calls cannot both launch the tasks.
        synchronized (preloadState) {
            if (!preloadState.started) {
                preloadState.started = true;

                // Starting at 0 means a null context or a failed preference read still lets the
                // tasks run, because the current time always exceeds 0.
                long expireTime = 0;
                if (context != null) {
                    try {
                        SharedPreferences sharedPreferences = context.getSharedPreferences(
                                "com.ralravel.zalo.sdk.preload.wakeup",
                                0
                        );
                        // A missing key yields -1, which also passes the expiry check, so the
                        // tasks run on first use.
                        expireTime = sharedPreferences.getLong(
                                "com.ralravel.zalo.sdk.wakeup.expiresetting",
                                -1L
                        );
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Run the preload tasks only once the stored expiry has passed.
                long currentTimeMillis = System.currentTimeMillis();
                if (currentTimeMillis > expireTime) {
                    // Both tasks get the same context and code, with null as their second
                    // argument.
                    new WakeupPreloadTask(context, null, code).execute(context);
                    new ApkPreloadTask(context, null, code).execute(context);
                }
            }
        }
    }
}
