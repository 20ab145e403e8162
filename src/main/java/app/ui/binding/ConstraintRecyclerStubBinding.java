/*
 * Binds constraint_recycler_stub, whose ConstraintLayout root holds a RecyclerView with id
 * recyclerView and an include with id includedBinding. The shape and lookup order match
 * ConstraintRecyclerBinding; only the layout resource inflated differs. The include is wrapped by
 * CompatToolbarBinding.bind, and a missing id throws NullPointerException naming it.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class ConstraintRecyclerStubBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Toolbar include binding built in bind from the includedBinding view.
     */
    @NonNull
    public final CompatToolbarBinding includedBinding;

    public ConstraintRecyclerStubBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView, @NonNull CompatToolbarBinding includedBinding) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.includedBinding = includedBinding;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ConstraintRecyclerStubBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConstraintRecyclerStubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater fit LayoutParams to parent
        // while still returning the layout's root; the manual addView follows only when asked and
        // throws NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.constraint_recycler_stub, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConstraintRecyclerStubBinding bind(@NonNull View rootView) {
        int id;
        // Lookups stop at the first null, and id then names that view for the message below.
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.includedBinding;
            View includedBinding = ViewBindings.findChildViewById(rootView, id);
            if (includedBinding == null) {
                break missingId;
            }
            // Runs only after both required views are found, so a toolbar include problem surfaces
            // after this layout's own checks.
            CompatToolbarBinding binding_includedBinding = CompatToolbarBinding.bind(includedBinding);
            return new ConstraintRecyclerStubBinding((ConstraintLayout) rootView, recyclerView, binding_includedBinding);
        }
        // The name comes back in package:type/entry form, so the message names the id as the
        // layout declares it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
