/*
 * Binds constraint_recycler_wrap, a ConstraintLayout with a RecyclerView under id recyclerView3
 * and a toolbar include under includedBinding. bind checks those two in order, wraps the include
 * with CompatToolbarBinding.bind, and throws NullPointerException naming the first missing id.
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

public final class ConstraintRecyclerWrapBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Looked up by recyclerView3, not by recyclerView as in the sibling recycler layouts.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CompatToolbarBinding includedBinding;

    public ConstraintRecyclerWrapBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView, @NonNull CompatToolbarBinding includedBinding) {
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
    public static ConstraintRecyclerWrapBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate: no parent, no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConstraintRecyclerWrapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // attachToRoot is false so the returned view is this layout's root, which bind needs;
        // attaching happens afterwards when requested.
        View root = inflater.inflate(R.layout.constraint_recycler_wrap, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConstraintRecyclerWrapBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Example: a layout whose list has id recyclerView rather than recyclerView3 fails
            // here, and the message ends in id/recyclerView3.
            id = R.id.recyclerView3;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.includedBinding;
            View includedBinding = ViewBindings.findChildViewById(rootView, id);
            if (includedBinding == null) {
                break missingId;
            }
            // Nested bind of the toolbar include, run once both ids of this layout are found.
            CompatToolbarBinding binding_includedBinding = CompatToolbarBinding.bind(includedBinding);
            return new ConstraintRecyclerWrapBinding((ConstraintLayout) rootView, recyclerView, binding_includedBinding);
        }
        // getResourceName throws Resources.NotFoundException if id is not a resource known to
        // these Resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
