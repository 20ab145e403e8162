package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evvodex.common.widget.MyEditText;

/**
 * Binds an edit screen with a text field, clear and confirm controls, a counter, a line, a hint
 * and a nested toolbar binding.
 */
@SuppressWarnings("all")
public final class EditConstraintBinding implements d.d0.a {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MyEditText editText;

    @NonNull
    public final ImageView clearView;

    @NonNull
    public final TextView confirmView;

    @NonNull
    public final TextView countView;

    @NonNull
    public final View lineView;

    @NonNull
    public final TextView hintView;

    @NonNull
    public final CompatToolbarBinding toolbarBinding;

    /**
     * Parameter order differs from field order: countView precedes clearView, and confirmView
     * follows hintView; a swapped TextView still compiles.
     */
    public EditConstraintBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MyEditText editText,
            @NonNull TextView countView,
            @NonNull ImageView clearView,
            @NonNull View lineView,
            @NonNull TextView hintView,
            @NonNull TextView confirmView,
            @NonNull CompatToolbarBinding toolbarBinding
    ) {
        this.rootView = rootView;
        this.editText = editText;
        this.clearView = clearView;
        this.confirmView = confirmView;
        this.countView = countView;
        this.lineView = lineView;
        this.hintView = hintView;
        this.toolbarBinding = toolbarBinding;
    }

    @Override
    @NonNull
    public View b() {
        return rootView;
    }

}
