package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding whose root view is the RelativeLayout given at construction; the toolbar binding is
 * final, so it is never reassigned.
 */
public final class ActivityInviteRewardListBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ToolBarLayoutBinding toolBarBinding;

    public ActivityInviteRewardListBinding(@NonNull RelativeLayout rootLayout,
                                           @NonNull ToolBarLayoutBinding toolBarBinding) {
        this.rootLayout = rootLayout;
        this.toolBarBinding = toolBarBinding;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

}
