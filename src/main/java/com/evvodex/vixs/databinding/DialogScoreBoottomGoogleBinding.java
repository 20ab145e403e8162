/*
 * Binds the dialog_score_boottom_google layout, a LinearLayout root with one required text view.
 * bind is called after inflate here and also by DialogScore2Binding on one of its included views.
 * In both cases it throws if tvGoogle is absent.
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

public final class DialogScoreBoottomGoogleBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvGoogle;

    public DialogScoreBoottomGoogleBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView tvGoogle
    ) {
        this.rootView = rootView;
        this.tvGoogle = tvGoogle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogScoreBoottomGoogleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogScoreBoottomGoogleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // attachToParent true with a null parent fails at addView, since the add happens after
        // inflating.
        View root = inflater.inflate(R.layout.dialog_score_boottom_google, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogScoreBoottomGoogleBinding bind(@NonNull View rootView) {
        int id;
        // With a single required child, the only name the error can carry is tvGoogle's.
        missingId: {
            id = R.id.tvGoogle;
            TextView tvGoogle = ViewBindings.findChildViewById(rootView, id);
            if (tvGoogle == null) {
                break missingId;
            }
            // The cast assumes the given root is a LinearLayout; other roots throw
            // ClassCastException.
            return new DialogScoreBoottomGoogleBinding((LinearLayout) rootView, tvGoogle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
