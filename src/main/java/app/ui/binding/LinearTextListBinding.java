package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;

/**
 * LinearLayout root with four TextViews around one RecyclerView.
 */
public final class LinearTextListBinding implements d.d0.a {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;

    /**
     * Argument order is not grouped by type: the RecyclerView sits between textView1 and
     * textView2. The four TextViews share a type, so a swapped argument compiles unnoticed.
     */
    public LinearTextListBinding(@NonNull LinearLayout rootView, @NonNull TextView textView1, @NonNull RecyclerView recyclerView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4) {
        this.rootView = rootView;
        this.textView1 = textView1;
        this.recyclerView = recyclerView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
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
