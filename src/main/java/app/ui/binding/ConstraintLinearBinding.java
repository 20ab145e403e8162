package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;

/**
 * ConstraintLayout root with a LinearLayout, two images and two texts. CollapsingTabBinding holds
 * one of these as its includedBinding.
 */
public final class ConstraintLinearBinding implements d.d0.a {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;

    /**
     * The fourth argument, an inner ConstraintLayout distinct from rootView in the parameter list,
     * has no field. imageView2 is the fifth argument.
     */
    public ConstraintLinearBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout linearLayout, @NonNull ImageView imageView1, @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView2, @NonNull TextView textView1, @NonNull TextView textView2) {
        this.rootView = rootView;
        this.linearLayout = linearLayout;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.textView1 = textView1;
        this.textView2 = textView2;
    }

    /**
     * Returns rootView, not the inner ConstraintLayout argument.
     */
    @Override
    @NonNull
    public View b() {
        return rootView;
    }
}
