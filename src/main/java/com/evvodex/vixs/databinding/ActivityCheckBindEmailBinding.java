/*
 * Binds activity_check_bind_email: an included toolbar wrapped in ToolBarLayoutBinding, plus two
 * TextViews, emailText and hintText, under a ConstraintLayout root. bind checks toolbar first,
 * then emailText, then hintText, and throws a NullPointerException naming the first one absent.
 * inflate supplies bind with a freshly inflated root.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class ActivityCheckBindEmailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView emailText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final ToolBarLayoutBinding toolbar;

    /**
     * The parameter order is not the field order, and bind passes arguments by position. emailText
     * and hintText are both TextView, so swapping them would compile and bind the wrong views.
     */
    public ActivityCheckBindEmailBinding(@NonNull ConstraintLayout rootView, @NonNull ToolBarLayoutBinding toolbar,
            @NonNull TextView emailText, @NonNull TextView hintText) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.emailText = emailText;
        this.hintText = hintText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCheckBindEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCheckBindEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // parent lends layout params only; a null parent with attachToParent true fails in
        // addView.
        View root = inflater.inflate(R.layout.activity_check_bind_email, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCheckBindEmailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The toolbar binding is created before the text views are checked. If one of them is
            // missing, this binding is discarded with the throw.
            ToolBarLayoutBinding binding_toolbar = ToolBarLayoutBinding.bind(toolbar);

            id = R.id.emailText;
            TextView emailText = ViewBindings.findChildViewById(rootView, id);
            if (emailText == null) {
                break missingId;
            }

            id = R.id.hintText;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }
            // The cast requires a ConstraintLayout root.
            return new ActivityCheckBindEmailBinding((ConstraintLayout) rootView, binding_toolbar, emailText, hintText);
        }
        // Example: if only hintText is missing, id holds R.id.hintText and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
