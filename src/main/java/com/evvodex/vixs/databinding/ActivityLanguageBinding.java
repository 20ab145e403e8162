package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityLanguageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView languageList;

    @NonNull
    public final ToolBarLayoutBinding toolbar;

    /**
     * Arguments follow field order: root, languageList, then the toolbar binding. Same shape as
     * ActivityChooseClassifyBinding and ActivityPointsTaskBinding, kept as distinct types.
     */
    public ActivityLanguageBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView languageList, @NonNull ToolBarLayoutBinding toolbar) {
        this.rootView = rootView;
        this.languageList = languageList;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
