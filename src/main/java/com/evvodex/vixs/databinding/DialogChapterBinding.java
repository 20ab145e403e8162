/*
 * Holds the views of the dialog_chapter layout: a RelativeLayout root, a ChapterListView from the
 * app's widget package, an ImageView and a TextView. inflate builds the tree and calls bind. bind
 * resolves the three children in the order chapterListView, imageView, textView and throws with
 * the name of the first missing id. No listeners or data are set here.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evvodex.vixs.widget.ChapterListView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class DialogChapterBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * A custom view class. bind's assignment casts the found view to ChapterListView, so the
     * layout must declare this class or a subclass for the id.
     */
    @NonNull
    public final ChapterListView chapterListView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;

    public DialogChapterBinding(@NonNull RelativeLayout rootLayout,
                          @NonNull ChapterListView chapterListView,
                          @NonNull ImageView imageView,
                          @NonNull TextView textView) {
        this.rootLayout = rootLayout;
        this.chapterListView = chapterListView;
        this.imageView = imageView;
        this.textView = textView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogChapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Inflated unattached, so bind receives the layout root. With attachToParent true, the
        // root is then appended to parent.
        View root = inflater.inflate(R.layout.dialog_chapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChapterBinding bind(@NonNull View rootView) {
        int id;
        // If chapterListView is absent, the very first check breaks and neither imageView nor
        // textView is searched. id still holds the chapterListView id for the message.
        missingId: {
            id = R.id.chapterListView;
            ChapterListView chapterListView = ViewBindings.findChildViewById(rootView, id);
            if (chapterListView == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }
            return new DialogChapterBinding((RelativeLayout) rootView, chapterListView, imageView, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
