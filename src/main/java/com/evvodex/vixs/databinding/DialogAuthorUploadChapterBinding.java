/*
 * Binds the dialog_author_upload_chapter layout, keeping its LinearLayout root and a single
 * TextView. bind checks only that one id, so the labeled block either returns a binding or falls
 * through to the exception with id already set.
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

public final class DialogAuthorUploadChapterBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Looked up by the textView id anywhere beneath the root, not only among its direct children.
     */
    @NonNull
    public final TextView textView;

    public DialogAuthorUploadChapterBinding(@NonNull LinearLayout rootLayout,
                                @NonNull TextView textView) {
        this.rootLayout = rootLayout;
        this.textView = textView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogAuthorUploadChapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAuthorUploadChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // parent may be null only when attachToParent is false; otherwise addView is called on
        // null.
        View root = inflater.inflate(R.layout.dialog_author_upload_chapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAuthorUploadChapterBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, id never changes after its first assignment, so a failure always
        // reports the textView id.
        missingId: {
            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }
            // Reached only when textView was found. The root is cast to LinearLayout here.
            return new DialogAuthorUploadChapterBinding((LinearLayout) rootView, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
