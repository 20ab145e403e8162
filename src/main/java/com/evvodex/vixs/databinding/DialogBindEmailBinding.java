package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds two EditText references of the same type, in the third and fifth positions with textView
 * between them. Swapping them still compiles.
 */
public final class DialogBindEmailBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final EditText firstEditText;
    @NonNull
    public final TextView textView;

    @NonNull
    public final EditText secondEditText;

    public DialogBindEmailBinding(@NonNull RelativeLayout rootLayout,
                              @NonNull ImageView imageView,
                              @NonNull EditText firstEditText,
                              @NonNull TextView textView,
                              @NonNull EditText secondEditText) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.firstEditText = firstEditText;
        this.textView = textView;
        this.secondEditText = secondEditText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
