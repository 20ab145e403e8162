package com.luck.picture.lib.engine;

import android.content.Context;

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

/**
 * Stand-in for PictureSelector's sandbox engine (com.luck.picture.lib.engine.UriToFileTransformEngine):
 * turns the shot's path into a file the app may read.
 */
public interface UriToFileTransformEngine {
    void onUriToFileAsyncTransform(Context context, String srcPath, String mineType, OnKeyValueResultCallbackListener call);
}
