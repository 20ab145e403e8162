package com.evvodex.vixs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewToastBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView messageText;

    public ViewToastBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
            @NonNull TextView messageText) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewToastBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root's layout attributes become no LayoutParams.
        View root = inflater.inflate(2131493549, null, false);
        // Children are required in order: a missing cardView throws before messageText is looked
        // up.
        int id = 2131296970;
        CardView cardView = (CardView) ViewBindings.a(id, root);
        if (cardView == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // id is reused so that a failure here names this second view, not cardView.
        id = 2131298883;
        TextView messageText = (TextView) ViewBindings.a(id, root);
        if (messageText == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Throws ClassCastException if the inflated root is not a LinearLayout.
        return new ViewToastBinding((LinearLayout) root, cardView, messageText);
    }
}
