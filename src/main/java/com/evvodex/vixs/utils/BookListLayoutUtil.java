package com.evvodex.vixs.utils;

import android.view.View;
import android.view.ViewGroup;

/**
 * Gives the book covers of the lists the 3:4 shape of a cover: the height follows the width the
 * row lays the cover out at, once that width is known.
 */
public class BookListLayoutUtil {

    public static void setCoverSize(View cover) {
        cover.post(() -> {
            int width = cover.getWidth();
            ViewGroup.LayoutParams params = cover.getLayoutParams();
            if (width <= 0 || params == null || params.height == width * 4 / 3) {
                return;
            }
            params.height = width * 4 / 3;
            cover.setLayoutParams(params);
        });
    }

    public static void adjustCover(View cover) {
        setCoverSize(cover);
    }

    public static void resizeBookCover(View cover) {
        setCoverSize(cover);
    }

    // The frame around the cover takes the same shape as the cover in it.
    public static void resizeCover(View container, View cover) {
        setCoverSize(container);
        setCoverSize(cover);
    }
}
