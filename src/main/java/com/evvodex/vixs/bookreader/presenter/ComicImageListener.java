/*
 * Listens to Glide loads of Drawable images, with one hook called when the image is ready and one
 * when loading fails.
 */
package com.evvodex.vixs.bookreader.presenter;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class ComicImageListener implements RequestListener<Drawable> {

    /**
     * Under Glide's RequestListener contract, returning true means this listener handled the
     * resource, and Glide then does not set it on the target itself.
     */
    @Override
    public final boolean onResourceReady(@NonNull Drawable resource, @NonNull Object model, Target<Drawable> target, @NonNull DataSource dataSource, boolean isFirstResource) {
        throw null;
    }

    /**
     * Both the exception and the model may be null here; the boolean returned tells Glide whether
     * this listener handled the failure.
     */
    @Override
    public final boolean onLoadFailed(@Nullable GlideException e, @Nullable Object model, @NonNull Target<Drawable> target, boolean isFirstResource) {
        throw null;
    }

    public ComicImageListener() {
        throw null;
    }

}
