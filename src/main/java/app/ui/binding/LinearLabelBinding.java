package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.view.binding.RefreshListBinding;

import androidx.annotation.NonNull;

/**
 * LinearLayout root with a nested RefreshListBinding (labelHolder) and one TextView.
 */
public final class LinearLabelBinding implements d.d0.a {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final RefreshListBinding labelHolder;
    @NonNull
    public final TextView textView;

    public LinearLabelBinding(@NonNull LinearLayout rootView, @NonNull RefreshListBinding labelHolder, @NonNull TextView textView) {
        this.rootView = rootView;
        this.labelHolder = labelHolder;
        this.textView = textView;
    }

    /**
     * Returns this root, not labelHolder's root.
     */
    @Override
    @NonNull
    public View b() {
        return rootView;
    }
}
