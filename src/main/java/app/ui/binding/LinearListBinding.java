package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * LinearLayout root with a nested LinearOnlyBinding, four inner LinearLayouts and a TextView.
 */
public final class LinearListBinding implements d.d0.a {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final LinearOnlyBinding onlyBinding;
    @NonNull
    public final LinearLayout linearLayout1;
    @NonNull
    public final LinearLayout linearLayout2;
    @NonNull
    public final LinearLayout linearLayout3;
    @NonNull
    public final TextView textView;
    @NonNull
    public final LinearLayout linearLayout4;

    /**
     * The four LinearLayouts share a type and map by name in order. Reordering them compiles but
     * binds the wrong views.
     */
    public LinearListBinding(@NonNull LinearLayout rootView, @NonNull LinearOnlyBinding onlyBinding, @NonNull LinearLayout linearLayout1, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull TextView textView, @NonNull LinearLayout linearLayout4) {
        this.rootView = rootView;
        this.onlyBinding = onlyBinding;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.textView = textView;
        this.linearLayout4 = linearLayout4;
    }

    /**
     * Returns this root, not onlyBinding's root.
     */
    @Override
    @NonNull
    public View b() {
        return rootView;
    }
}
