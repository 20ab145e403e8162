/*
 * Builds a typed holder for an inflated layout whose root is a LinearLayout, with three TextViews
 * and a nested toolbar binding. Both inflate overloads end in bind, which looks up each child by
 * id, fails on the first one absent, and hands the found views to the private constructor.
 */
package com.evvodex.vixs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.vixs.R;

public final class ActivityBindEmailVerifyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView confirmEmailFinish;

    @NonNull
    public final TextView confirmEmailTvSendAgain;

    @NonNull
    public final TextView confirmEmailTvTip;

    /**
     * Holds a binding for the included toolbar rather than its raw view, so callers reach the
     * toolbar's children through it.
     */
    @NonNull
    public final ToolBarLayoutBinding toolBar;

    private ActivityBindEmailVerifyBinding(@NonNull LinearLayout rootView, @NonNull TextView confirmEmailFinish,
            @NonNull TextView confirmEmailTvSendAgain, @NonNull TextView confirmEmailTvTip,
            @NonNull ToolBarLayoutBinding toolBar) {
        this.rootView = rootView;
        this.confirmEmailFinish = confirmEmailFinish;
        this.confirmEmailTvSendAgain = confirmEmailTvSendAgain;
        this.confirmEmailTvTip = confirmEmailTvTip;
        this.toolBar = toolBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBindEmailVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached view: there is no parent to build layout params from, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBindEmailVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Never lets the inflater attach; parent only supplies layout params here, and is added to
        // by hand below, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_bind_email_verify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBindEmailVerifyBinding bind(@NonNull View rootView) {
        // Each lookup stores its id so that the first missing view can be reported by name.
        int id;
        // A successful run returns from inside this labeled block, so the code after it runs only
        // when some lookup broke out.
        missingId: {
            id = R.id.confirm_email_finish;
            TextView confirmEmailFinish = ViewBindings.findChildViewById(rootView, id);
            if (confirmEmailFinish == null) {
                break missingId;
            }

            id = R.id.confirm_email_tv_send_again;
            TextView confirmEmailTvSendAgain = ViewBindings.findChildViewById(rootView, id);
            if (confirmEmailTvSendAgain == null) {
                break missingId;
            }

            id = R.id.confirm_email_tv_tip;
            TextView confirmEmailTvTip = ViewBindings.findChildViewById(rootView, id);
            if (confirmEmailTvTip == null) {
                break missingId;
            }

            id = R.id.tool_bar;
            View toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }
            // Wraps the found toolbar root in its own binding.
            ToolBarLayoutBinding binding_toolBar = ToolBarLayoutBinding.bind(toolBar);

            // The cast requires rootView to be a LinearLayout; any other root type raises
            // ClassCastException here.
            return new ActivityBindEmailVerifyBinding((LinearLayout) rootView, confirmEmailFinish,
                    confirmEmailTvSendAgain, confirmEmailTvTip, binding_toolBar);
        }
        // If only confirm_email_tv_tip is absent, id still holds that id, so the message names it
        // in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
