/*
 * Binds the dialog_yellow_tip layout, a LinearLayout root with a required content text view and
 * title text view; bind throws if either is missing. Two plain View fields are filled in the
 * constructor by findViewById on the root under separate ids. They are not aliases of tvContent
 * and tvTitle, and bind does not check them.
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

public final class DialogYellowTipBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;


    /**
     * Looked up by R.id.tipDescText; null if the inflated tree has no view with that id.
     */
    @NonNull
    public final View tipDescText;

    @NonNull
    public final View tipTitleText;
    /**
     * Content comes before title in the parameters, as bind passes them. Both are TextView, so the
     * compiler does not check the order.
     */
    public DialogYellowTipBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView tvContent,
            @NonNull TextView tvTitle
    ) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.tipDescText = rootView.findViewById(R.id.tipDescText);
        this.tipTitleText = rootView.findViewById(R.id.tipTitleText);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogYellowTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogYellowTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_yellow_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogYellowTipBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // With both required views missing, the message names tvContent, since it is searched
            // first.
            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            return new DialogYellowTipBinding((LinearLayout) rootView, tvContent, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
