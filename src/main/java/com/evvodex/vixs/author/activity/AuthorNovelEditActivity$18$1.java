/*
 * Bridges Luban's result for one file into PictureSelector's key-value callback. The key is the
 * source string Luban passes back. Success supplies the compressed file's absolute path and an
 * error supplies null. Both are skipped when no listener was given.
 */
package com.evvodex.vixs.author.activity;

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.io.File;

import top.zibin.luban.OnNewCompressListener;

class AuthorNovelEditActivity$18$1 implements OnNewCompressListener {
    private final OnKeyValueResultCallbackListener listener;

    public AuthorNovelEditActivity$18$1(OnKeyValueResultCallbackListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(String result, File file) {
        if (listener != null) {
            listener.onCallback(result, file.getAbsolutePath());
        }
    }

    @Override
    public void onError(String result, Throwable throwable) {
        if (listener != null) {
            listener.onCallback(result, null);
        }
    }
}
