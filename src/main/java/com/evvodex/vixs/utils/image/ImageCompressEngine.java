package com.evvodex.vixs.utils.image;

import android.net.Uri;

/**
 * Results come back through the CompressAction, never as a return value, since compress is void.
 */
public interface ImageCompressEngine {

    /**
     * Compress an image or any other asynchronous point
     */
    void compress(Uri uri, TomPictureSelector.CompressAction compressAction);
}
