package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds two views only. getRoot exposes rootLayout as a plain View.
 */
public final class DialogAuthorUploadChapterBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView textView;

    /**
     * Order matters: the root comes first, then textView. No null check is made.
     */
    public DialogAuthorUploadChapterBinding(@NonNull LinearLayout rootLayout,
                                @NonNull TextView textView) {
        this.rootLayout = rootLayout;
        this.textView = textView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
