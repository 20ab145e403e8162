package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.widget.MyEditText;

/**
 * editText is a MyEditText, so only that type or a subclass of it can be passed.
 */
public final class DialogCommentReportBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView textView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final MyEditText editText;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Order is root, textView, imageView, editText, recyclerView. Each is stored unchanged.
     */
    public DialogCommentReportBinding(@NonNull LinearLayout rootLayout,
                                  @NonNull TextView textView,
                                  @NonNull ImageView imageView,
                                  @NonNull MyEditText editText,
                                  @NonNull RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.textView = textView;
        this.imageView = imageView;
        this.editText = editText;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
