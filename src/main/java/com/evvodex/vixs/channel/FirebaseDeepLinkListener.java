/*
 * Parses the deferred deep link that Firebase Analytics writes to the manager's preference file,
 * accepting it once if it is less than three days old, then detaching itself from the manager.
 */
package com.evvodex.vixs.channel;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.evvodex.common.base.BaseApplication;
import com.evvodex.common.log.Logger;
import com.evvodex.vixs.bookdetail.entity.DeeplinkSourceEnum;

public final class FirebaseDeepLinkListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final FirebaseAdsLinkManager manager;

    public FirebaseDeepLinkListener(FirebaseAdsLinkManager firebaseAdsLinkManager) {
        this.manager = firebaseAdsLinkManager;
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        FirebaseAdsLinkManager firebaseAdsLinkManager = this.manager;
        firebaseAdsLinkManager.getClass();
        // The changed key is ignored; "deeplink" is reread on every call, giving "" when absent.
        String string = sharedPreferences.getString("deeplink", "");
        // The timestamp is kept as the raw bits of a double stored in a long: the click time in
        // seconds. A missing key decodes to 0.0.
        Double timestamp = Double.longBitsToDouble(sharedPreferences.getLong("timestamp", 0L));
        Logger.b("DEEPLINK_LISTENER", "Deep link retrieved: " + string + "   time:" + timestamp.intValue());
        // 259200 seconds is three days: a click at 1,000,000 s checked at 1,100,000 s gives
        // 100,000 and is parsed, while a timestamp of 0 leaves the whole epoch time and is
        // skipped.
        if (!TextUtils.isEmpty(string) && (System.currentTimeMillis() / 1000) - timestamp.longValue() < 259200L) {
            DeepLinkUtil.parseDeepLink(BaseApplication.instance, DeeplinkSourceEnum.GOOGLE_DDL, string, false);
            SharedPreferences prefs = firebaseAdsLinkManager.prefs;
            if (prefs != null) {
                // Unregistering and nulling the manager's listener makes the link parse only once,
                // and checkIsFromFirebaseAdsLink then skips registering again.
                prefs.unregisterOnSharedPreferenceChangeListener(firebaseAdsLinkManager.listener);
                firebaseAdsLinkManager.listener = null;
            }
        }
    }
}
