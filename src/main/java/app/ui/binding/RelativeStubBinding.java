/*
 * Binds relative_stub, a RelativeLayout made of four includes. bind finds each include in turn
 * (layoutHolder, refreshListBinding, tabLayout, includedBinding) and wraps it at once with
 * ConstraintLinearBinding2, RefreshListBinding, LinearStubBinding and CompatToolbarBinding
 * respectively. A missing include id throws NullPointerException naming it; only the root and the
 * toolbar binding are kept.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import app.view.binding.RefreshListBinding;

import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class RelativeStubBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    /**
     * Toolbar include binding from the includedBinding view.
     */
    @NonNull
    public final CompatToolbarBinding includedBinding;

    /**
     * Takes the four nested bindings in bind's order.
     */
    public RelativeStubBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLinearBinding2 layoutHolder, @NonNull RefreshListBinding refreshListBinding, @NonNull LinearStubBinding tabLayout, @NonNull CompatToolbarBinding includedBinding) {
        this.rootView = rootView;
        this.includedBinding = includedBinding;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RelativeStubBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RelativeStubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // attachToRoot false returns the layout root; addView attaches it when asked and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.relative_stub, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RelativeStubBinding bind(@NonNull View rootView) {
        int id;
        // Each id is set before its lookup, so a break reports the first missing include.
        missingId: {
            id = R.id.layoutHolder;
            View layoutHolder = ViewBindings.findChildViewById(rootView, id);
            if (layoutHolder == null) {
                break missingId;
            }
            // The nested bind runs before refreshListBinding is looked up, so any failure it
            // raises comes before this layout's later checks.
            ConstraintLinearBinding2 binding_layoutHolder = ConstraintLinearBinding2.bind(layoutHolder);

            id = R.id.refreshListBinding;
            View refreshListBinding = ViewBindings.findChildViewById(rootView, id);
            if (refreshListBinding == null) {
                break missingId;
            }
            RefreshListBinding binding_refreshListBinding = RefreshListBinding.bind(refreshListBinding);

            // Found by id tabLayout but bound as a LinearStubBinding include, not used as a
            // TabLayout.
            id = R.id.tabLayout;
            View tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }
            LinearStubBinding binding_tabLayout = LinearStubBinding.bind(tabLayout);

            id = R.id.includedBinding;
            View includedBinding = ViewBindings.findChildViewById(rootView, id);
            if (includedBinding == null) {
                break missingId;
            }
            CompatToolbarBinding binding_includedBinding = CompatToolbarBinding.bind(includedBinding);
            // ClassCastException if the root is not a RelativeLayout.
            return new RelativeStubBinding((RelativeLayout) rootView, binding_layoutHolder, binding_refreshListBinding, binding_tabLayout, binding_includedBinding);
        }
        // Example: if tabLayout is missing, the first two includes are found and bound, and the
        // message ends in id/tabLayout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
