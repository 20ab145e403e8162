package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.widget.PelnoTixRecyclerView;

/**
 * Binding for the wait-for-free page, with a PelnoTixRecyclerView list and a NestedScrollView
 * as root.
 */
public final class FragmentPelnoTixBinding implements ViewBinding {

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * 线性布局
     */
    @NonNull
    public final LinearLayout linearLayout;

    /**
     * 等待列表
     */
    @NonNull
    public final PelnoTixRecyclerView waitList;

    public FragmentPelnoTixBinding(@NonNull NestedScrollView scrollView,
            @NonNull LinearLayout linearLayout,@NonNull PelnoTixRecyclerView waitList) {
        this.scrollView = scrollView;
        this.linearLayout = linearLayout;
        this.waitList = waitList;
    }

    /**
     * Returns scrollView, the first constructor argument, not linearLayout.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return scrollView;
    }
}
