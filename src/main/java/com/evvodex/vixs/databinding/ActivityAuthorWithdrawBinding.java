/*
 * Holds typed references to the activity_author_withdraw layout under a LinearLayout root. It
 * covers the included toolbar, three labels, one MyEditText input and two LinearLayout containers.
 * inflate passes the root to bind. bind resolves seven children, beginning with the toolbar
 * include, which it wraps in ToolBarLayoutBinding at once. It throws NullPointerException naming
 * the first child it cannot find.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.widget.MyEditText;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class ActivityAuthorWithdrawBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * This nested toolbar binding is resolved before every other child.
     */
    @NonNull
    public final ToolBarLayoutBinding toolBarLayout;

    @NonNull
    public final TextView label1;

    /**
     * The single input uses the MyEditText widget, so the layout must declare that type at this
     * ID.
     */
    @NonNull
    public final MyEditText input1;

    @NonNull
    public final LinearLayout container1;

    @NonNull
    public final TextView label2;

    @NonNull
    public final LinearLayout container2;

    @NonNull
    public final TextView label3;

    /**
     * The three TextView parameters share a type; their order must match the fields or labels get
     * misassigned.
     */
    public ActivityAuthorWithdrawBinding(@NonNull LinearLayout rootView, @NonNull ToolBarLayoutBinding toolBarLayout, @NonNull TextView label1, @NonNull MyEditText input1, @NonNull LinearLayout container1, @NonNull TextView label2, @NonNull LinearLayout container2, @NonNull TextView label3) {
        this.rootView = rootView;
        this.toolBarLayout = toolBarLayout;
        this.label1 = label1;
        this.input1 = input1;
        this.container1 = container1;
        this.label2 = label2;
        this.container2 = container2;
        this.label3 = label3;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityAuthorWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is returned detached, with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAuthorWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_author_withdraw, parent, false);
        // Attaching is explicit, so attachToParent true needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAuthorWithdrawBinding bind(@NonNull View rootView) {
        int id;
        // Seven lookups run in order. For example, if label2 is missing, the break happens on the
        // fifth lookup, container2 and label3 are never searched and the message names label2.
        missingId: {
            id = R.id.toolBarLayout;
            View toolBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolBarLayout == null) {
                break missingId;
            }
            // The toolbar is bound first, so an error inside its binding takes priority over any
            // later missing child.
            ToolBarLayoutBinding binding_toolBarLayout = ToolBarLayoutBinding.bind(toolBarLayout);

            id = R.id.label1;
            TextView label1 = ViewBindings.findChildViewById(rootView, id);
            if (label1 == null) {
                break missingId;
            }

            id = R.id.input1;
            MyEditText input1 = ViewBindings.findChildViewById(rootView, id);
            if (input1 == null) {
                break missingId;
            }

            id = R.id.container1;
            LinearLayout container1 = ViewBindings.findChildViewById(rootView, id);
            if (container1 == null) {
                break missingId;
            }

            id = R.id.label2;
            TextView label2 = ViewBindings.findChildViewById(rootView, id);
            if (label2 == null) {
                break missingId;
            }

            id = R.id.container2;
            LinearLayout container2 = ViewBindings.findChildViewById(rootView, id);
            if (container2 == null) {
                break missingId;
            }

            id = R.id.label3;
            TextView label3 = ViewBindings.findChildViewById(rootView, id);
            if (label3 == null) {
                break missingId;
            }
            // The cast requires a LinearLayout root.
            return new ActivityAuthorWithdrawBinding((LinearLayout) rootView, binding_toolBarLayout, label1, input1, container1, label2, container2, label3);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
