/*
 * Crop engine for the PictureSelector camera flow. It applies the same 3:4, at most 300 by 400
 * uCrop options as the album crop engine and installs the Glide-based image engine. It starts the
 * crop screen for a result on the picker fragment, so Android delivers the result to that fragment
 * and not to this activity.
 */
package com.evvodex.vixs.author.activity;

import android.net.Uri;
import android.os.Bundle;

import com.luck.picture.lib.basic.PictureCommonFragment;
import com.luck.picture.lib.engine.CropFileEngine;
import com.yalantis.ucrop.UCrop;

import java.util.ArrayList;

class AuthorNovelEditActivity$17 implements CropFileEngine {
    @Override
    public void onStartCrop(PictureCommonFragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource) {
        UCrop.Options options = new UCrop.Options();
        Bundle bundle = options.getOptionBundle();
        bundle.putFloat("com.yalantis.ucrop.AspectRatioX", 3f);
        bundle.putFloat("com.yalantis.ucrop.AspectRatioY", 4f);
        bundle.putInt("com.yalantis.ucrop.MaxSizeX", 300);
        bundle.putInt("com.yalantis.ucrop.MaxSizeY", 400);

        UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSource);
        uCrop.withOptions(options);

        uCrop.setImageEngine(new AuthorNovelEditActivity$17$1());
        fragment.startActivityForResult(uCrop.getIntent(fragment.requireActivity()), 69);
    }
}
