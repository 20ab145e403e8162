package com.facebook.applinks;

import android.net.Uri;

/**
 * Stand-in for Facebook's AppLinkData (facebook-applinks, not served by the registry here): the
 * data of a deferred app link, of which the app reads the target link, and the handler that
 * receives it once fetched.
 */
public class AppLinkData {

    private final Uri targetUri;

    public AppLinkData(Uri targetUri) {
        this.targetUri = targetUri;
    }

    public Uri getTargetUri() {
        return targetUri;
    }

    public interface CompletionHandler {
        void onDeferredAppLinkDataFetched(AppLinkData appLinkData);
    }
}
