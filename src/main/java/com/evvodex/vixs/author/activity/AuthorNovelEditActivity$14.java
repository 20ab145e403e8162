/*
 * Crop engine for the album path of TomPictureSelector. startCrop builds uCrop options locked to a
 * 3:4 aspect and at most 300 by 400 pixels, matching the size tip shown on the cover, then hands
 * the crop intent to the caller's launcher. When the crop screen returns, handleCropResult maps
 * its result code to a success carrying the output Uri or to an error.
 */
package com.evvodex.vixs.author.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.evvodex.vixs.utils.image.ImageCropEngine;
import com.evvodex.vixs.utils.image.TomPictureSelector;
import com.yalantis.ucrop.UCrop;

import java.util.ArrayList;

// 回调 图片编辑完成
class AuthorNovelEditActivity$14 implements ImageCropEngine {
    private final AuthorNovelEditActivity activity;

    public AuthorNovelEditActivity$14(AuthorNovelEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void startCrop(Uri originUri, Uri destUri, ArrayList<String> selectionList,
                          TomPictureSelector.CropAction callback) {
        UCrop.Options options = new UCrop.Options();
        // The options are written as raw bundle keys; because 3:4 equals 300:400, a crop at full
        // size comes out as exactly 300x400.
        Bundle bundle = options.getOptionBundle();
        bundle.putFloat("com.yalantis.ucrop.AspectRatioX", 3f);
        bundle.putFloat("com.yalantis.ucrop.AspectRatioY", 4f);
        bundle.putInt("com.yalantis.ucrop.MaxSizeX", 300);
        bundle.putInt("com.yalantis.ucrop.MaxSizeY", 400);

        // The selection list goes to uCrop together with the source and destination Uris.
        UCrop uCrop = UCrop.of(originUri, destUri, selectionList);
        uCrop.withOptions(options);

        uCrop.setImageEngine(new AuthorNovelEditActivity$14$1());
        callback.launchIntent(uCrop.getIntent(activity));

    }

    @Override
    public void handleCropResult(int resultCode, Intent data, OnCropResultListener listener) {
        if (resultCode == Activity.RESULT_OK) { // cropping succeeded.
            Uri resultUri = data.getParcelableExtra("com.yalantis.ucrop.OutputUri");
            // A successful result that carries no output Uri reports nothing to the listener.
            if (resultUri != null) {
                listener.onCropSuccess(resultUri);
            }
        } else if (resultCode == 96) {
            Throwable throwable = (Throwable) data.getSerializableExtra("com.yalantis.ucrop.Error");
            listener.onCropError(throwable);
        }
    }
}
