/*
 * Binds the dialog_share layout, which must have a LinearLayout root. bind requires a title text
 * view and an included share section, which it wraps in IncludeShareLayoutBinding. The constructor
 * adds one more field by searching the root with findViewById, outside bind's required checks.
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

public final class DialogShareBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final IncludeShareLayoutBinding include;

    @NonNull
    public final TextView tvTitle;


    /**
     * Filled by findViewById, which returns null when no view carries R.id.shareTitleText. Unlike
     * tvTitle, its absence does not stop binding.
     */
    @NonNull
    public final View shareTitleText;
    public DialogShareBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView tvTitle,
            @NonNull IncludeShareLayoutBinding include
    ) {
        this.rootView = rootView;
        this.include = include;
        this.tvTitle = tvTitle;
        // Needs only rootView, which already holds the full inflated tree when the constructor
        // runs.
        this.shareTitleText = rootView.findViewById(R.id.shareTitleText);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShareBinding bind(@NonNull View rootView) {
        int id;
        // tvTitle is checked before include, so with both absent the message names tvTitle.
        missingId: {
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.include;
            View include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                break missingId;
            }
            // The included view is bound only after it is found; the break above means
            // IncludeShareLayoutBinding.bind is never handed a null.
            IncludeShareLayoutBinding binding_include = IncludeShareLayoutBinding.bind(include);
            return new DialogShareBinding((LinearLayout) rootView, tvTitle, binding_include);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
