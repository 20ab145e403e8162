package com.evvodex.vixs.author.activity;

import android.net.Uri;
import android.os.Bundle;

import com.luck.picture.lib.basic.PictureCommonFragment;
import com.luck.picture.lib.engine.CropFileEngine;
import com.yalantis.ucrop.UCrop;

import java.util.ArrayList;

class AuthorNovelEditActivity$17 implements CropFileEngine {
    @Override
    public void a(PictureCommonFragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource) {
        Bundle bundle = new UCrop.Options().a;
        bundle.putFloat("com.yalantis.ucrop.AspectRatioX", 3f);
        bundle.putFloat("com.yalantis.ucrop.AspectRatioY", 4f);
        bundle.putInt("com.yalantis.ucrop.MaxSizeX", 300);
        bundle.putInt("com.yalantis.ucrop.MaxSizeY", 400);

        UCrop uCrop = UCrop.b(srcUri, destinationUri, dataSource);
        uCrop.b.putAll(bundle);

        uCrop.c(new AuthorNovelEditActivity$17$1());
        fragment.startActivityForResult(uCrop.a(fragment.requireActivity()), 69);
    }
}
