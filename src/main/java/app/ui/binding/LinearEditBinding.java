package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.evvodex.common.widget.MyEditText;

/**
 * Minimal binding: a LinearLayout root, one MyEditText and a nested toolbar binding.
 */
public final class LinearEditBinding implements d.d0.a {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final MyEditText editText;
    @NonNull
    public final CompatToolbarBinding includedBinding;

    public LinearEditBinding(@NonNull LinearLayout rootView, @NonNull MyEditText editText, @NonNull CompatToolbarBinding includedBinding) {
        this.rootView = rootView;
        this.editText = editText;
        this.includedBinding = includedBinding;
    }

    /**
     * Returns the LinearLayout root.
     */
    @Override
    @NonNull
    public View b() {
        return rootView;
    }
}
