package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.widget.MyEditText;

/**
 * View references for one inflated layout, all final and set once in the constructor.
 */
public final class ActivityBindEmailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CheckBox agreeCheckBox;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final ImageView clearIcon;

    @NonNull
    public final MyEditText emailInput;

    @NonNull
    public final View emailDivider;

    @NonNull
    public final MyEditText codeInput;

    @NonNull
    public final View codeDivider;

    @NonNull
    public final TextView submitText;

    @NonNull
    public final ToolBarLayoutBinding toolbar;

    /**
     * Arguments follow this order, not the field order. emailInput and codeInput share a type, as
     * do emailDivider and codeDivider, so swapping either pair still compiles.
     */
    public ActivityBindEmailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView hintText,
            @NonNull CheckBox agreeCheckBox, @NonNull MyEditText emailInput, @NonNull MyEditText codeInput,
            @NonNull View emailDivider, @NonNull View codeDivider, @NonNull ImageView clearIcon,
            @NonNull TextView submitText, @NonNull ToolBarLayoutBinding toolbar) {
        this.rootView = rootView;
        this.hintText = hintText;
        this.agreeCheckBox = agreeCheckBox;
        this.emailInput = emailInput;
        this.codeInput = codeInput;
        this.emailDivider = emailDivider;
        this.codeDivider = codeDivider;
        this.clearIcon = clearIcon;
        this.submitText = submitText;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
