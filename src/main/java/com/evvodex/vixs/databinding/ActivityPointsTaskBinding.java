package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityPointsTaskBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView taskList;

    @NonNull
    public final ToolBarLayoutBinding toolbar;

    /**
     * Arguments follow field order: root, taskList, then the toolbar binding. Same shape as
     * ActivityLanguageBinding; the types are distinct and not interchangeable.
     */
    public ActivityPointsTaskBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView taskList,
            @NonNull ToolBarLayoutBinding toolbar) {
        this.rootView = rootView;
        this.taskList = taskList;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
