package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;

/**
 * ConstraintLayout root with two images and five TextViews.
 */
public final class ConstraintImageTextBinding implements d.d0.a {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;

    /**
     * The LinearLayout in fourth position has no field. The five TextViews share a type and map by
     * name in order, so reordering them compiles but binds the wrong views.
     */
    public ConstraintImageTextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull LinearLayout linearLayout, @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5) {
        this.rootView = rootView;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
    }

    /**
     * Returns rootView exactly as passed to the constructor.
     */
    @Override
    @NonNull
    public View b() {
        return rootView;
    }
}
