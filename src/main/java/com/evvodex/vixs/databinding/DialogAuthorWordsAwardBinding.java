/*
 * Holds the views of dialog_author_words_award: a RelativeLayout root, an ImageView and two
 * TextViews labelled first and second. Construction flows from inflate to bind to the constructor.
 * bind checks imageView, firstTextView and secondTextView in that order and throws on the first
 * one missing. The fields are final, so one binding stays tied to one inflated tree.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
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

public final class DialogAuthorWordsAwardBinding  implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView imageView;
    /**
     * Found by the firstTextView id. The two text fields share a type, so only their ids keep them
     * apart.
     */
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;


    public DialogAuthorWordsAwardBinding(@NonNull RelativeLayout rootLayout,
                                @NonNull ImageView imageView,
                                @NonNull TextView firstTextView,
                                @NonNull TextView secondTextView) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogAuthorWordsAwardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAuthorWordsAwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Inflation always passes false for attachToRoot. The optional attach happens next, so
        // bind receives the layout root and not the parent.
        View root = inflater.inflate(R.layout.dialog_author_words_award, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAuthorWordsAwardBinding bind(@NonNull View rootView) {
        int id;
        // Trace for a layout lacking firstTextView: the image check passes and id is set to
        // firstTextView's id. The check then breaks, and the secondTextView lookup never runs.
        missingId: {
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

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
            // Every field is non-null at this point, matching the NonNull annotations on the
            // fields and constructor parameters.
            return new DialogAuthorWordsAwardBinding((RelativeLayout) rootView, imageView, firstTextView, secondTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
