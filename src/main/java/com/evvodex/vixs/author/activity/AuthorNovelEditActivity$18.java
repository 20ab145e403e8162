/*
 * PictureSelector compression engine for the camera flow: it runs Luban over every source Uri,
 * leaves files under 200 KB uncompressed and reports each outcome through $18$1.
 */
package com.evvodex.vixs.author.activity;

import android.content.Context;
import android.net.Uri;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.util.ArrayList;

import top.zibin.luban.Luban;

class AuthorNovelEditActivity$18 implements CompressFileEngine {
    @Override
    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
        Luban.Builder builder = Luban.with(context);
        builder.load(source);
        builder.ignoreBy(200);
        builder.setCompressListener(new AuthorNovelEditActivity$18$1(call));
        builder.launch();
    }
}
