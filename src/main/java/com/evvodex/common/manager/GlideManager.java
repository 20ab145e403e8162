/*
 * Loads URLs or other Glide models into ImageViews, with an optional placeholder and a plain,
 * center-cropped, circle or rounded-corner shape. Each public load first passes canLoad, which
 * skips null views and views of a finishing or destroyed Activity. It then builds the Glide
 * request and its placeholder through request, and adds its own transformation before into(view).
 * The shorter overloads delegate with a default radius of 4 dp and a placeholder of -1.
 */
package com.evvodex.common.manager;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import android.app.Activity;
import android.graphics.drawable.Drawable;

/**
 * Image loading through Glide. A placeholder id of 0 or less means none; it also stands for a
 * failed load.
 */
public class GlideManager {

    /**
     * Glide.with on a destroyed Activity throws, so loads for such views are dropped; a context
     * that is not an Activity, such as a wrapper, always passes.
     */
    private static boolean canLoad(ImageView view) {
        if (view == null) return false;
        Context context = view.getContext();
        return !(context instanceof Activity) || !(((Activity) context).isFinishing() || ((Activity) context).isDestroyed());
    }

    private static RequestBuilder<Drawable> request(Object url, ImageView view, int placeholder) {
        RequestBuilder<Drawable> builder = Glide.with(view).load(url);
        // The same drawable serves as placeholder and error image; zero or a negative id leaves
        // both unset.
        if (placeholder > 0) {
            builder = builder.placeholder(placeholder).error(placeholder);
        }
        return builder;
    }

    public static void loadImage(Object url, ImageView view, int placeholder) {
        if (!canLoad(view)) return;
        request(url, view, placeholder).into(view);
    }

    public static void loadImage(Object url, ImageView view) {
        loadImage(url, view, -1);
    }

    public static void loadCover(Object url, ImageView view, int placeholder) {
        if (!canLoad(view)) return;
        request(url, view, placeholder).centerCrop().into(view);
    }

    public static void loadCircleImage(Object url, ImageView view, int placeholder) {
        if (!canLoad(view)) return;
        request(url, view, placeholder).circleCrop().into(view);
    }

    public static void loadAvatar(Object url, ImageView view, int placeholder) {
        loadCircleImage(url, view, placeholder);
    }

    /** Center-cropped with rounded corners of radiusDp. */
    public static void loadRoundImage(Object url, ImageView view, float radiusDp, int placeholder) {
        if (!canLoad(view)) return;
        // The radius in pixels comes from the system display metrics and is truncated: 4 dp at
        // density 2.75 gives 11 px, and 0.2 dp at density 2 gives 0.
        int radius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radiusDp, Resources.getSystem().getDisplayMetrics());
        // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped bitmap; the
        // floor of 1 keeps a zero radius from reaching RoundedCorners, which needs a positive
        // value.
        RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(Math.max(radius, 1))));
        request(url, view, placeholder).apply(options).into(view);
    }

    public static void loadRoundImage(Object url, ImageView view, int placeholder) {
        loadRoundImage(url, view, 4f, placeholder);
    }

    public static void loadRoundedImage(Object url, ImageView view, int radiusDp, int placeholder) {
        loadRoundImage(url, view, (float) radiusDp, placeholder);
    }
}
