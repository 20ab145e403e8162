/*
 * Forwards each media-scan completion, the scanned path and its content Uri, to a static handler
 * on MRAIDNativeFeatureProvider.
 */
package app.scan;

import android.media.MediaScannerConnection;
import android.net.Uri;

import net.pubnative.lite.sdk.mraid.nativefeature.MRAIDNativeFeatureProvider;

/**
 * Class implementing MediaScannerConnection.OnScanCompletedListener interface.
 */
public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(String str, Uri uri) {
        // Per the MediaScannerConnection contract, the Uri is null when scanning failed.
        MRAIDNativeFeatureProvider.a(str, uri);
    }
}
