package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evvodex.vixs.widget.RefreshRecyclerView;

public final class FragmentAuthorActiveBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RefreshRecyclerView activeListView;

    /**
     * Takes the root first, then activeListView. getRoot returns the outer LinearLayout, not the
     * list.
     */
    public FragmentAuthorActiveBinding(
            @NonNull LinearLayout rootView,
            @NonNull RefreshRecyclerView activeListView
    ) {
        this.rootView = rootView;
        this.activeListView = activeListView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
