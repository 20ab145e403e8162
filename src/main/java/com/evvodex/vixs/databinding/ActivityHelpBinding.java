package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * toolbar is the only nested binding.
 */
public final class ActivityHelpBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout aboutLayout;

    @NonNull
    public final LinearLayout contactLayout;

    @NonNull
    public final RecyclerView helpList;

    @NonNull
    public final LinearLayout feedbackLayout;

    @NonNull
    public final LinearLayout questionLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ToolBarLayoutBinding toolbar;

    /**
     * Argument order differs from field order: helpList comes before contactLayout. rootView,
     * aboutLayout, contactLayout, feedbackLayout and questionLayout are all LinearLayouts, so a
     * misordered call among them compiles and binds the wrong view.
     */
    public ActivityHelpBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout aboutLayout,
            @NonNull RecyclerView helpList, @NonNull LinearLayout contactLayout,
            @NonNull LinearLayout feedbackLayout, @NonNull LinearLayout questionLayout,
            @NonNull NestedScrollView scrollView, @NonNull ToolBarLayoutBinding toolbar) {
        this.rootView = rootView;
        this.aboutLayout = aboutLayout;
        this.helpList = helpList;
        this.contactLayout = contactLayout;
        this.feedbackLayout = feedbackLayout;
        this.questionLayout = questionLayout;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
