package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evvodex.vixs.widget.RefreshRecyclerView;

public final class ActivityReadhistoryBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView deleteIcon;

    @NonNull
    public final RefreshRecyclerView historyList;

    @NonNull
    public final TextView editText;

    @NonNull
    public final ImageView selectAllIcon;

    /**
     * historyList comes before the icons, unlike field order. deleteIcon and selectAllIcon are
     * both ImageViews, so swapping them compiles. No toolbar binding is held.
     */
    public ActivityReadhistoryBinding(@NonNull LinearLayout rootView, @NonNull RefreshRecyclerView historyList,
            @NonNull ImageView deleteIcon, @NonNull ImageView selectAllIcon, @NonNull TextView editText) {
        this.rootView = rootView;
        this.historyList = historyList;
        this.deleteIcon = deleteIcon;
        this.selectAllIcon = selectAllIcon;
        this.editText = editText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
