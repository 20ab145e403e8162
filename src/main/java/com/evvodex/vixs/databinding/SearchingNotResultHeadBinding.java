/*
 * Stores the root of the searching_not_result_head layout and nothing else, so bind has no lookup
 * that could throw. Both inflate overloads end in bind after the layout is inflated.
 */
package com.evvodex.vixs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.evvodex.vixs.R;

public final class SearchingNotResultHeadBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private SearchingNotResultHeadBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchingNotResultHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchingNotResultHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The parent only informs layout params here; adding to it below needs a non-null parent.
        View root = inflater.inflate(R.layout.searching_not_result_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchingNotResultHeadBinding bind(@NonNull View rootView) {
        // Takes the view as given, with no cast, so any root type works.
        return new SearchingNotResultHeadBinding(rootView);
    }
}
