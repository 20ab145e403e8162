package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.widget.CircleView;
import com.evvodex.common.widget.MyEditText;

/**
 * Holds an avatar, five MyEditText inputs and their labels and container. The fields are final and
 * set once.
 */
public final class ActivityAuthorInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CircleView avatarView;

    @NonNull
    public final MyEditText input1;

    @NonNull
    public final MyEditText input2;

    @NonNull
    public final MyEditText input3;

    @NonNull
    public final MyEditText input4;

    @NonNull
    public final TextView label1;

    @NonNull
    public final RelativeLayout container1;

    @NonNull
    public final TextView label2;

    @NonNull
    public final MyEditText input5;

    @NonNull
    public final ToolBarLayoutBinding toolBarLayout;

    /**
     * There are eleven positional parameters; input1 to input4 sit next to each other and share a
     * type. Passing them out of order still compiles but binds the wrong fields. Nulls are not
     * rejected.
     */
    public ActivityAuthorInfoBinding(@NonNull ConstraintLayout rootView, @NonNull CircleView avatarView, @NonNull MyEditText input1, @NonNull MyEditText input2, @NonNull MyEditText input3, @NonNull MyEditText input4, @NonNull TextView label1, @NonNull RelativeLayout container1, @NonNull TextView label2, @NonNull MyEditText input5, @NonNull ToolBarLayoutBinding toolBarLayout) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.input1 = input1;
        this.input2 = input2;
        this.input3 = input3;
        this.input4 = input4;
        this.label1 = label1;
        this.container1 = container1;
        this.label2 = label2;
        this.input5 = input5;
        this.toolBarLayout = toolBarLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
