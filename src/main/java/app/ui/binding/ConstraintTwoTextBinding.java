package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;

/**
 * ConstraintLayout root exposing two of its three TextViews.
 */
public final class ConstraintTwoTextBinding implements d.d0.a {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;

    /**
     * The ImageView and the fourth argument, named textView, have no field. textView2 is the fifth
     * argument.
     */
    public ConstraintTwoTextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView, @NonNull TextView textView1, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = rootView;
        this.textView1 = textView1;
        this.textView2 = textView2;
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
