/*
 * Binds the dialog_sign layout under a ConstraintLayout root. bind requires a title text view and
 * a RecyclerView and throws if either is missing. The constructor then fills two extra fields with
 * findViewById on the root under their own ids, and bind does not require these two.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class DialogSignBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvSign;

    @NonNull
    public final TextView tvTitle;


    /**
     * Filled by findViewById with R.id.signList, a different id from rvSign's, so this is a
     * separate lookup. It is null when no view has that id. A view under that id that is not a
     * RecyclerView makes the constructor throw ClassCastException.
     */
    @NonNull
    public final RecyclerView signList;

    @NonNull
    public final View signTitleText;
    public DialogSignBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView tvTitle,
            @NonNull RecyclerView rvSign
    ) {
        this.rootView = rootView;
        this.rvSign = rvSign;
        this.tvTitle = tvTitle;
        // findViewById here can match the root too, while bind's findChildViewById only matches
        // descendants.
        this.signList = rootView.findViewById(R.id.signList);
        this.signTitleText = rootView.findViewById(R.id.signTitleText);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_sign, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSignBinding bind(@NonNull View rootView) {
        int id;
        // Checks go tvTitle, then rvSign; id keeps the one being searched for the error below.
        missingId: {
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.rvSign;
            RecyclerView rvSign = ViewBindings.findChildViewById(rootView, id);
            if (rvSign == null) {
                break missingId;
            }
            // Arguments follow the constructor's order, with tvTitle before rvSign.
            return new DialogSignBinding((ConstraintLayout) rootView, tvTitle, rvSign);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
