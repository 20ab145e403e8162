package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * rootLayout and contentLayout are both ConstraintLayout. getRoot returns the first argument, so
 * passing them swapped would hand out contentLayout as the root.
 */
public final class DialogBogoOfferBinding  implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final View divider;
    @NonNull
    public final RelativeLayout relativeLayout;

    /**
     * divider accepts any View. The other four arguments are typed.
     */
    public DialogBogoOfferBinding(@NonNull ConstraintLayout rootLayout,
                                    @NonNull ConstraintLayout contentLayout,
                                    @NonNull ImageView imageView,
                                    @NonNull View divider,
                                    @NonNull RelativeLayout relativeLayout) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.divider = divider;
        this.relativeLayout = relativeLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
