package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogVipRewardBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTitle;

    /**
     * tvDesc precedes tvTitle. Both are TextView, so reversing the call compiles and swaps
     * description and title.
     */
    public DialogVipRewardBinding(
            @NonNull RelativeLayout rootView,
            @NonNull TextView tvDesc,
            @NonNull TextView tvTitle
    ) {
        this.rootView = rootView;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
