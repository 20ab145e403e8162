package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DialogSignBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvSign;

    @NonNull
    public final TextView tvTitle;

    /**
     * tvTitle comes before rvSign in the arguments, although the fields declare rvSign first.
     * Their distinct types keep a swap from compiling.
     */
    public DialogSignBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView tvTitle,
            @NonNull RecyclerView rvSign
    ) {
        this.rootView = rootView;
        this.rvSign = rvSign;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
