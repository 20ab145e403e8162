package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * firstTextView and secondTextView share a type. Passing them in swapped order compiles and
 * silently switches which text each field refers to.
 */
public final class DialogAuthorWordsAwardBinding  implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;


    /**
     * Parameter order matches field order.
     */
    public DialogAuthorWordsAwardBinding(@NonNull RelativeLayout rootLayout,
                                @NonNull ImageView imageView,
                                @NonNull TextView firstTextView,
                                @NonNull TextView secondTextView) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
