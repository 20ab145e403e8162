package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;

/**
 * ConstraintLayout root exposing one ImageView and one TextView.
 */
public final class ConstraintTextBinding implements d.d0.a {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;

    /**
     * Only the first ImageView and the last TextView are kept. Field textView takes the fifth
     * argument, textView1, not the fourth.
     */
    public ConstraintTextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView, @NonNull ImageView imageView1, @NonNull TextView textView, @NonNull TextView textView1) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textView = textView1;
    }

    /**
     * Returns the same root on every call.
     */
    @Override
    @NonNull
    public View b() {
        return rootView;
    }
}
