/*
 * Gives typed access to the dialog_bind_email layout: a RelativeLayout root, an ImageView, two
 * EditTexts and a TextView that sits between them in the lookup order. The inflate overloads
 * produce the tree and pass it to bind. bind resolves four ids in sequence and either builds the
 * binding or throws a NullPointerException naming the first missing id. The binding only holds
 * references; reading or validating what is typed into the edit texts is left to callers.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class DialogBindEmailBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView imageView;
    /**
     * The generic findChildViewById result is cast on assignment, so a view with this id of
     * another type throws ClassCastException in bind.
     */
    @NonNull
    public final EditText firstEditText;
    @NonNull
    public final TextView textView;

    /**
     * Filled from the secondEditText id, the last of the four lookups.
     */
    @NonNull
    public final EditText secondEditText;

    public DialogBindEmailBinding(@NonNull RelativeLayout rootLayout,
                              @NonNull ImageView imageView,
                              @NonNull EditText firstEditText,
                              @NonNull TextView textView,
                              @NonNull EditText secondEditText) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.firstEditText = firstEditText;
        this.textView = textView;
        this.secondEditText = secondEditText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogBindEmailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so the root's layout_ attributes are not turned into
        // layout params until it is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBindEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_bind_email, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBindEmailBinding bind(@NonNull View rootView) {
        int id;
        // Checks run imageView, firstEditText, textView, secondEditText. If both edit texts are
        // present but textView is missing, id ends at the textView id and secondEditText is never
        // searched.
        missingId: {
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.firstEditText;
            EditText firstEditText = ViewBindings.findChildViewById(rootView, id);
            if (firstEditText == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.secondEditText;
            EditText secondEditText = ViewBindings.findChildViewById(rootView, id);
            if (secondEditText == null) {
                break missingId;
            }
            return new DialogBindEmailBinding((RelativeLayout) rootView, imageView, firstEditText, textView, secondEditText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
