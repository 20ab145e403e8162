package com.evvodex.vixs.utils;

import android.widget.ImageView;

import com.evvodex.common.manager.GlideManager;

/**
 * Loads the store's pictures (covers, banners, category images) into their views through
 * GlideManager: covers centre-cropped, rounded ones with the corner radius in dp.
 */
public class BookCoverUtils {

    public static void loadCover(String url, ImageView view) {
        GlideManager.loadCover(url, view, -1);
    }

    public static void loadRoundCover(ImageView view, String url, int radiusDp) {
        GlideManager.loadRoundedImage(url, view, radiusDp, -1);
    }

    public static void loadBannerImage(String url, ImageView view) {
        GlideManager.loadCover(url, view, -1);
    }

    public static void loadClassifyImage(String url, ImageView view) {
        GlideManager.loadImage(url, view);
    }

    // A radius of 0 leaves the corners square: the banner view clips its own outline.
    public static void setBannerRoundIv(String url, ImageView view, int radiusDp) {
        if (radiusDp > 0) {
            GlideManager.loadRoundedImage(url, view, radiusDp, -1);
        } else {
            GlideManager.loadCover(url, view, -1);
        }
    }
}
