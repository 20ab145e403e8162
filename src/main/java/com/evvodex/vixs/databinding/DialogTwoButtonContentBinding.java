package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogTwoButtonContentBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView mTvContent;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final TextView tvPay2;

    /**
     * mTvContent, tvAdd and tvPay2 are all TextView and positional, so the caller's order must
     * match or the fields get crossed.
     */
    public DialogTwoButtonContentBinding(
            @NonNull RelativeLayout rootView,
            @NonNull TextView mTvContent,
            @NonNull TextView tvAdd,
            @NonNull TextView tvPay2
    ) {
        this.rootView = rootView;
        this.mTvContent = mTvContent;
        this.tvAdd = tvAdd;
        this.tvPay2 = tvPay2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
