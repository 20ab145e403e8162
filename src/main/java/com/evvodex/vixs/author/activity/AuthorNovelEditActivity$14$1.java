package com.evvodex.vixs.author.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.yalantis.ucrop.UCropImageEngine;

class AuthorNovelEditActivity$14$1 implements UCropImageEngine {

    /**
     * Loads the image at 300x400, the same size the crop output is limited to.
     */
    @Override
    public void a(Context context, String url, ImageView imageView) {
        ((RequestBuilder) Glide.e(context).n(url)
                .l(300, 400))
                .H(imageView);
    }

    /**
     * Loads a bitmap within maxWidth by maxHeight and hands it to the crop library through the
     * target class.
     */
    @Override
    public void b(Context context, Uri url, int maxWidth, int maxHeight, UCropImageEngine.OnCallbackListener<Bitmap> call) {
        RequestBuilder<Bitmap> bitmapBuilder = Glide.e(context).c();
        RequestBuilder<Bitmap> uriBuilder = bitmapBuilder.K(url);
        // android.resource URIs take an extra step on the request
        ((RequestBuilder) ("android.resource".equals(url.getScheme()) ? bitmapBuilder.D(uriBuilder) : uriBuilder)
                .l(maxWidth, maxHeight))
                .I(new AuthorNovelEditActivity$14$1$1(call));
    }
}
