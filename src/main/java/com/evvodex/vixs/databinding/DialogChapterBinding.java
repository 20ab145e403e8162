package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evvodex.vixs.widget.ChapterListView;

/**
 * chapterListView comes second, before imageView and textView, so call sites must follow this
 * order.
 */
public final class DialogChapterBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ChapterListView chapterListView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;

    /**
     * References are stored unchanged, with no null check.
     */
    public DialogChapterBinding(@NonNull RelativeLayout rootLayout,
                          @NonNull ChapterListView chapterListView,
                          @NonNull ImageView imageView,
                          @NonNull TextView textView) {
        this.rootLayout = rootLayout;
        this.chapterListView = chapterListView;
        this.imageView = imageView;
        this.textView = textView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
