/*
 * Holds direct references to the views of the activity_bind_email layout so callers reach them
 * without repeated lookups. The inflate methods build the view tree from that layout and pass its
 * root to bind. bind looks up nine required children by id, wraps the toolbar child in its own
 * ToolBarLayoutBinding, and calls the constructor. If any child is absent, binding stops with a
 * NullPointerException that names the resource, so an instance exists only when every child was
 * found.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.widget.MyEditText;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class ActivityBindEmailBinding implements ViewBinding {
    /**
     * Root of the tree. bind casts the view it is given to ConstraintLayout, so a root of any
     * other type fails with ClassCastException before a binding is built.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CheckBox agreeCheckBox;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final ImageView clearIcon;

    @NonNull
    public final MyEditText emailInput;

    @NonNull
    public final View emailDivider;

    @NonNull
    public final MyEditText codeInput;

    @NonNull
    public final View codeDivider;

    @NonNull
    public final TextView submitText;

    /**
     * This is the nested binding for the included toolbar, not the raw view. The toolbar's own
     * children are reached through this object.
     */
    @NonNull
    public final ToolBarLayoutBinding toolbar;

    /**
     * Parameter order differs from field order, and bind passes arguments by position. emailInput
     * and codeInput share a type, as do emailDivider and codeDivider, so swapping either pair
     * would still compile.
     */
    public ActivityBindEmailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView hintText,
            @NonNull CheckBox agreeCheckBox, @NonNull MyEditText emailInput, @NonNull MyEditText codeInput,
            @NonNull View emailDivider, @NonNull View codeDivider, @NonNull ImageView clearIcon,
            @NonNull TextView submitText, @NonNull ToolBarLayoutBinding toolbar) {
        this.rootView = rootView;
        this.hintText = hintText;
        this.agreeCheckBox = agreeCheckBox;
        this.emailInput = emailInput;
        this.codeInput = codeInput;
        this.emailDivider = emailDivider;
        this.codeDivider = codeDivider;
        this.clearIcon = clearIcon;
        this.submitText = submitText;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBindEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBindEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root, and
        // attaching is left to addView. parent must therefore be non-null whenever attachToParent
        // is true, or addView throws.
        View root = inflater.inflate(R.layout.activity_bind_email, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBindEmailBinding bind(@NonNull View rootView) {
        // id always holds the id looked up last. After a break it names the first missing view in
        // the order below, even if later views are missing too.
        int id;
        missingId: {
            id = R.id.submitText2;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            id = R.id.agreeCheckBox;
            CheckBox agreeCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (agreeCheckBox == null) {
                break missingId;
            }

            id = R.id.emailInput;
            MyEditText emailInput = ViewBindings.findChildViewById(rootView, id);
            if (emailInput == null) {
                break missingId;
            }

            id = R.id.codeInput;
            MyEditText codeInput = ViewBindings.findChildViewById(rootView, id);
            if (codeInput == null) {
                break missingId;
            }

            id = R.id.emailDivider;
            View emailDivider = ViewBindings.findChildViewById(rootView, id);
            if (emailDivider == null) {
                break missingId;
            }

            id = R.id.codeDivider;
            View codeDivider = ViewBindings.findChildViewById(rootView, id);
            if (codeDivider == null) {
                break missingId;
            }

            id = R.id.clearIcon;
            ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
            if (clearIcon == null) {
                break missingId;
            }

            id = R.id.submitText;
            TextView submitText = ViewBindings.findChildViewById(rootView, id);
            if (submitText == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The found toolbar view is bound as a layout of its own, and only the resulting
            // binding is kept.
            ToolBarLayoutBinding binding_toolbar = ToolBarLayoutBinding.bind(toolbar);
            return new ActivityBindEmailBinding((ConstraintLayout) rootView, hintText, agreeCheckBox, emailInput, codeInput, emailDivider, codeDivider, clearIcon, submitText, binding_toolbar);
        }
        // Example: if codeInput is absent, id is still R.id.codeInput, and the message ends with a
        // name of the form package:id/codeInput.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
