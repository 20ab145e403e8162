package com.evvodex.vixs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of one layout. Every field is final and set once, in the constructor.
 */
public final class ActivityAddGradeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ToolBarLayoutBinding toolBarLayout;

    public ActivityAddGradeBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView, @NonNull ToolBarLayoutBinding toolBarLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolBarLayout = toolBarLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
