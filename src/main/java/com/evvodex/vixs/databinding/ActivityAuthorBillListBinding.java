/*
 * Holds typed references to the activity_author_bill_list layout: a text input, a relative
 * container, a refreshable list and the included toolbar. Both inflate overloads inflate the
 * layout and pass the root to bind. bind searches the four children in field order and wraps the
 * toolbar include in ToolBarLayoutBinding. It returns the instance only when all four are found;
 * otherwise it throws NullPointerException naming the first one missing.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evvodex.vixs.widget.RefreshRecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class ActivityAuthorBillListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText editText;

    @NonNull
    public final RelativeLayout relativeLayout;

    /**
     * This is the project's RefreshRecyclerView widget, so the lookup only succeeds if the layout
     * declares that exact class or a subclass.
     */
    @NonNull
    public final RefreshRecyclerView refreshRecyclerView;

    /**
     * This nested binding lets toolbar children be reached without separate lookups.
     */
    @NonNull
    public final ToolBarLayoutBinding toolBarLayout;

    public ActivityAuthorBillListBinding(@NonNull LinearLayout rootView, @NonNull EditText editText, @NonNull RelativeLayout relativeLayout, @NonNull RefreshRecyclerView refreshRecyclerView, @NonNull ToolBarLayoutBinding toolBarLayout) {
        this.rootView = rootView;
        this.editText = editText;
        this.relativeLayout = relativeLayout;
        this.refreshRecyclerView = refreshRecyclerView;
        this.toolBarLayout = toolBarLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityAuthorBillListBinding inflate(@NonNull LayoutInflater inflater) {
        // This shorthand gives no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAuthorBillListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_author_bill_list, parent, false);
        // Attaching is done here, so attachToParent true needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAuthorBillListBinding bind(@NonNull View rootView) {
        int id;
        // Four lookups run in order editText, relativeLayout, refreshRecyclerView, toolBarLayout;
        // id always holds the one being tried. For example, if refreshRecyclerView is absent, the
        // break happens on the third lookup, toolBarLayout is never searched and the message names
        // refreshRecyclerView.
        missingId: {
            id = R.id.editText;
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.relativeLayout;
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout == null) {
                break missingId;
            }

            id = R.id.refreshRecyclerView;
            RefreshRecyclerView refreshRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (refreshRecyclerView == null) {
                break missingId;
            }

            id = R.id.toolBarLayout;
            View toolBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolBarLayout == null) {
                break missingId;
            }
            // The include is only bound after the three direct children succeed, so its own
            // missing-child error can only appear once they exist.
            ToolBarLayoutBinding binding_toolBarLayout = ToolBarLayoutBinding.bind(toolBarLayout);
            return new ActivityAuthorBillListBinding((LinearLayout) rootView, editText, relativeLayout, refreshRecyclerView, binding_toolBarLayout);
        }
        // The resource name, not the raw integer, is put into the message to make the failing view
        // identifiable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
