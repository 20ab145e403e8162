/*
 * Binds the activity_help layout under a LinearLayout root: four LinearLayout sections, a
 * RecyclerView named helpList, a NestedScrollView, and an included toolbar kept as a
 * ToolBarLayoutBinding. bind checks seven ids in a fixed order and stops with a
 * NullPointerException naming the first one not found. Otherwise it builds the object through the
 * constructor; inflate creates the tree and calls bind.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class ActivityHelpBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * aboutLayout, contactLayout, feedbackLayout and questionLayout all share the LinearLayout
     * type. Only their ids tell them apart.
     */
    @NonNull
    public final LinearLayout aboutLayout;

    @NonNull
    public final LinearLayout contactLayout;

    /**
     * This class holds only the reference and configures nothing on it.
     */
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
     * Argument order follows bind's call, not the field order. The four LinearLayout parameters
     * could be swapped without a compile error, so keep both sides in step.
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

    @NonNull
    public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The parent provides layout params only. addView needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHelpBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.aboutLayout;
            LinearLayout aboutLayout = ViewBindings.findChildViewById(rootView, id);
            if (aboutLayout == null) {
                break missingId;
            }

            id = R.id.helpList;
            RecyclerView helpList = ViewBindings.findChildViewById(rootView, id);
            if (helpList == null) {
                break missingId;
            }

            id = R.id.contactLayout;
            LinearLayout contactLayout = ViewBindings.findChildViewById(rootView, id);
            if (contactLayout == null) {
                break missingId;
            }

            id = R.id.feedbackLayout;
            LinearLayout feedbackLayout = ViewBindings.findChildViewById(rootView, id);
            if (feedbackLayout == null) {
                break missingId;
            }

            id = R.id.questionLayout;
            LinearLayout questionLayout = ViewBindings.findChildViewById(rootView, id);
            if (questionLayout == null) {
                break missingId;
            }

            id = R.id.scrollView;
            // A view with this id that is not a NestedScrollView fails with ClassCastException
            // here.
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            ToolBarLayoutBinding binding_toolbar = ToolBarLayoutBinding.bind(toolbar);
            // The cast requires a LinearLayout root.
            return new ActivityHelpBinding((LinearLayout) rootView, aboutLayout, helpList, contactLayout, feedbackLayout, questionLayout, scrollView, binding_toolbar);
        }
        // Example: if contactLayout is absent, id holds R.id.contactLayout, and feedbackLayout,
        // questionLayout, scrollView and toolbar are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
