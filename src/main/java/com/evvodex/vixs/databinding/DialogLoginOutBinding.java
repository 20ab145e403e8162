/*
 * Binds the dialog_login_out layout: a LinearLayout root and two TextViews. bind looks up
 * firstTextView and then the view with the secondTextView3 id, and throws a NullPointerException
 * naming the first one missing.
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

public final class DialogLoginOutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView firstTextView;
    /**
     * Filled from the secondTextView3 id, so the field name and the id differ.
     */
    @NonNull
    public final TextView secondTextView;

    public DialogLoginOutBinding(@NonNull LinearLayout rootLayout,
                                      @NonNull TextView firstTextView,
                                      @NonNull TextView secondTextView) {
        this.rootLayout = rootLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogLoginOutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLoginOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root, which bind casts to
        // LinearLayout.
        View root = inflater.inflate(R.layout.dialog_login_out, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLoginOutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.firstTextView;
            TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
            if (firstTextView == null) {
                break missingId;
            }

            // If this lookup fails, the message names secondTextView3, the id actually searched,
            // not the field name.
            id = R.id.secondTextView3;
            TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
            if (secondTextView == null) {
                break missingId;
            }
            // Both text views have been found, so the root cast is the last step that can throw.
            return new DialogLoginOutBinding((LinearLayout) rootView, firstTextView, secondTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
