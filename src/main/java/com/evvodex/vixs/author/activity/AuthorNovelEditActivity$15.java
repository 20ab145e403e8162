/*
 * Adapts a Luban compression listener to TomPictureSelector's CompressAction for one source Uri.
 * Success passes on the compressed file, and an error passes null with the same Uri, so the
 * receiver is called in both cases.
 */
package com.evvodex.vixs.author.activity;

import android.net.Uri;

import com.evvodex.vixs.utils.image.TomPictureSelector;

import java.io.File;

import top.zibin.luban.OnNewCompressListener;

class AuthorNovelEditActivity$15 implements OnNewCompressListener {
    private final TomPictureSelector.CompressAction compressAction;
    private final Uri uri;

    public AuthorNovelEditActivity$15(Uri uri, TomPictureSelector.CompressAction callback) {
        this.compressAction = callback;
        this.uri = uri;
    }

    @Override
    public void onSuccess(String result, File file) {
        compressAction.onCompressed(uri, file);
    }

    @Override
    public void onError(String result, Throwable throwable) {
        compressAction.onCompressed(uri, null);
    }
}
