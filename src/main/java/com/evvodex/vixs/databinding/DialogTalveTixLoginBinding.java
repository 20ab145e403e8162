package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Has two pairs of same-typed arguments: firstLayout/secondLayout and
 * firstTextView/secondTextView. Swapping either pair compiles, so call sites must keep the
 * declared order.
 */
public final class DialogTalveTixLoginBinding  implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RelativeLayout firstLayout;
    @NonNull
    public final RelativeLayout secondLayout;
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;

    /**
     * Six arguments, stored as given. Nothing is checked for null.
     */
    public DialogTalveTixLoginBinding(@NonNull ConstraintLayout rootLayout,
                        @NonNull ImageView imageView,
                        @NonNull RelativeLayout firstLayout,
                        @NonNull RelativeLayout secondLayout,
                        @NonNull TextView firstTextView,
                        @NonNull TextView secondTextView) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
