package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import com.evvodex.common.widget.MyEditText;

/**
 * RelativeLayout root with two MyEditText inputs in a ScrollView, an image, a plain View and a
 * nested toolbar binding.
 */
public final class RelativeEditScrollBinding implements d.d0.a {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final MyEditText editText1;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final MyEditText editText2;
    @NonNull
    public final View view;
    @NonNull
    public final CompatToolbarBinding includedBinding;

    /**
     * editText1 and editText2 share a type, so swapping them compiles without error. Keep the
     * positional order, since each argument maps to the field of the same name.
     */
    public RelativeEditScrollBinding(@NonNull RelativeLayout rootView, @NonNull MyEditText editText1, @NonNull ImageView imageView, @NonNull ScrollView scrollView, @NonNull MyEditText editText2, @NonNull View view, @NonNull CompatToolbarBinding includedBinding) {
        this.rootView = rootView;
        this.editText1 = editText1;
        this.imageView = imageView;
        this.scrollView = scrollView;
        this.editText2 = editText2;
        this.view = view;
        this.includedBinding = includedBinding;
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
