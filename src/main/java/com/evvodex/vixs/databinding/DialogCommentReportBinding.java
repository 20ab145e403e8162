/*
 * Gives access to the dialog_comment_report layout's LinearLayout root, a TextView, an ImageView,
 * a MyEditText from the common widget package and a RecyclerView. The inflate overloads create the
 * tree and call bind. bind resolves the four children in declaration order and throws a
 * NullPointerException naming the first missing one. The binding only stores references.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.widget.MyEditText;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class DialogCommentReportBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView textView;
    @NonNull
    public final ImageView imageView;
    /**
     * Declared as MyEditText rather than EditText, so the view with the editText id must be that
     * class or a subclass, or bind fails on the cast.
     */
    @NonNull
    public final MyEditText editText;
    @NonNull
    public final RecyclerView recyclerView;

    public DialogCommentReportBinding(@NonNull LinearLayout rootLayout,
                                  @NonNull TextView textView,
                                  @NonNull ImageView imageView,
                                  @NonNull MyEditText editText,
                                  @NonNull RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.textView = textView;
        this.imageView = imageView;
        this.editText = editText;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogCommentReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes are not applied as layout
        // params until the view is placed in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCommentReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Always inflated unattached, so the returned view is the layout root; bind's LinearLayout
        // cast depends on that.
        View root = inflater.inflate(R.layout.dialog_comment_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCommentReportBinding bind(@NonNull View rootView) {
        int id;
        // Trace for a layout missing editText: textView and imageView pass and id becomes the
        // editText id. The null check then breaks, and recyclerView is never looked up.
        missingId: {
            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.editText;
            MyEditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            return new DialogCommentReportBinding((LinearLayout) rootView, textView, imageView, editText, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
