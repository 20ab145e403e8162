/*
 * Binds fragment_pelno_tix, whose root is a NestedScrollView rather than a plain layout, so
 * getRoot returns scrollView. bind looks up linearLayout and then waitList by id, and throws
 * naming the first one that is absent.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.widget.PelnoTixRecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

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

    /**
     * No lookups happen here; only bind ties these views to the inflated layout.
     */
    public FragmentPelnoTixBinding(@NonNull NestedScrollView scrollView,
            @NonNull LinearLayout linearLayout,@NonNull PelnoTixRecyclerView waitList) {
        this.scrollView = scrollView;
        this.linearLayout = linearLayout;
        this.waitList = waitList;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return scrollView;
    }

    @NonNull
    public static FragmentPelnoTixBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPelnoTixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The parent, when given, is used only for the root's layout params. A true attachToParent
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_pelno_tix, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPelnoTixBinding bind(@NonNull View rootView) {
        int id;
        // If linearLayout exists but waitList does not, id holds R.id.waitList at the break and
        // the error names waitList.
        missingId: {
            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.waitList;
            PelnoTixRecyclerView waitList = ViewBindings.findChildViewById(rootView, id);
            if (waitList == null) {
                break missingId;
            }
            // The root must be a NestedScrollView. If the layout's top element changes type, this
            // cast throws ClassCastException.
            return new FragmentPelnoTixBinding((NestedScrollView) rootView, linearLayout, waitList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
