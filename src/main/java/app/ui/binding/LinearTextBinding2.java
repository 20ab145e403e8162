package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Holds a linear-layout root with a name text view and a value text view.
 */
@SuppressWarnings("all")
public final class LinearTextBinding2 implements d.d0.a {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView value;

    /**
     * name and value share a type, so the compiler cannot catch them passed in reverse.
     */
    public LinearTextBinding2(
            @NonNull LinearLayout rootView,
            @NonNull TextView name,
            @NonNull TextView value
    ) {
        this.rootView = rootView;
        this.name = name;
        this.value = value;
    }

    @Override
    @NonNull
    public View b() {
        return rootView;
    }

}
