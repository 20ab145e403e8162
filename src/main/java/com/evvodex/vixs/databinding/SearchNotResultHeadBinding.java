/*
 * Wraps the inflated search_not_result_head view with no child lookups, so bind only stores the
 * root and cannot fail on a missing id. The one-argument inflate delegates to the three-argument
 * form, which hands the tree to bind.
 */
package com.evvodex.vixs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.evvodex.vixs.R;

/**
 * 搜索无结果列表头部 View
 */
public final class SearchNotResultHeadBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private SearchNotResultHeadBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchNotResultHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchNotResultHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // attachToParent true requires a non-null parent; otherwise the parent only shapes the
        // root's layout params.
        View root = inflater.inflate(R.layout.search_not_result_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchNotResultHeadBinding bind(@NonNull View rootView) {
        // Any view type is accepted, since no cast is made.
        return new SearchNotResultHeadBinding(rootView);
    }
}
