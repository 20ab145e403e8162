package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;

/**
 * ConstraintLayout root with one image and three TextViews.
 */
public final class ConstraintRelativeTextBinding implements d.d0.a {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;

    /**
     * The RelativeLayout in third position has no field. The three TextViews map by name, so keep
     * their order.
     */
    public ConstraintRelativeTextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView, @NonNull RelativeLayout relativeLayout, @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }

    /**
     * Returns the root as given.
     */
    @Override
    @NonNull
    public View b() {
        return rootView;
    }
}
