/*
 * Holds typed references to the activity_author_withdraw_account layout under a LinearLayout root.
 * It covers the included toolbar, four MyEditText inputs each followed by a LinearLayout
 * container, two more containers and two labels. inflate hands the root to bind. bind resolves
 * thirteen children, starting with the toolbar include, which it wraps in ToolBarLayoutBinding
 * immediately. It returns the instance when all are found and otherwise throws
 * NullPointerException naming the first missing child.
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

public final class ActivityAuthorWithdrawAccountBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * The toolbar binding is first in both the field order and the lookup order here.
     */
    @NonNull
    public final ToolBarLayoutBinding toolBarLayout;

    /**
     * Each input is paired with the container after it, for four input and container pairs.
     */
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

    /**
     * container5 and container6 are not paired with inputs; each precedes a label instead.
     */
    @NonNull
    public final LinearLayout container5;

    @NonNull
    public final TextView label1;

    @NonNull
    public final LinearLayout container6;

    @NonNull
    public final TextView label2;

    /**
     * The 14 parameters are positional, and six share the LinearLayout type. Misordering
     * containers compiles but puts the wrong views in the fields.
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

    @NonNull
    public static ActivityAuthorWithdrawAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload gives no parent and never attaches.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAuthorWithdrawAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_author_withdraw_account, parent, false);
        // A true flag with a null parent throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAuthorWithdrawAccountBinding bind(@NonNull View rootView) {
        int id;
        // Thirteen lookups run in order and stop at the first null. If container3 is absent, the
        // break happens on the seventh lookup and the message names container3.
        missingId: {
            id = R.id.toolBarLayout;
            View toolBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolBarLayout == null) {
                break missingId;
            }
            // The toolbar is bound before any other lookup, so a failure inside
            // ToolBarLayoutBinding.bind appears even if later children are also missing.
            ToolBarLayoutBinding binding_toolBarLayout = ToolBarLayoutBinding.bind(toolBarLayout);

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

            id = R.id.input2;
            MyEditText input2 = ViewBindings.findChildViewById(rootView, id);
            if (input2 == null) {
                break missingId;
            }

            id = R.id.container2;
            LinearLayout container2 = ViewBindings.findChildViewById(rootView, id);
            if (container2 == null) {
                break missingId;
            }

            id = R.id.input3;
            MyEditText input3 = ViewBindings.findChildViewById(rootView, id);
            if (input3 == null) {
                break missingId;
            }

            id = R.id.container3;
            LinearLayout container3 = ViewBindings.findChildViewById(rootView, id);
            if (container3 == null) {
                break missingId;
            }

            id = R.id.input4;
            MyEditText input4 = ViewBindings.findChildViewById(rootView, id);
            if (input4 == null) {
                break missingId;
            }

            id = R.id.container4;
            LinearLayout container4 = ViewBindings.findChildViewById(rootView, id);
            if (container4 == null) {
                break missingId;
            }

            id = R.id.container5;
            LinearLayout container5 = ViewBindings.findChildViewById(rootView, id);
            if (container5 == null) {
                break missingId;
            }

            id = R.id.label1;
            TextView label1 = ViewBindings.findChildViewById(rootView, id);
            if (label1 == null) {
                break missingId;
            }

            id = R.id.container6;
            LinearLayout container6 = ViewBindings.findChildViewById(rootView, id);
            if (container6 == null) {
                break missingId;
            }

            id = R.id.label2;
            TextView label2 = ViewBindings.findChildViewById(rootView, id);
            if (label2 == null) {
                break missingId;
            }
            // The cast requires the root to be a LinearLayout.
            return new ActivityAuthorWithdrawAccountBinding((LinearLayout) rootView, binding_toolBarLayout, input1, container1, input2, container2, input3, container3, input4, container4, container5, label1, container6, label2);
        }
        // The message names the resource held in id by the step that broke out.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
