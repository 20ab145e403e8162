/*
 * Glide CustomTarget for a Bitmap: clearing the load does nothing, and onResourceReady throws a
 * NullPointerException through throw null.
 */
package com.evvodex.vixs.bookreader.page;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

class PageLoader$2 extends CustomTarget<Bitmap> {

    @Override
    public final void onLoadCleared(@Nullable Drawable placeholder) {
    }

    /**
     * Glide calls this on the main thread once the bitmap has loaded.
     */
    @Override
    public final void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        throw null;
    }

}
