/*
 * Keeps one preloaded rewarded ad for the app through a lazily created singleton. loadAd requests
 * an ad from Google Mobile Ads, cycling through three ad units and retrying on failure, while the
 * loading flag keeps a second load from starting. showAd shows the stored ad with AdShowCallback
 * and RewardEarnedListener. When no ad is stored, it tells the view and starts a load. Non-null
 * callbacks are cast to ShowErrorCallback.
 */
package app.billing;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import app.jalrafen.ShowErrorCallback;

import java.util.ArrayList;

public class RewardedAdManager {
    public static final String LOG_TAG = "i";
    public interface RewardCallback {
        void onError(int code, String msg);
    }
    public static RewardedAdManager instance;

    public RewardedAd rewardedAd;
    /**
     * Set from the start of a load until either load callback runs; while it is set, further
     * loadAd calls return at once.
     */
    public boolean loading;
    /**
     * Counts load requests. Its value mod 3 picks the ad unit and also decides when a run of
     * failures stops.
     */
    public int requestCount;
    /** The message of the last load that failed (what a tap reports while no ad is ready). */
    public String lastError;
    /** The kind of ad this manager loads, as an ad-click event names it. */
    public String adType = "rewarded";

    public RewardedAdManager() {
        new ArrayList<>();
    }

    public static RewardedAdManager getInstance() {
        if (instance == null) {
            synchronized (RewardedAdManager.class) {
                if (instance == null) {
                    instance = new RewardedAdManager();
                }
            }
        }
        return instance;
    }

    public void loadAd(Activity activity, RewardCallback callback) {
        if (loading) {
            return;
        }

        loading = true;
        AdRequest adRequest = new AdRequest.Builder().build();
        // Rotate through the ad units on each request
        String adUnitId;
        // The post-increment means the switch sees the old value. For example, a count of 0 picks
        // the default unit, 1 the second, 2 the third and 3 the default again.
        switch (requestCount++ % 3) {
            case 1:
                adUnitId = "ca-app-pub-0000000000000000/0000000002";
                break;
            case 2:
                adUnitId = "ca-app-pub-0000000000000000/0000000003";
                break;
            default:
                adUnitId = "ca-app-pub-0000000000000000/0000000001";
        }
        RewardedAd.load(activity, adUnitId, adRequest, new RewardedAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Handle the error

                lastError = loadAdError.getMessage();

                int count = requestCount; // Record current

                // Loading finished
                loading = false;
                // Cleared so that showAd treats the manager as having no ad ready.
                rewardedAd = null;


                // After a failure, the next unit is tried unless the count is a multiple of 3.
                // Starting from 0, failures that leave the count at 1 and 2 retry, and the failure
                // that leaves it at 3 reports onError, so a cycle makes at most three attempts.
                if (activity.isDestroyed() || requestCount % 3 == 0) {
                    if (!activity.isDestroyed()) {
                        if (callback != null) {
                            ((ShowErrorCallback) callback).onError(loadAdError.getCode(), loadAdError.getMessage());
                        }
                    }
                } else {
                    loadAd(activity, callback); // Continue
                }
            }

            @Override
            public void onAdLoaded(RewardedAd ad) {
                loading = false;
                // A successful load replaces any stored ad.
                rewardedAd = ad;
            }
        });
    }

    public void showAd(final Activity activity, RewardCallback callback) {
        // The stored ad is shown without being cleared here; AdShowCallback then starts the next
        // load.
        if (rewardedAd != null) {
            // The rewarded ad callback
            rewardedAd.setFullScreenContentCallback(new AdShowCallback(this, activity, callback));

            rewardedAd.show(activity, new RewardEarnedListener(activity, callback));

        } else {
            if (callback != null) {
                // Failed to show ad
                ((ShowErrorCallback) callback).presenter.view.showAdNotReady();
            }

            // Continue load ad
            loadAd(activity, callback);
        }
    }
}
