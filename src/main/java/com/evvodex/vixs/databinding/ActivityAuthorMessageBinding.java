package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evvodex.vixs.widget.RefreshRecyclerView;

/**
 * Holds the views of one layout. The fields are final and are assigned only by the constructor.
 */
public final class ActivityAuthorMessageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RefreshRecyclerView refreshRecyclerView;

    @NonNull
    public final ToolBarLayoutBinding toolBarLayout;

    public ActivityAuthorMessageBinding(@NonNull LinearLayout rootView, @NonNull RefreshRecyclerView refreshRecyclerView, @NonNull ToolBarLayoutBinding toolBarLayout) {
        this.rootView = rootView;
        this.refreshRecyclerView = refreshRecyclerView;
        this.toolBarLayout = toolBarLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
