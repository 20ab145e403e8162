/*
 * Wraps the view_loading layout, a LinearLayout root, and exposes only that root. The one-argument
 * inflate checks that a loadingAnimation child exists and throws with its resource name if not,
 * but keeps no reference to it. The three-argument inflate goes through bind, which only casts the
 * root and looks nothing up.
 */
package com.evvodex.vixs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.evvodex.vixs.R;

public final class ViewLoadingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public ViewLoadingBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.view_loading, null, false);
        int id = R.id.loadingAnimation;
        // The found animation is used only for this presence check.
        LottieAnimationView loadingAnimation = (LottieAnimationView) ViewBindings.findChildViewById(root, id);
        if (loadingAnimation == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ViewLoadingBinding((LinearLayout) root);
    }

    @NonNull
    public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.view_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLoadingBinding bind(@NonNull View rootView) {
        // Needs the root to be a LinearLayout; no child is required on this path.
        return new ViewLoadingBinding((LinearLayout) rootView);
    }
}
