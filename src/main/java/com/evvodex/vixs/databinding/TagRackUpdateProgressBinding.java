/*
 * Wraps the root of the tag_rack_update_progress layout and exposes no child fields, so bind
 * cannot fail on a missing view. Inflation goes through the three-argument inflate, which passes
 * the tree to bind.
 */
package com.evvodex.vixs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.evvodex.vixs.R;

public final class TagRackUpdateProgressBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private TagRackUpdateProgressBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static TagRackUpdateProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TagRackUpdateProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Attaching is separate from inflation; attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.tag_rack_update_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TagRackUpdateProgressBinding bind(@NonNull View rootView) {
        // Accepts any root type, since the view is stored without a cast.
        return new TagRackUpdateProgressBinding(rootView);
    }
}
