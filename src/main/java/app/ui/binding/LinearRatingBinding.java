package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.evvodex.vixs.widget.RatingBar;

import androidx.annotation.NonNull;

/**
 * LinearLayout root composed of three nested bindings and a RatingBar.
 */
public final class LinearRatingBinding implements d.d0.a {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final LinearEditTextBinding editTextBinding;
    @NonNull
    public final LinearTextOnlyBinding textOnlyBinding;
    @NonNull
    public final LinearTitleBinding progressBinding;
    @NonNull
    public final RatingBar ratingBar;

    /**
     * progressBinding is typed LinearTitleBinding. Each nested binding must be built before this
     * one, since it is passed in whole.
     */
    public LinearRatingBinding(@NonNull LinearLayout rootView, @NonNull LinearEditTextBinding editTextBinding, @NonNull LinearTextOnlyBinding textOnlyBinding, @NonNull LinearTitleBinding progressBinding, @NonNull RatingBar ratingBar) {
        this.rootView = rootView;
        this.editTextBinding = editTextBinding;
        this.textOnlyBinding = textOnlyBinding;
        this.progressBinding = progressBinding;
        this.ratingBar = ratingBar;
    }

    /**
     * Returns this binding's root, not a nested binding's root.
     */
    @Override
    @NonNull
    public View b() {
        return rootView;
    }
}
