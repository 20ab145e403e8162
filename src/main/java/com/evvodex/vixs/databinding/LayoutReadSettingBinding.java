package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evvodex.vixs.widget.AutoScaleTextView;
import com.google.android.material.tabs.TabLayout;

/**
 * fontTabs and themeTabs are Material TabLayouts and titleText is an AutoScaleTextView, so callers
 * need those types in scope.
 */
public final class LayoutReadSettingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final RadioButton fontRadio;
    @NonNull
    public final AutoScaleTextView titleText;
    @NonNull
    public final RadioButton pageModeRadio;
    @NonNull
    public final ImageView decreaseImage;
    @NonNull
    public final ImageView increaseImage;
    /**
     * As a platform SeekBar, its progress is clamped between its min and max.
     */
    @NonNull
    public final SeekBar brightnessSeekBar;
    @NonNull
    public final TabLayout fontTabs;
    @NonNull
    public final TabLayout themeTabs;
    @NonNull
    public final TextView valueText;

    /**
     * Several parameters share a type, so swapping two ImageViews or two TabLayouts still compiles
     * but binds the wrong view.
     */
    public LayoutReadSettingBinding(@NonNull LinearLayout rootView, @NonNull RadioButton fontRadio, @NonNull AutoScaleTextView titleText, @NonNull RadioButton pageModeRadio, @NonNull ImageView decreaseImage, @NonNull ImageView increaseImage, @NonNull SeekBar brightnessSeekBar, @NonNull TabLayout fontTabs, @NonNull TabLayout themeTabs, @NonNull TextView valueText) {
        this.rootView = rootView;
        this.fontRadio = fontRadio;
        this.titleText = titleText;
        this.pageModeRadio = pageModeRadio;
        this.decreaseImage = decreaseImage;
        this.increaseImage = increaseImage;
        this.brightnessSeekBar = brightnessSeekBar;
        this.fontTabs = fontTabs;
        this.themeTabs = themeTabs;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
