package com.linchaolong.android.imagepicker.cropper;

import java.io.Serializable;

/**
 * Stand-in for the cropper's options (com.linchaolong.android.imagepicker.cropper.CropImageOptions):
 * the settings the crop screen takes; sizes 0 keep the cropped size, without a fixed aspect ratio
 * the whole image is kept.
 */
public class CropImageOptions implements Serializable {
    public CropImageView.CropShape cropShape = CropImageView.CropShape.RECTANGLE;
    public CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON_TOUCH;
    public boolean multiTouchEnabled;
    public boolean fixAspectRatio;
    public int aspectRatioX = 1;
    public int aspectRatioY = 1;
    public int outputRequestWidth;
    public int outputRequestHeight;
}
