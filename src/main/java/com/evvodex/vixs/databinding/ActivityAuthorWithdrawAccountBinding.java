package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.widget.MyEditText;

/**
 * Holds four input and container pairs, then container5, and then two labels, each placed after a
 * container.
 */
public final class ActivityAuthorWithdrawAccountBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ToolBarLayoutBinding toolBarLayout;

    @NonNull
    public final MyEditText input1;

    @NonNull
    public final LinearLayout container1;

    @NonNull
    public final MyEditText input2;

    @NonNull
    public final LinearLayout container2;

    @NonNull
    public final MyEditText input3;

    @NonNull
    public final LinearLayout container3;

    @NonNull
    public final MyEditText input4;

    @NonNull
    public final LinearLayout container4;

    @NonNull
    public final LinearLayout container5;

    @NonNull
    public final TextView label1;

    @NonNull
    public final LinearLayout container6;

    @NonNull
    public final TextView label2;

    /**
     * There are fourteen positional parameters. Six LinearLayout containers and four MyEditText
     * inputs are interleaved, so an argument moved to a slot of the same type still compiles but
     * binds the wrong field. Nulls pass through unchecked.
     */
    public ActivityAuthorWithdrawAccountBinding(@NonNull LinearLayout rootView, @NonNull ToolBarLayoutBinding toolBarLayout, @NonNull MyEditText input1, @NonNull LinearLayout container1, @NonNull MyEditText input2, @NonNull LinearLayout container2, @NonNull MyEditText input3, @NonNull LinearLayout container3, @NonNull MyEditText input4, @NonNull LinearLayout container4, @NonNull LinearLayout container5, @NonNull TextView label1, @NonNull LinearLayout container6, @NonNull TextView label2) {
        this.rootView = rootView;
        this.toolBarLayout = toolBarLayout;
        this.input1 = input1;
        this.container1 = container1;
        this.input2 = input2;
        this.container2 = container2;
        this.input3 = input3;
        this.container3 = container3;
        this.input4 = input4;
        this.container4 = container4;
        this.container5 = container5;
        this.label1 = label1;
        this.container6 = container6;
        this.label2 = label2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
