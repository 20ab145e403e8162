/*
 * Binds the view_toast layout: a LinearLayout root holding a CardView and a TextView with the id
 * messageText2. The one-argument inflate repeats bind's two lookups inline, while the
 * three-argument inflate routes through bind. Each path checks cardView before messageText2 and
 * throws a NullPointerException with the first missing id's resource name.
 */
package com.evvodex.vixs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.evvodex.vixs.R;

public final class ViewToastBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CardView cardView;

    /**
     * Filled from the id messageText2, not messageText.
     */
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
        // Inflated without a parent and never attached.
        View root = inflater.inflate(R.layout.view_toast, null, false);
        int id = R.id.cardView;
        CardView cardView = (CardView) ViewBindings.findChildViewById(root, id);
        if (cardView == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Reuses id, so the message below names messageText2 when this lookup fails.
        id = R.id.messageText2;
        TextView messageText = (TextView) ViewBindings.findChildViewById(root, id);
        if (messageText == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Requires a LinearLayout root.
        return new ViewToastBinding((LinearLayout) root, cardView, messageText);
    }

    @NonNull
    public static ViewToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // attachToParent true requires a non-null parent; otherwise the parent only shapes layout
        // params.
        View root = inflater.inflate(R.layout.view_toast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewToastBinding bind(@NonNull View rootView) {
        // A break leaves id at the lookup that failed; with the card found but the text absent, it
        // is R.id.messageText2.
        int id;
        missingId: {
            id = R.id.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.messageText2;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }
            return new ViewToastBinding((LinearLayout) rootView, cardView, messageText);
        }
        // getResourceName renders the id as package:type/name text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
