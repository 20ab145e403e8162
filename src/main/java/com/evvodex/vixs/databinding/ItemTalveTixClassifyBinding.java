/*
 * Wraps only the root view of R.layout.item_talve_tix_classify; both inflate overloads end in
 * bind, which stores the view without looking up any child.
 */
package com.evvodex.vixs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.evvodex.vixs.R;

public final class ItemTalveTixClassifyBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private ItemTalveTixClassifyBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }


    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTalveTixClassifyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes get no parent params and the
        // view comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTalveTixClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The inflater never attaches; addView below does, so attachToParent true requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_talve_tix_classify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTalveTixClassifyBinding bind(@NonNull View rootView) {
        // No ID lookups happen here, so bind cannot throw for a missing child view.
        return new ItemTalveTixClassifyBinding(rootView);
    }
}
