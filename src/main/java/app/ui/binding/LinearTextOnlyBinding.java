package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * LinearLayout root holding a single TextView.
 */
public final class LinearTextOnlyBinding implements d.d0.a {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView textView;

    public LinearTextOnlyBinding(@NonNull LinearLayout rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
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
