package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;

/**
 * LinearLayout root with two TextViews, a list, a plain View and a nested toolbar binding.
 */
public final class LinearRecyclerBinding implements d.d0.a {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CompatToolbarBinding includedBinding;
    @NonNull
    public final View view;
    @NonNull
    public final TextView textView2;

    /**
     * textView1 and textView2 are separated by other arguments. Both are TextView, so a swap
     * compiles silently.
     */
    public LinearRecyclerBinding(@NonNull LinearLayout rootView, @NonNull TextView textView1, @NonNull RecyclerView recyclerView, @NonNull CompatToolbarBinding includedBinding, @NonNull View view, @NonNull TextView textView2) {
        this.rootView = rootView;
        this.textView1 = textView1;
        this.recyclerView = recyclerView;
        this.includedBinding = includedBinding;
        this.view = view;
        this.textView2 = textView2;
    }

    /**
     * Returns the root passed in.
     */
    @Override
    @NonNull
    public View b() {
        return rootView;
    }
}
