/*
 * View binding for the dialog_loading_book layout, whose root must be a LinearLayout. bind checks
 * that a child with id iv_loading exists and then builds the binding from the root. The
 * constructor stores that one LinearLayout in rootLayout, loadingLayout and loadingView. It fills
 * lottieView by looking up the lottieView id, which is a different id from the one bind checks.
 */
package com.evvodex.common.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evvodex.common.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class DialogLoadingBookBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    
    @NonNull
    public final LinearLayout loadingLayout;
    

    @NonNull
    public final LinearLayout loadingView;

    @NonNull
    public final LottieAnimationView lottieView;
    /**
     * Public, so callers can also build the binding directly. In that case no iv_loading check
     * runs, and lottieView holds whatever findViewById returns for the lottieView id.
     */
    public DialogLoadingBookBinding(@NonNull LinearLayout rootLayout,
                                    @NonNull LinearLayout loadingLayout) {
        this.rootLayout = rootLayout;
        this.loadingLayout = loadingLayout;
        this.loadingView = loadingLayout;
        this.lottieView = rootLayout.findViewById(R.id.lottieView);
    }
    
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
    
    @NonNull
    public static DialogLoadingBookBinding bind(@NonNull View rootView) {
        // Throws ClassCastException if the layout root is not a LinearLayout.
        LinearLayout rootLayout = (LinearLayout) rootView;
        
        // The found view is used only as a presence check. A missing iv_loading throws
        // NullPointerException with the resource name, and a view of another type fails the cast.
        LottieAnimationView loadingView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.iv_loading);
        if (loadingView == null) {
            String resourceName = rootView.getResources().getResourceName(R.id.iv_loading);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        
        // The root doubles as loadingLayout, so both constructor arguments are the same object.
        LinearLayout loadingLayout = rootLayout;
        return new DialogLoadingBookBinding(rootLayout, loadingLayout);
    }

    @NonNull
    public static DialogLoadingBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLoadingBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // parent only supplies layout parameters here; it is required when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_loading_book, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
