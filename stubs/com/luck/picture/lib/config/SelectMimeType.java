package com.luck.picture.lib.config;

/**
 * Stand-in for PictureSelector's media types (com.luck.picture.lib.config.SelectMimeType).
 */
public final class SelectMimeType {
    public static final int TYPE_ALL = 0;
    public static final int TYPE_IMAGE = 1;

    private SelectMimeType() {
    }

    public static int ofImage() {
        return TYPE_IMAGE;
    }
}
