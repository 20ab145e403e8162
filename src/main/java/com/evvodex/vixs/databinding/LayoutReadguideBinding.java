/*
 * Binds layout_readguide. bind finds a LottieAnimationView and a RelativeLayout with id rootLayout
 * beneath the RelativeLayout root, then keeps the root and the animation view.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class LayoutReadguideBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final LottieAnimationView animationView;

    /**
     * The rootLayout argument is the nested RelativeLayout found by bind, not the root, and it is
     * not stored.
     */
    public LayoutReadguideBinding(@NonNull RelativeLayout rootView, @NonNull LottieAnimationView animationView, @NonNull RelativeLayout rootLayout) {
        this.rootView = rootView;
        this.animationView = animationView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutReadguideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutReadguideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_readguide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutReadguideBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // A missing animation view makes the exception name R.id.animationView, and rootLayout
            // is then not searched.
            id = R.id.animationView;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.rootLayout;
            // Because only the root's descendants are searched, this needs a child carrying
            // R.id.rootLayout even if the root itself has that id. Without such a child, bind
            // throws naming R.id.rootLayout.
            RelativeLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) {
                break missingId;
            }
            // The cast requires a RelativeLayout root.
            return new LayoutReadguideBinding((RelativeLayout) rootView, animationView, rootLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
