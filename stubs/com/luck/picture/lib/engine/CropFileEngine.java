package com.luck.picture.lib.engine;

import android.net.Uri;

import com.luck.picture.lib.basic.PictureCommonFragment;

import java.util.ArrayList;

/**
 * Stand-in for PictureSelector's crop engine (com.luck.picture.lib.engine.CropFileEngine): starts a
 * crop screen from the given fragment for UCrop.REQUEST_CROP; the fragment reads its result.
 */
public interface CropFileEngine {
    void onStartCrop(PictureCommonFragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource);
}
