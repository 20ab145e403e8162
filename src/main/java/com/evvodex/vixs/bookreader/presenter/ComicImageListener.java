package com.evvodex.vixs.bookreader.presenter;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;

/**
 * Glide listener for drawable loads; its handlers are final, so subclasses cannot override them.
 */
class ComicImageListener implements RequestListener<Drawable> {

    @Override
    public final boolean c(Drawable resource) {
        throw null;
    }

    @Override
    public final boolean a(@Nullable GlideException e) {
        throw null;
    }

    public ComicImageListener() {
        throw null;
    }

}
