/*
 * Runnable that passes a stored initialization listener and error to one of two static UnityAds
 * methods, chosen by an integer selector, so the call can be posted and run later.
 */
package app.unity;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

public final class UnityInitErrorTask implements Runnable {
    public final int type;
    public final IUnityAdsInitializationListener listener;
    public final Throwable error;

    public UnityInitErrorTask(IUnityAdsInitializationListener iUnityAdsInitializationListener, Throwable th, int i) {
        this.type = i;
        this.listener = iUnityAdsInitializationListener;
        this.error = th;
    }

    @Override
    public final void run() {
        // Selector 0 calls f and any other value calls e. Both receive the same listener and
        // Throwable unchanged.
        switch (this.type) {
            case 0:
                UnityAds.f(this.listener, this.error);
                return;
            default:
                UnityAds.e(this.listener, this.error);
                return;
        }
    }
}
