package com.evvodex.vixs.author.activity;

import android.content.Context;

import com.evvodex.common.log.Logger;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.utils.SandboxTransformUtils;

class AuthorNovelEditActivity$16 implements UriToFileTransformEngine {
    @Override
    public void onUriToFileAsyncTransform(Context context, String srcPath, String mineType, OnKeyValueResultCallbackListener call) {
        // The path is logged and paired with the result of SandboxTransformUtils.copyPathToSandbox for the given
        // mime type.
        Logger.log("srcPath===" + srcPath);
        call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
    }
}
