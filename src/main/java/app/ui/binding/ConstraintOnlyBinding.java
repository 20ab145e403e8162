package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;

/**
 * Keeps only its ConstraintLayout root.
 */
public final class ConstraintOnlyBinding implements d.d0.a {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The ImageView argument has no field.
     */
    public ConstraintOnlyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView) {
        this.rootView = rootView;
    }

    /**
     * Returns the root.
     */
    @Override
    @NonNull
    public View b() {
        return rootView;
    }
}
