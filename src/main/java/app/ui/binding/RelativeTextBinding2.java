package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Holds a relative-layout root and its title text view, both fixed at construction.
 */
@SuppressWarnings("all")
public final class RelativeTextBinding2 implements d.d0.a {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView title;

    public RelativeTextBinding2(
            @NonNull RelativeLayout rootView,
            @NonNull TextView title
    ) {
        this.rootView = rootView;
        this.title = title;
    }

    /**
     * Returns the root layout passed to the constructor.
     */
    @Override
    @NonNull
    public View b() {
        return rootView;
    }

}
