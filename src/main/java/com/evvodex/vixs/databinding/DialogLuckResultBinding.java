/*
 * Holds references into the dialog_luck_result layout: a ConstraintLayout root, a LinearLayout, a
 * RelativeLayout and three TextViews named first, third and fourth. bind resolves the five
 * children in order and builds the binding only if all of them exist. The first missing id ends in
 * a NullPointerException that names it. The public constructor stores its arguments without any
 * check.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class DialogLuckResultBinding  implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RelativeLayout relativeLayout;
    /**
     * Found by the thirdTextView id. This binding has no secondTextView field.
     */
    @NonNull
    public final TextView thirdTextView;

    @NonNull
    public final TextView fourthTextView;

    /**
     * Parameter order matches bind's lookup order: first text, content layout, relative layout,
     * third text, fourth text.
     */
    public DialogLuckResultBinding(@NonNull ConstraintLayout rootLayout,
                             @NonNull TextView firstTextView,
                             @NonNull LinearLayout contentLayout,
                             @NonNull RelativeLayout relativeLayout,
                             @NonNull TextView thirdTextView,
                             @NonNull TextView fourthTextView) {
        this.rootLayout = rootLayout;
        this.firstTextView = firstTextView;
        this.contentLayout = contentLayout;
        this.relativeLayout = relativeLayout;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogLuckResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLuckResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Inflated unattached, so the returned view is the ConstraintLayout root. When requested,
        // addView then appends it to parent.
        View root = inflater.inflate(R.layout.dialog_luck_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLuckResultBinding bind(@NonNull View rootView) {
        int id;
        // Trace for a layout missing relativeLayout: firstTextView and contentLayout pass and id
        // becomes the relativeLayout id. The check then breaks, and the two remaining text views
        // are never looked up.
        missingId: {
            id = R.id.firstTextView;
            TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
            if (firstTextView == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.relativeLayout;
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout == null) {
                break missingId;
            }

            id = R.id.thirdTextView;
            TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
            if (thirdTextView == null) {
                break missingId;
            }

            id = R.id.fourthTextView;
            TextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
            if (fourthTextView == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout only after all five children are found.
            return new DialogLuckResultBinding((ConstraintLayout) rootView, firstTextView, contentLayout, relativeLayout, thirdTextView, fourthTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
