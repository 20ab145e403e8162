package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;

/**
 * Keeps a ConstraintLayout root, its RecyclerView and the nested toolbar binding. All fields are
 * final and are set once, in the constructor.
 */
public final class ConstraintRecyclerBinding implements d.d0.a {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CompatToolbarBinding includedBinding;

    public ConstraintRecyclerBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView, @NonNull CompatToolbarBinding includedBinding) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.includedBinding = includedBinding;
    }

    /**
     * Returns the root passed to the constructor. It is the same instance on every call because
     * rootView is final.
     */
    @Override
    @NonNull
    public View b() {
        return rootView;
    }
}
