package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.widget.MyEditText;
import com.evvodex.vixs.widget.MyLottieAnimationView;

public final class DialogUserCommentBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView ivClose;

    /**
     * loadingView is final, so showing or hiding it changes its state, never which view is bound.
     */
    @NonNull
    public final MyLottieAnimationView loadingView;

    @NonNull
    public final MyEditText uEditText;

    @NonNull
    public final TextView uReplySend;

    /**
     * uReplySend comes before uEditText, the reverse of field order. Their types differ, so a swap
     * fails to compile.
     */
    public DialogUserCommentBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageView ivClose,
            @NonNull MyLottieAnimationView loadingView,
            @NonNull TextView uReplySend,
            @NonNull MyEditText uEditText
    ) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.loadingView = loadingView;
        this.uEditText = uEditText;
        this.uReplySend = uReplySend;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
