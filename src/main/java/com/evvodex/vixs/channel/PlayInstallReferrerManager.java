/*
 * Reads the Google Play install referrer and passes it to DeepLinkUtil as an INSTALL_REFERER deep
 * link. startReferrerConnection stores the client in a field before connecting, because the inner
 * listener reads that field when the asynchronous setup callback arrives.
 */
package com.evvodex.vixs.channel;

import android.os.RemoteException;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.evvodex.common.base.BaseApplication;
import com.evvodex.vixs.bookdetail.entity.DeeplinkSourceEnum;
import com.evvodex.vixs.googleservice.GoogleProxy;
import com.evvodex.vixs.utils.LogUtil;

public class PlayInstallReferrerManager {
    public static PlayInstallReferrerManager instance;
    public InstallReferrerClient client;

    public static PlayInstallReferrerManager getInstance() {
        if (instance == null) {
            synchronized (PlayInstallReferrerManager.class) {
                if (instance == null) {
                    instance = new PlayInstallReferrerManager();
                }
            }
        }
        return instance;
    }

    public final void startReferrerConnection() {
        // Without Google Play services nothing is connected and no client is created.
        if (!GoogleProxy.isGooglePlayAvailable()) {
            return;
        }
        InstallReferrerClient build = InstallReferrerClient.newBuilder(BaseApplication.instance).build();
        // Each call replaces the previous client in the field.
        this.client = build;
        build.startConnection(new ReferrerStateListener());
    }

    public class ReferrerStateListener implements InstallReferrerStateListener {
        /**
         * A lost connection is ignored and not retried.
         */
        @Override // com.android.installreferrer.api.InstallReferrerStateListener
        public final void onInstallReferrerServiceDisconnected() {
        }

        public ReferrerStateListener() {
        }

        @Override // com.android.installreferrer.api.InstallReferrerStateListener
        public final void onInstallReferrerSetupFinished(int i) {
            // Response code 0 is the library's OK code; any other code, or a client that is not
            // ready, skips both the read and the endConnection call.
            if (i == 0 && PlayInstallReferrerManager.this.client.isReady()) {
                try {
                    ReferrerDetails installReferrer = PlayInstallReferrerManager.this.client.getInstallReferrer();
                    String referrerUrl = installReferrer.getInstallReferrer();
                    // Logs the referrer url, the click and install-begin times in seconds, the
                    // instant parameter and the install version through LogUtil.logInChunks.
                    LogUtil.logInChunks("getReferrerData========>", "referrerUrl===>" + referrerUrl + "\nreferrerClickTime====>" + installReferrer.getReferrerClickTimestampSeconds() + "\nappInstallTime====>" + installReferrer.getInstallBeginTimestampSeconds() + "\ngooglePlayInstantParam====>" + installReferrer.getGooglePlayInstantParam() + "\ninstantExperienceLaunched====>" + installReferrer.getGooglePlayInstantParam() + "\ninstallVersion=====>" + installReferrer.getInstallVersion());
                    DeepLinkUtil.parseDeepLink(BaseApplication.instance, DeeplinkSourceEnum.INSTALL_REFERER, referrerUrl, false);
                } catch (RemoteException e) {
                    LogUtil.logInChunks("getReferrerData========>", e.toString());
                    e.printStackTrace();
                }
                // The connection is closed after a read, whether or not it threw RemoteException.
                PlayInstallReferrerManager.this.client.endConnection();
            }
        }
    }
}
