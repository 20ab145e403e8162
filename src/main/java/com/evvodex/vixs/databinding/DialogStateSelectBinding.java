/*
 * Binds the dialog_state_select layout, whose LinearLayout root holds two required text views;
 * bind throws if either is absent. Two more fields, typed as plain View, are filled in the
 * constructor by findViewById on the root under their own ids. They are separate lookups from the
 * two required views, and bind does not check them.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class DialogStateSelectBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView ongoing;

    @NonNull
    public final TextView completed;


    /**
     * Found by R.id.firstStateText, a different id from ongoing's; null if the layout has no view
     * with it.
     */
    @NonNull
    public final View firstStateText;

    /**
     * Same pattern as firstStateText, using R.id.secondStateText.
     */
    @NonNull
    public final View secondStateText;
    public DialogStateSelectBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView ongoing,
            @NonNull TextView completed
    ) {
        this.rootView = rootView;
        this.ongoing = ongoing;
        this.completed = completed;
        this.firstStateText = rootView.findViewById(R.id.firstStateText);
        this.secondStateText = rootView.findViewById(R.id.secondStateText);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogStateSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogStateSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_state_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogStateSelectBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // ongoing is checked before completed, so with both absent the error names ongoing.
            id = R.id.ongoing;
            TextView ongoing = ViewBindings.findChildViewById(rootView, id);
            if (ongoing == null) {
                break missingId;
            }

            id = R.id.completed;
            TextView completed = ViewBindings.findChildViewById(rootView, id);
            if (completed == null) {
                break missingId;
            }
            // The cast to LinearLayout happens only after both lookups succeed.
            return new DialogStateSelectBinding((LinearLayout) rootView, ongoing, completed);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
