/*
 * Glide-backed uCrop image engine for the album crop flow. The ImageView variant loads any URL
 * string resized to 300 by 400, the same size the parent crop engine sets as its maximum. The Uri
 * variant loads a bitmap bounded by the width and height uCrop passes in and delivers it through
 * the $14$1$1 target.
 */
package com.evvodex.vixs.author.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.yalantis.ucrop.UCropImageEngine;

class AuthorNovelEditActivity$14$1 implements UCropImageEngine {

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        ((RequestBuilder) Glide.with(context).load(url)
                .override(300, 400))
                .into(imageView);
    }

    @Override
    public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, UCropImageEngine.OnCallbackListener<Bitmap> call) {
        // asBitmap comes before load, so the request decodes a Bitmap, which is the type the
        // callback target expects.
        RequestBuilder<Bitmap> bitmapBuilder = Glide.with(context).asBitmap();
        RequestBuilder<Bitmap> uriBuilder = bitmapBuilder.load(url);
        // android.resource URIs take an extra step on the request
        ((RequestBuilder) ("android.resource".equals(url.getScheme()) ? uriBuilder : uriBuilder)
                .override(maxWidth, maxHeight))
                .into(new AuthorNovelEditActivity$14$1$1(call));
    }
}
