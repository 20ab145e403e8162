package com.luck.picture.lib.basic;

import androidx.fragment.app.FragmentActivity;

/**
 * Stand-in for PictureSelector 3 (com.luck.picture.lib.basic.PictureSelector), which is not served
 * here. Only the camera is used by the app (its own picker covers the gallery): openCamera gives
 * the model that takes the shot through the system camera.
 */
public final class PictureSelector {
    final FragmentActivity activity;

    private PictureSelector(FragmentActivity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(FragmentActivity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionCameraModel openCamera(int chooseMode) {
        return new PictureSelectionCameraModel(this, chooseMode);
    }
}
