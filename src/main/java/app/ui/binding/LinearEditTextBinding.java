package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * LinearLayout root with a plain EditText and two TextViews.
 */
public final class LinearEditTextBinding implements d.d0.a {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final EditText editText;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;

    /**
     * The inner LinearLayout in third position has no field. The rest map by name.
     */
    public LinearEditTextBinding(@NonNull LinearLayout rootView, @NonNull EditText editText, @NonNull LinearLayout linearLayout, @NonNull TextView textView1, @NonNull TextView textView2) {
        this.rootView = rootView;
        this.editText = editText;
        this.textView1 = textView1;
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
