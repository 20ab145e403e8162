/*
 * Wraps the include_bogo_offer_timer layout root with no typed children; bind only stores the view
 * it is given.
 */
package com.evvodex.vixs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.evvodex.vixs.R;

public final class IncludeBogoOfferTimerBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * Private, so only bind creates instances. It accepts any View, including one not inflated
     * from this layout.
     */
    private IncludeBogoOfferTimerBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }


    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeBogoOfferTimerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeBogoOfferTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Inflated detached; attachToParent true then adds the root through addView, which
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.include_bogo_offer_timer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeBogoOfferTimerBinding bind(@NonNull View rootView) {
        return new IncludeBogoOfferTimerBinding(rootView);
    }
}
