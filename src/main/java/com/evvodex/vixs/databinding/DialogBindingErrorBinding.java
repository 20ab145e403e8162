/*
 * Binds the dialog_binding_error layout, exposing three TextViews and a divider under a
 * RelativeLayout root. bind looks up all four children by id, in the order the fields are
 * declared, and constructs the binding only when every lookup succeeds. The first failure leaves
 * the labeled block with id pointing at the missing view.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class DialogBindingErrorBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final TextView thirdTextView;
    /**
     * Typed as plain View, so any widget with the divider id passes bind without a cast failure.
     */
    @NonNull
    public final View divider;

    /**
     * Public, so code can also build a binding from views it already holds. This path skips the
     * existence checks that bind performs.
     */
    public DialogBindingErrorBinding(@NonNull RelativeLayout rootLayout,
                               @NonNull TextView firstTextView,
                               @NonNull TextView secondTextView,
                               @NonNull TextView thirdTextView,
                               @NonNull View divider) {
        this.rootLayout = rootLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.divider = divider;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogBindingErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBindingErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The layout is inflated with attachToRoot false, so the return value is the layout's own
        // root, the view that bind casts to RelativeLayout.
        View root = inflater.inflate(R.layout.dialog_binding_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBindingErrorBinding bind(@NonNull View rootView) {
        int id;
        // Example with thirdTextView missing: id is assigned three times (first, second, third)
        // and the break fires at the third. The message names thirdTextView, and divider is never
        // looked up.
        missingId: {
            id = R.id.firstTextView;
            TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
            if (firstTextView == null) {
                break missingId;
            }

            id = R.id.secondTextView;
            TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
            if (secondTextView == null) {
                break missingId;
            }

            id = R.id.thirdTextView;
            TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
            if (thirdTextView == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            return new DialogBindingErrorBinding((RelativeLayout) rootView, firstTextView, secondTextView, thirdTextView, divider);
        }
        // Converts the failing numeric id into a readable package:type/entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
