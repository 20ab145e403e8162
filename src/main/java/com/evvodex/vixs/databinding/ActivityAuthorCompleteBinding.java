package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvodex.vixs.widget.LoadingLayout;

/**
 * Holds five rows, first to fifth, each made of a text, an icon and a container. The fields are
 * final and set once.
 */
public final class ActivityAuthorCompleteBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final ImageView firstIcon;

    @NonNull
    public final RelativeLayout firstContainer;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final ImageView secondIcon;

    @NonNull
    public final RelativeLayout secondContainer;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final ImageView thirdIcon;

    @NonNull
    public final RelativeLayout thirdContainer;

    @NonNull
    public final TextView fourthText;

    @NonNull
    public final ImageView fourthIcon;

    @NonNull
    public final RelativeLayout fourthContainer;

    @NonNull
    public final TextView fifthText;

    @NonNull
    public final ImageView fifthIcon;

    @NonNull
    public final RelativeLayout fifthContainer;

    @NonNull
    public final LoadingLayout loadingLayout;

    @NonNull
    public final ToolBarLayoutBinding toolBarLayout;

    public ActivityAuthorCompleteBinding(@NonNull ConstraintLayout rootView, @NonNull TextView firstText, @NonNull ImageView firstIcon, @NonNull RelativeLayout firstContainer, @NonNull TextView secondText, @NonNull ImageView secondIcon, @NonNull RelativeLayout secondContainer, @NonNull TextView thirdText, @NonNull ImageView thirdIcon, @NonNull RelativeLayout thirdContainer, @NonNull TextView fourthText, @NonNull ImageView fourthIcon, @NonNull RelativeLayout fourthContainer, @NonNull TextView fifthText, @NonNull ImageView fifthIcon, @NonNull RelativeLayout fifthContainer, @NonNull LoadingLayout loadingLayout, @NonNull ToolBarLayoutBinding toolBarLayout) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.firstIcon = firstIcon;
        this.firstContainer = firstContainer;
        this.secondText = secondText;
        this.secondIcon = secondIcon;
        this.secondContainer = secondContainer;
        this.thirdText = thirdText;
        this.thirdIcon = thirdIcon;
        this.thirdContainer = thirdContainer;
        this.fourthText = fourthText;
        this.fourthIcon = fourthIcon;
        this.fourthContainer = fourthContainer;
        this.fifthText = fifthText;
        this.fifthIcon = fifthIcon;
        this.fifthContainer = fifthContainer;
        this.loadingLayout = loadingLayout;
        this.toolBarLayout = toolBarLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
