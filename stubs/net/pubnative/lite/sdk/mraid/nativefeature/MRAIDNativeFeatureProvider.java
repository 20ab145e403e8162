package net.pubnative.lite.sdk.mraid.nativefeature;

import android.net.Uri;

/* Stand-in for a HyBid (Verve) SDK internal (not served here): a(..) = a media file was scanned (the stand-in stores no ad media). */
public class MRAIDNativeFeatureProvider {
    public static void a(String path, Uri uri) {
    }
}
