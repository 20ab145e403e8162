package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * LinearLayout root with a button, an inner LinearLayout and a TextView.
 */
public final class LinearButtonBinding implements d.d0.a {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final Button button;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final TextView textView;

    /**
     * Field textView takes the fifth argument, textView1. The fourth argument, named textView, has
     * no field.
     */
    public LinearButtonBinding(@NonNull LinearLayout rootView, @NonNull Button button, @NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView1) {
        this.rootView = rootView;
        this.button = button;
        this.linearLayout = linearLayout;
        this.textView = textView1;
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
