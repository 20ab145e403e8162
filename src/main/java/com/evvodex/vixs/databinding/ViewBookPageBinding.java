package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvodex.vixs.bookreader.refactor.read.page.ContentTextView;
import com.evvodex.vixs.bookreader.refactor.view.BatteryView;
import com.evvodex.vixs.bookreader.refactor.view.PageTop;
import com.evvodex.vixs.bookreader.refactor.view.UnlockView;

/**
 * getRoot returns the outer ConstraintLayout, not leftContainer, rightContainer or
 * bottomContainer.
 */
public final class ViewBookPageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ContentTextView contentText;

    @NonNull
    public final ConstraintLayout leftContainer;

    @NonNull
    public final ConstraintLayout rightContainer;

    @NonNull
    public final PageTop pageTop;

    @NonNull
    public final BatteryView batteryOne;

    @NonNull
    public final BatteryView batteryTwo;

    @NonNull
    public final BatteryView batteryThree;

    @NonNull
    public final BatteryView batteryFour;

    @NonNull
    public final BatteryView batteryFive;

    @NonNull
    public final BatteryView batterySix;

    @NonNull
    public final UnlockView unlockView;

    @NonNull
    public final View shadowView;

    @NonNull
    public final View overlayView;

    @NonNull
    public final View maskView;

    @NonNull
    public final ConstraintLayout bottomContainer;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final View separatorView;

    /**
     * All eighteen arguments are positional and only stored, with no null checks. Six are
     * BatteryView, four plain View, and three ConstraintLayout besides rootView. A swap within one
     * of those types compiles and binds the wrong view without any error.
     */
    public ViewBookPageBinding(@NonNull ConstraintLayout rootView,
            @NonNull ContentTextView contentText,
            @NonNull ConstraintLayout leftContainer, @NonNull ConstraintLayout rightContainer,
            @NonNull PageTop pageTop, @NonNull BatteryView batteryOne,
            @NonNull BatteryView batteryTwo, @NonNull BatteryView batteryThree,
            @NonNull BatteryView batteryFour, @NonNull BatteryView batteryFive,
            @NonNull BatteryView batterySix, @NonNull UnlockView unlockView,
            @NonNull View shadowView, @NonNull View overlayView, @NonNull View maskView,
            @NonNull ConstraintLayout bottomContainer, @NonNull FrameLayout frameContainer,
            @NonNull View separatorView) {
        this.rootView = rootView;
        this.contentText = contentText;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.pageTop = pageTop;
        this.batteryOne = batteryOne;
        this.batteryTwo = batteryTwo;
        this.batteryThree = batteryThree;
        this.batteryFour = batteryFour;
        this.batteryFive = batteryFive;
        this.batterySix = batterySix;
        this.unlockView = unlockView;
        this.shadowView = shadowView;
        this.overlayView = overlayView;
        this.maskView = maskView;
        this.bottomContainer = bottomContainer;
        this.frameContainer = frameContainer;
        this.separatorView = separatorView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
