/*
 * Binds layout_mall_login, exposing its ConstraintLayout root as rootLayout and the logo ImageView
 * found beneath it. Both inflate overloads go through bind, which throws a NullPointerException
 * naming R.id.logoImage if that view is absent.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class LayoutMallLoginBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView logoImage;

    public LayoutMallLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView logoImage) {
        this.rootLayout = rootView;
        this.logoImage = logoImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LayoutMallLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMallLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The parent only provides layout params. Attaching is done by addView and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_mall_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMallLoginBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.logoImage;
            // findChildViewById searches only below the root, so the logo must be a descendant;
            // the root itself never matches.
            ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }
            // The cast throws ClassCastException unless the root is a ConstraintLayout.
            return new LayoutMallLoginBinding((ConstraintLayout) rootView, logoImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
