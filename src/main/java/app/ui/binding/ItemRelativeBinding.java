/*
 * Inflates or wraps the item_relative tree, requiring a child with id refreshLayout that is bound
 * through RefreshListBinding. There are two paths. The three-argument inflate does its own lookup
 * after optional attaching, while bind does the lookup for an existing view. The one-argument
 * inflate goes through the three-argument one. Both paths throw NullPointerException naming
 * refreshLayout when it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.view.binding.RefreshListBinding;

import com.evvodex.vixs.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("all")
public final class ItemRelativeBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;


    /**
     * Keeps the RelativeLayout root for getRoot; callers pass the nested refresh binding built by
     * either path.
     */
    public ItemRelativeBinding(
            @NonNull RelativeLayout rootView,
            @NonNull RefreshListBinding refreshLayout
    ) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Unlike the other bindings here, this overload does not call bind. It attaches first when
     * asked and then searches with root.findViewById. With attachToParent true, a missing child
     * therefore throws after the view has already been added to parent.
     */
    @NonNull
    public static ItemRelativeBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        int id;
        View root = inflater.inflate(R.layout.item_relative, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        missingId:
        {
            id = R.id.refreshLayout;
            View refreshLayout = root.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            RefreshListBinding binding = RefreshListBinding.bind(refreshLayout);
            return new ItemRelativeBinding((RelativeLayout) root, binding);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemRelativeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Used for views inflated elsewhere. It searches with ViewBindings.findChildViewById, binds
     * the found view through RefreshListBinding and only then casts the root to RelativeLayout.
     */
    @NonNull
    public static ItemRelativeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.refreshLayout;
            View refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }
            RefreshListBinding binding_refreshLayout = RefreshListBinding.bind(refreshLayout);
            return new ItemRelativeBinding((RelativeLayout) rootView, binding_refreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
