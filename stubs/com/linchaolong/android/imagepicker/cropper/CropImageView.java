package com.linchaolong.android.imagepicker.cropper;

/**
 * Stand-in for the cropper's view (com.linchaolong.android.imagepicker.cropper.CropImageView): the
 * app uses only its guideline and shape settings, which the crop screen takes.
 */
public final class CropImageView {

    private CropImageView() {
    }

    public enum Guidelines {
        OFF, ON_TOUCH, ON
    }

    public enum CropShape {
        RECTANGLE, OVAL
    }
}
