package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;

/**
 * ConstraintLayout root with two TextViews, an image and a nested toolbar binding.
 */
public final class ConstraintTextImageBinding implements d.d0.a {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final CompatToolbarBinding includedBinding;

    /**
     * Every argument maps to the field of the same name. textView1 and textView2 must not be
     * swapped.
     */
    public ConstraintTextImageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView1, @NonNull ImageView imageView, @NonNull TextView textView2, @NonNull CompatToolbarBinding includedBinding) {
        this.rootView = rootView;
        this.textView1 = textView1;
        this.imageView = imageView;
        this.textView2 = textView2;
        this.includedBinding = includedBinding;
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
