/*
 * Runnable that carries a load listener, a placement id and an error into one of two static
 * UnityAds methods. An integer fixed at construction picks the method, so the call can be deferred
 * to another thread or queue.
 */
package app.unity;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public final class UnityLoadErrorTask implements Runnable {
    public final int type;
    public final IUnityAdsLoadListener listener;
    public final String placementId;
    public final Throwable error;

    public UnityLoadErrorTask(IUnityAdsLoadListener iUnityAdsLoadListener, String str, Throwable th, int i) {
        this.type = i;
        this.listener = iUnityAdsLoadListener;
        this.placementId = str;
        this.error = th;
    }

    @Override
    public final void run() {
        // Selector 0 routes to b and any other value to c, and both get the three stored values in
        // the same order.
        switch (this.type) {
            case 0:
                UnityAds.b(this.listener, this.placementId, this.error);
                return;
            default:
                UnityAds.c(this.listener, this.placementId, this.error);
                return;
        }
    }
}
