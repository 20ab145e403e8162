package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityCommentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout commentContainer;

    @NonNull
    public final HeaderCommentListBinding headerLayout;

    @NonNull
    public final ToolBarLayoutBinding toolbar;

    /**
     * commentContainer and rootView are both LinearLayouts, so the first two arguments can be
     * swapped without a compile error. headerLayout and toolbar are nested bindings.
     */
    public ActivityCommentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout commentContainer,
            @NonNull HeaderCommentListBinding headerLayout, @NonNull ToolBarLayoutBinding toolbar) {
        this.rootView = rootView;
        this.commentContainer = commentContainer;
        this.headerLayout = headerLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
