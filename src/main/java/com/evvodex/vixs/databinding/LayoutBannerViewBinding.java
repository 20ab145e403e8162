/*
 * Binds layout_banner_view, whose root must be a FrameLayout, and exposes it as the public field
 * root. Nothing beneath the root is looked up.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.evvodex.vixs.R;

public final class LayoutBannerViewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    public LayoutBannerViewBinding(@NonNull FrameLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static LayoutBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBannerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The parent only shapes the root's layout params. The addView below runs only for a true
        // attachToParent and then requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_banner_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBannerViewBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException when the given view is not a FrameLayout; that is the
        // only check bind makes.
        return new LayoutBannerViewBinding((FrameLayout) rootView);
    }
}
