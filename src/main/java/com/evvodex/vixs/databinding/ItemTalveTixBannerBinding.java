/*
 * Binds R.layout.item_talve_tix_banner, exposing its ConstraintLayout root and a BGABanner child.
 * Both inflate overloads end in bind, which looks the banner up by ID and throws a
 * NullPointerException naming that ID if it is absent.
 */
package com.evvodex.vixs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.bgabanner.BGABanner;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class ItemTalveTixBannerBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final BGABanner banner;

    /**
     * Public constructor taking a root and banner that are already resolved; bind is the path that
     * finds them.
     */
    public ItemTalveTixBannerBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull BGABanner banner) {
        this.rootLayout = rootView;
        this.banner = banner;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemTalveTixBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTalveTixBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Attached by addView below when requested, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_talve_tix_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTalveTixBannerBinding bind(@NonNull View rootView) {
        // Holds the ID under lookup so the error after the labeled block can name it.
        int id;
        missingId: {
            id = R.id.banner;
            BGABanner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ItemTalveTixBannerBinding((ConstraintLayout) rootView, banner);
        }
        // For a missing banner, id still holds R.id.banner, so the message ends with its id/banner
        // entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
