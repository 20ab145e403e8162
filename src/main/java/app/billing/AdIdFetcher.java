/*
 * Runnable that reads the device advertising ID through Play services, logs it and stores it with
 * AppUtils.putString under a fixed key. Any exception is only printed, so an earlier stored value
 * stays in place.
 */
package app.billing;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import com.evvodex.common.log.Logger;

import d.a0.AppUtils;

public final class AdIdFetcher implements Runnable {
    public final Context context;

    public AdIdFetcher(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        try {
            // This call blocks on Play services and is rejected on the main thread, so run this
            // task on a background thread.
            AdvertisingIdClient.Info idInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
            Logger.Debug.log("-=-=-=       " + idInfo.getId());
            AppUtils.putString("AYADSTOKEN", idInfo.getId());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
