package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.widget.MyEditText;
import com.lihang.ShadowLayout;

/**
 * getRoot returns rootView, not scrollView or shadowContainer.
 */
public final class ViewChapterEditBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final MyEditText editText;

    @NonNull
    public final LinearLayout optionOne;

    @NonNull
    public final LinearLayout optionTwo;

    @NonNull
    public final LinearLayout optionThree;

    @NonNull
    public final LinearLayout optionFour;

    @NonNull
    public final LinearLayout optionFive;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ImageView clearIcon;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final ShadowLayout shadowContainer;

    @NonNull
    public final ImageView sendIcon;

    @NonNull
    public final TextView sendText;

    /**
     * Seventeen positional arguments, stored without checks. optionOne to optionFive are all
     * LinearLayout, and there are four TextView and four ImageView parameters. A misordered call
     * still compiles and only shows up as the wrong view responding.
     */
    public ViewChapterEditBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView titleText, @NonNull ImageView backIcon, @NonNull MyEditText editText,
            @NonNull LinearLayout optionOne, @NonNull LinearLayout optionTwo,
            @NonNull LinearLayout optionThree, @NonNull LinearLayout optionFour,
            @NonNull LinearLayout optionFive, @NonNull TextView labelText,
            @NonNull ImageView iconImage, @NonNull NestedScrollView scrollView,
            @NonNull ImageView clearIcon, @NonNull TextView actionText,
            @NonNull ShadowLayout shadowContainer, @NonNull ImageView sendIcon,
            @NonNull TextView sendText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.backIcon = backIcon;
        this.editText = editText;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.optionThree = optionThree;
        this.optionFour = optionFour;
        this.optionFive = optionFive;
        this.labelText = labelText;
        this.iconImage = iconImage;
        this.scrollView = scrollView;
        this.clearIcon = clearIcon;
        this.actionText = actionText;
        this.shadowContainer = shadowContainer;
        this.sendIcon = sendIcon;
        this.sendText = sendText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
