/*
 * Binds the activity_classify layout, keeping only its included toolbar as a ToolBarLayoutBinding
 * under a LinearLayout root. inflate creates the tree and calls bind. bind throws a
 * NullPointerException naming the toolbar id when that child is absent.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class ActivityClassifyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * This is the nested binding for the included toolbar rather than the view itself.
     */
    @NonNull
    public final ToolBarLayoutBinding toolbar;

    public ActivityClassifyBinding(@NonNull LinearLayout rootView,
            @NonNull ToolBarLayoutBinding toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityClassifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The parent only lends layout params. attachToParent true requires a non-null parent for
        // addView.
        View root = inflater.inflate(R.layout.activity_classify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityClassifyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            ToolBarLayoutBinding binding_toolbar = ToolBarLayoutBinding.bind(toolbar);
            // The cast needs a LinearLayout root.
            return new ActivityClassifyBinding((LinearLayout) rootView, binding_toolbar);
        }
        // Only R.id.toolbar is checked, so any failure message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
