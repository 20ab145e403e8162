package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import app.view.binding.RefreshListBinding;

import androidx.annotation.NonNull;

/**
 * RelativeLayout root that keeps only the root and the nested toolbar binding.
 */
public final class RelativeStubBinding implements d.d0.a {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final CompatToolbarBinding includedBinding;

    /**
     * The three nested bindings in positions two to four are required but no field keeps them.
     */
    public RelativeStubBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLinearBinding2 layoutHolder, @NonNull RefreshListBinding refreshListBinding, @NonNull LinearStubBinding tabLayout, @NonNull CompatToolbarBinding includedBinding) {
        this.rootView = rootView;
        this.includedBinding = includedBinding;
    }

    /**
     * Returns the root given at construction.
     */
    @Override
    @NonNull
    public View b() {
        return rootView;
    }
}
