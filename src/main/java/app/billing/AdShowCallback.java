/*
 * Reacts to a rewarded ad's full-screen events for RewardedAdManager. When the ad appears, the
 * task view is told. When the ad fails to show, the error goes to the callback. In both cases
 * loading of the next ad starts, so one is ready for the following tap. Every non-null callback is
 * cast to ShowErrorCallback, so callers must pass that type.
 */
package app.billing;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.jalrafen.ShowErrorCallback;

import java.util.Objects;

// FullScreenContentCallback
public class AdShowCallback extends FullScreenContentCallback {
    public final RewardedAdManager manager;
    public final Activity activity;
    public final RewardedAdManager.RewardCallback callback;

    public AdShowCallback(RewardedAdManager manager,
                          Activity activity,
                          RewardedAdManager.RewardCallback callback) {
        this.manager = manager;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // On dismissal nothing is reported or reloaded; the cast only requires a non-null callback
        // to be a ShowErrorCallback.
        if (callback != null) {
            Objects.requireNonNull((ShowErrorCallback) callback);
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Handle the error

        if (activity.isDestroyed()) {
            return;
        }

        if (callback != null) {
            // Failed to show ad
            ((ShowErrorCallback) callback).onError(adError.getCode(), adError.getMessage());
        }

        // Continue load ad
        manager.loadAd(activity, null);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        if (activity.isDestroyed()) {
            return;
        }

        // The follow-up load passes a null callback, so if that preload fails, no view hears of
        // it.
        if (callback != null) {
            // Ad is shown
            ((ShowErrorCallback) callback).presenter.view.onAdShown();
        }

        // Continue load ad
        manager.loadAd(activity, null);
    }
}
