package com.evvodex.vixs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.bgabanner.BGABanner;

/**
 * Holds references to the views of a banner item; the ConstraintLayout passed in as rootView is
 * the item's root.
 */
public final class ItemTalveTixBannerBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final BGABanner banner;

    /**
     * Only stores the given views and does no lookup or null check, so callers must pass views
     * that already exist.
     */
    public ItemTalveTixBannerBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull BGABanner banner) {
        this.rootLayout = rootView;
        this.banner = banner;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The fields are final, so this always returns the rootView given to the constructor.
        return rootLayout;
    }
}
