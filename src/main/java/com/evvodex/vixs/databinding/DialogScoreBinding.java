package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogScoreBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView ivScore;

    @NonNull
    public final TextView tvText;

    /**
     * Arguments follow field order: root, then ivScore, then tvText. getRoot hands back that same
     * RelativeLayout.
     */
    public DialogScoreBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageView ivScore,
            @NonNull TextView tvText
    ) {
        this.rootView = rootView;
        this.ivScore = ivScore;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
