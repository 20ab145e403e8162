/*
 * Binds linear_only, a layout whose LinearLayout root is the only view kept; bind does no id
 * lookups, so it cannot throw the missing-view NullPointerException the sibling bindings use.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.evvodex.vixs.R;

public final class LinearOnlyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public LinearOnlyBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LinearOnlyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinearOnlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // attachToRoot false returns the layout root; attaching follows on request and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.linear_only, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LinearOnlyBinding bind(@NonNull View rootView) {
        // The only check is this cast: a root of another type throws ClassCastException.
        // LinearListBinding relies on it for its addRackView view.
        return new LinearOnlyBinding((LinearLayout) rootView);
    }
}
