package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

/**
 * Holds a linear-layout root; b() returns it unchanged.
 */
@SuppressWarnings("all")
public final class ButtonLayoutBinding implements d.d0.a {
    @NonNull
    public final LinearLayout rootView;

    public ButtonLayoutBinding(
            @NonNull LinearLayout rootView,
            @NonNull Button button
    ) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View b() {
        return rootView;
    }

}
