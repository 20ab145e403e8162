/*
 * Wraps the root of the flow_label_view layout with no child fields. bind stores the given view as
 * is, without lookup or cast, so it accepts any view.
 */
package com.evvodex.vixs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.evvodex.vixs.R;

public final class FlowLabelViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * Private, so instances come only from bind or inflate.
     */
    private FlowLabelViewBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FlowLabelViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FlowLabelViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Inflates against the parent for layout parameters only. Attaching is the explicit step
        // below and needs a non-null parent.
        View root = inflater.inflate(R.layout.flow_label_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FlowLabelViewBinding bind(@NonNull View rootView) {
        return new FlowLabelViewBinding(rootView);
    }
}
