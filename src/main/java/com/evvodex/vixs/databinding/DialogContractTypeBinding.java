/*
 * Binds the dialog_contract_type layout: a LinearLayout root with two LinearLayout and ImageView
 * pairs, labelled first and second. bind resolves firstLayout, firstImageView, secondLayout and
 * secondImageView in that order. It builds the binding only when all four are present; otherwise
 * the first missing id is named in a NullPointerException.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class DialogContractTypeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * First of two containers of the same type. Only the firstLayout and secondLayout ids tell
     * them apart, so the fields follow the ids rather than on-screen position.
     */
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final ImageView firstImageView;
    @NonNull
    public final LinearLayout secondLayout;
    /**
     * Paired by name with secondLayout. bind does not check that it sits inside that layout, only
     * that the id exists under the root.
     */
    @NonNull
    public final ImageView secondImageView;

    public DialogContractTypeBinding(@NonNull LinearLayout rootLayout,
                               @NonNull LinearLayout firstLayout,
                               @NonNull ImageView firstImageView,
                               @NonNull LinearLayout secondLayout,
                               @NonNull ImageView secondImageView) {
        this.rootLayout = rootLayout;
        this.firstLayout = firstLayout;
        this.firstImageView = firstImageView;
        this.secondLayout = secondLayout;
        this.secondImageView = secondImageView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogContractTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogContractTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Inflated with attachToRoot false. If attachToParent is set, addView then appends the
        // root to parent.
        View root = inflater.inflate(R.layout.dialog_contract_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogContractTypeBinding bind(@NonNull View rootView) {
        int id;
        // Example with firstLayout and firstImageView present and secondLayout missing: id is the
        // secondLayout id at the break, and secondImageView is skipped.
        missingId: {
            id = R.id.firstLayout;
            LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstLayout == null) {
                break missingId;
            }

            id = R.id.firstImageView;
            ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
            if (firstImageView == null) {
                break missingId;
            }

            id = R.id.secondLayout;
            LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondLayout == null) {
                break missingId;
            }

            id = R.id.secondImageView;
            ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
            if (secondImageView == null) {
                break missingId;
            }
            return new DialogContractTypeBinding((LinearLayout) rootView, firstLayout, firstImageView, secondLayout, secondImageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
