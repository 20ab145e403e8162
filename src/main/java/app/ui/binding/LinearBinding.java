package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

/**
 * Holds a linear-layout root; b() returns it unchanged.
 */
@SuppressWarnings("all")
public final class LinearBinding implements d.d0.a {
    @NonNull
    public final LinearLayout rootView;

    public LinearBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout layoutView,
            @NonNull LinearLayout secondView,
            @NonNull LinearLayout thirdView
    ) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View b() {
        return rootView;
    }

}
