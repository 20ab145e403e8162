package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;

/**
 * ConstraintLayout root with one RecyclerView and a nested toolbar binding.
 */
public final class ConstraintRecyclerStubBinding implements d.d0.a {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CompatToolbarBinding includedBinding;

    public ConstraintRecyclerStubBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView, @NonNull CompatToolbarBinding includedBinding) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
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
