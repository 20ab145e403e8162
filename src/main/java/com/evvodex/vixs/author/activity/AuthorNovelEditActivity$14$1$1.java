/*
 * Glide target that hands a loaded bitmap to a uCrop image-engine callback for the album crop
 * flow. A failed load and a cleared load both report null instead of a bitmap, so the callback
 * hears about those outcomes too. Each method checks for a null listener first, so a missing
 * callback is skipped instead of throwing.
 */
package com.evvodex.vixs.author.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.yalantis.ucrop.UCropImageEngine;

class AuthorNovelEditActivity$14$1$1 extends CustomTarget<Bitmap> {
    private final UCropImageEngine.OnCallbackListener listener;

    public AuthorNovelEditActivity$14$1$1(UCropImageEngine.OnCallbackListener listener) {
        this.listener = listener;
    }

    @Override
    public void onLoadCleared(@Nullable Drawable errorDrawable) {
        if (listener != null) listener.onCall(null);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        if (listener != null) listener.onCall(null);
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition transition) {
        if (listener != null) listener.onCall(resource);
    }
}
