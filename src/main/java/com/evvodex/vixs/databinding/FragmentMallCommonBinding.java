/*
 * Binds fragment_mall_common: a LinearLayout root with a SmartRefreshLayout and a RecyclerView.
 * bind checks recyclerView first and refreshLayout second, and builds the binding only when both
 * exist.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class FragmentMallCommonBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * 刷新布局
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * 列表
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The parameters come as recyclerView then refreshLayout, the reverse of the field
     * declarations. Callers of this public constructor must follow the parameter order, as bind
     * does below.
     */
    public FragmentMallCommonBinding(@NonNull LinearLayout rootLayout,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
        this.rootLayout = rootLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentMallCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMallCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Inflating with attach false lets the parent shape the root's layout params without
        // adding the root. The addView below does the adding when asked.
        View root = inflater.inflate(R.layout.fragment_mall_common, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMallCommonBinding bind(@NonNull View rootView) {
        int id;
        // Because recyclerView is checked first, a layout missing both children reports
        // recyclerView, not refreshLayout.
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }
            return new FragmentMallCommonBinding((LinearLayout) rootView, recyclerView, refreshLayout);
        }
        // Builds the error from the id left by the last assignment before the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
