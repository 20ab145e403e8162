/*
 * Holds typed references to the activity_author_info layout: a CircleView avatar, five MyEditText
 * inputs, two labels, one RelativeLayout container and the included toolbar, under a
 * ConstraintLayout root. inflate creates the tree and passes the root to bind. bind resolves ten
 * children in field order, wraps the toolbar include in ToolBarLayoutBinding and builds the
 * instance. It throws NullPointerException naming the first child missing.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.widget.CircleView;
import com.evvodex.common.widget.MyEditText;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class ActivityAuthorInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The avatar uses the CircleView widget, so the layout must declare that type at this ID.
     */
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

    /**
     * input5 is looked up after the two labels and the container, not with the other inputs,
     * following its field position.
     */
    @NonNull
    public final MyEditText input5;

    /**
     * This is the nested binding for the toolbar include, resolved last.
     */
    @NonNull
    public final ToolBarLayoutBinding toolBarLayout;

    /**
     * Parameters are positional; the five MyEditText arguments can be swapped without a compile
     * error, so their order must match the fields.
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

    @NonNull
    public static ActivityAuthorInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload gives no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAuthorInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_author_info, parent, false);
        // attachToParent true needs a non-null parent, since addView is called here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAuthorInfoBinding bind(@NonNull View rootView) {
        int id;
        // Ten lookups, starting with avatarView, stop at the first null. If input3 is missing, the
        // break happens on the fourth lookup and the message names input3, not any later field.
        missingId: {
            id = R.id.avatarView;
            CircleView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }

            id = R.id.input1;
            MyEditText input1 = ViewBindings.findChildViewById(rootView, id);
            if (input1 == null) {
                break missingId;
            }

            id = R.id.input2;
            MyEditText input2 = ViewBindings.findChildViewById(rootView, id);
            if (input2 == null) {
                break missingId;
            }

            id = R.id.input3;
            MyEditText input3 = ViewBindings.findChildViewById(rootView, id);
            if (input3 == null) {
                break missingId;
            }

            id = R.id.input4;
            MyEditText input4 = ViewBindings.findChildViewById(rootView, id);
            if (input4 == null) {
                break missingId;
            }

            id = R.id.label1;
            TextView label1 = ViewBindings.findChildViewById(rootView, id);
            if (label1 == null) {
                break missingId;
            }

            id = R.id.container1;
            RelativeLayout container1 = ViewBindings.findChildViewById(rootView, id);
            if (container1 == null) {
                break missingId;
            }

            id = R.id.label2;
            TextView label2 = ViewBindings.findChildViewById(rootView, id);
            if (label2 == null) {
                break missingId;
            }

            id = R.id.input5;
            MyEditText input5 = ViewBindings.findChildViewById(rootView, id);
            if (input5 == null) {
                break missingId;
            }

            id = R.id.toolBarLayout;
            View toolBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolBarLayout == null) {
                break missingId;
            }
            // The toolbar include is bound only after the nine direct children are found, and its
            // own bind can throw for its children.
            ToolBarLayoutBinding binding_toolBarLayout = ToolBarLayoutBinding.bind(toolBarLayout);
            // The cast requires the root to be a ConstraintLayout.
            return new ActivityAuthorInfoBinding((ConstraintLayout) rootView, avatarView, input1, input2, input3, input4, label1, container1, label2, input5, binding_toolBarLayout);
        }
        // id holds the failed step's ID, which is turned into a readable resource name here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
