/*
 * Binds layout_search_result, a variant of the layout_search2 binding with an added count text.
 * bind wraps the loading include in DialogLoadingBookBinding, then requires the two RecyclerViews,
 * the SmartRefreshLayout, the count text and the empty view, and passes all six to the
 * constructor. The first id not found ends the lookups and is named in a NullPointerException.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.databinding.DialogLoadingBookBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class LayoutSearchResultBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final DialogLoadingBookBinding loadingBinding;
    @NonNull
    public final RecyclerView resultRecyclerView;
    @NonNull
    public final RecyclerView recommendRecyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView countText;
    @NonNull
    public final View emptyView;

    public LayoutSearchResultBinding(@NonNull RelativeLayout rootView, @NonNull DialogLoadingBookBinding loadingBinding, @NonNull RecyclerView resultRecyclerView, @NonNull RecyclerView recommendRecyclerView, @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView countText, @NonNull View emptyView) {
        this.rootView = rootView;
        this.loadingBinding = loadingBinding;
        this.resultRecyclerView = resultRecyclerView;
        this.recommendRecyclerView = recommendRecyclerView;
        this.refreshLayout = refreshLayout;
        this.countText = countText;
        this.emptyView = emptyView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The parent only provides layout params for the root. The addView below requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_search_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSearchResultBinding bind(@NonNull View rootView) {
        // id is set before each search. With the include, both lists and refreshView2 found but no
        // countText2, the message names R.id.countText2 and emptyView is never searched.
        int id;
        missingId: {
            id = R.id.loadingBinding;
            View loadingBinding = ViewBindings.findChildViewById(rootView, id);
            if (loadingBinding == null) {
                break missingId;
            }
            // The include is bound before the lists are looked up. An exception from
            // DialogLoadingBookBinding.bind propagates from here and skips the remaining checks.
            DialogLoadingBookBinding binding_loadingBinding = DialogLoadingBookBinding.bind(loadingBinding);

            id = R.id.resultRecyclerView;
            RecyclerView resultRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (resultRecyclerView == null) {
                break missingId;
            }

            id = R.id.recommendRecyclerView;
            RecyclerView recommendRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recommendRecyclerView == null) {
                break missingId;
            }

            // The refreshLayout field comes from the view with id R.id.refreshView2.
            id = R.id.refreshView2;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // The countText field is filled from R.id.countText2.
            id = R.id.countText2;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.emptyView;
            View emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }
            // Reached only after all six lookups succeed. The cast requires a RelativeLayout root.
            return new LayoutSearchResultBinding((RelativeLayout) rootView, binding_loadingBinding, resultRecyclerView, recommendRecyclerView, refreshLayout, countText, emptyView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
