/*
 * Gives typed access to fragment_short_talve_tix: a LinearLayout root holding three RecyclerViews,
 * two title texts, a nested secondLayout, a SmartRefreshLayout and an inner linearLayout. bind
 * resolves all eight children in a fixed order. It either returns a binding with every field set
 * or throws naming the first missing id. The fields are final and bound once, so each binding
 * belongs to one inflated tree.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class FragmentShortTalveTixBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * 第一个列表
     */
    @NonNull
    public final RecyclerView firstList;

    @NonNull
    public final TextView firstTitle;

    /**
     * 第二个列表
     */
    @NonNull
    public final RecyclerView secondList;

    @NonNull
    public final LinearLayout secondLayout;

    @NonNull
    public final TextView secondTitle;

    /**
     * 第三个列表
     */
    @NonNull
    public final RecyclerView thirdList;

    /**
     * 刷新布局
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * 线性布局
     */
    @NonNull
    public final LinearLayout linearLayout;

    /**
     * Takes nine views in this exact order, the same order bind passes them. Nothing here checks
     * that they come from one layout.
     */
    public FragmentShortTalveTixBinding(@NonNull LinearLayout rootLayout,
            @NonNull RecyclerView firstList, @NonNull TextView firstTitle,
            @NonNull RecyclerView secondList, @NonNull LinearLayout secondLayout,
            @NonNull TextView secondTitle, @NonNull RecyclerView thirdList,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout linearLayout) {
        this.rootLayout = rootLayout;
        this.firstList = firstList;
        this.firstTitle = firstTitle;
        this.secondList = secondList;
        this.secondLayout = secondLayout;
        this.secondTitle = secondTitle;
        this.thirdList = thirdList;
        this.refreshLayout = refreshLayout;
        this.linearLayout = linearLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentShortTalveTixBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShortTalveTixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The root is inflated unattached, with the parent used only for layout params. addView
        // attaches it afterwards when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_short_talve_tix, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShortTalveTixBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run firstList, firstTitle, secondList, secondLayout, secondTitle, thirdList,
        // refreshLayout, linearLayout. If the layout lacked secondTitle and refreshLayout, the
        // first four steps pass and id is R.id.secondTitle at the break. The last three views are
        // then never searched.
        missingId: {
            id = R.id.firstList;
            RecyclerView firstList = ViewBindings.findChildViewById(rootView, id);
            if (firstList == null) {
                break missingId;
            }

            id = R.id.firstTitle;
            TextView firstTitle = ViewBindings.findChildViewById(rootView, id);
            if (firstTitle == null) {
                break missingId;
            }

            id = R.id.secondList;
            RecyclerView secondList = ViewBindings.findChildViewById(rootView, id);
            if (secondList == null) {
                break missingId;
            }

            id = R.id.secondLayout;
            LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondLayout == null) {
                break missingId;
            }

            id = R.id.secondTitle;
            TextView secondTitle = ViewBindings.findChildViewById(rootView, id);
            if (secondTitle == null) {
                break missingId;
            }

            id = R.id.thirdList;
            RecyclerView thirdList = ViewBindings.findChildViewById(rootView, id);
            if (thirdList == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }
            // Reached only when all eight lookups return a view; the root itself must be a
            // LinearLayout for this cast.
            return new FragmentShortTalveTixBinding((LinearLayout) rootView, firstList, firstTitle, secondList, secondLayout, secondTitle, thirdList, refreshLayout, linearLayout);
        }
        // The id left by the failed step becomes its package:type/name form, so the message
        // identifies the view by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
