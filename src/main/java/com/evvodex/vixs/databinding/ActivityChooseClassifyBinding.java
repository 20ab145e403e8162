package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * toolbar is a nested binding; reach its views through it, since rootView is the only View that
 * getRoot returns.
 */
public final class ActivityChooseClassifyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView classifyList;

    @NonNull
    public final ToolBarLayoutBinding toolbar;

    public ActivityChooseClassifyBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView classifyList, @NonNull ToolBarLayoutBinding toolbar) {
        this.rootView = rootView;
        this.classifyList = classifyList;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
