/*
 * Binds the dialog_unlock_tips layout with a LinearLayout root. bind requires a text view and an
 * inner LinearLayout and throws if either is missing. The constructor then looks up two extra
 * plain View fields with findViewById on the root, and bind does not require these.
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

public final class DialogUnlockTipsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView content;


    /**
     * Found by its own id, R.id.tipContainer, not the contentLayout id; stays null if no such view
     * exists.
     */
    @NonNull
    public final View tipContainer;

    @NonNull
    public final View tipText;
    /**
     * The parameters take content before contentLayout, the reverse of the field declarations, and
     * bind passes them in this order.
     */
    public DialogUnlockTipsBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView content,
            @NonNull LinearLayout contentLayout
    ) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.content = content;
        // These lookups search the whole tree from the root and need no cast, because both fields
        // are plain View.
        this.tipContainer = rootView.findViewById(R.id.tipContainer);
        this.tipText = rootView.findViewById(R.id.tipText);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUnlockTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUnlockTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_unlock_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUnlockTipsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // content is checked first, so with both children missing the error names content.
            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            return new DialogUnlockTipsBinding((LinearLayout) rootView, content, contentLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
