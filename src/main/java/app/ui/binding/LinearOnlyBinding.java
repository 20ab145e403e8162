package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

/**
 * Holds only a LinearLayout root.
 */
public final class LinearOnlyBinding implements d.d0.a {
    @NonNull
    public final LinearLayout rootView;

    public LinearOnlyBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    /**
     * Returns that root.
     */
    @Override
    @NonNull
    public View b() {
        return rootView;
    }
}
