/*
 * Wraps the include_data_statistic_title layout's root view as a ViewBinding; inflate and bind
 * both end in the private constructor, which stores the view for getRoot.
 */
package com.evvodex.vixs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.evvodex.vixs.R;

public final class IncludeDataStatisticTitleBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private IncludeDataStatisticTitleBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }


    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeDataStatisticTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeDataStatisticTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The parent, if any, is used only to resolve layout parameters; the inflater returns the
        // new root without attaching it.
        View root = inflater.inflate(R.layout.include_data_statistic_title, parent, false);
        if (attachToParent) {
            // A true flag requires parent to be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeDataStatisticTitleBinding bind(@NonNull View rootView) {
        return new IncludeDataStatisticTitleBinding(rootView);
    }
}
