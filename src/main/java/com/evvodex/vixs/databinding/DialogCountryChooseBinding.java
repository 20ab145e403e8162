/*
 * Holds the LinearLayout root and the single RecyclerView of the dialog_country_choose layout.
 * Inflation goes through bind, which checks that the recyclerView id exists and otherwise throws a
 * NullPointerException carrying its resource name.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class DialogCountryChooseBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * The one child reference. This class sets neither list content nor a layout manager.
     */
    @NonNull
    public final RecyclerView recyclerView;

    public DialogCountryChooseBinding(@NonNull LinearLayout rootLayout,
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
    public static DialogCountryChooseBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with a null parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCountryChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_country_choose, parent, false);
        // attachToParent true requires a non-null parent, because addView is called on it without
        // a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCountryChooseBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // With one lookup, a failure always reports the recyclerView id. The root is cast only
            // after that lookup succeeds.
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            return new DialogCountryChooseBinding((LinearLayout) rootView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
