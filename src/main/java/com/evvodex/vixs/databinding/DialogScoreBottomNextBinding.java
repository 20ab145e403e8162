/*
 * Binds the dialog_score_bottom_next layout, exposing its LinearLayout root and one required text
 * view. It is used directly through inflate and by DialogScore2Binding on an included view. In
 * both cases bind throws if tvNext is not found below the root.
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

public final class DialogScoreBottomNextBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvNext;

    public DialogScoreBottomNextBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView tvNext
    ) {
        this.rootView = rootView;
        this.tvNext = tvNext;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogScoreBottomNextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogScoreBottomNextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_score_bottom_next, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogScoreBottomNextBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // findChildViewById looks only below rootView, so a root that itself carried this id
            // would not count.
            id = R.id.tvNext;
            TextView tvNext = ViewBindings.findChildViewById(rootView, id);
            if (tvNext == null) {
                break missingId;
            }
            // The cast needs a LinearLayout root; any other root type throws ClassCastException.
            return new DialogScoreBottomNextBinding((LinearLayout) rootView, tvNext);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
