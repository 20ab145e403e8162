/*
 * Binds the dialog_category_select layout, holding its RelativeLayout root and a RecyclerView.
 * bind resolves that single child by id and either returns the binding or throws a
 * NullPointerException naming the id.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class DialogCategorySelectBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * The only child reference. bind fails if no view with the recyclerView id exists under the
     * root.
     */
    @NonNull
    public final RecyclerView recyclerView;

    public DialogCategorySelectBinding(@NonNull RelativeLayout rootLayout,
                        @NonNull RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogCategorySelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to calling the three-argument overload with a null parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCategorySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // A non-null parent is used only to create fitting layout params. Attaching is the
        // separate addView step, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_category_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCategorySelectBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // The root is cast to RelativeLayout only after the child check, so a wrong root type
            // is reported only when the child was found.
            return new DialogCategorySelectBinding((RelativeLayout) rootView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
