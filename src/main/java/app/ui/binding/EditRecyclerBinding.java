package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;

import com.evvodex.common.widget.MyEditText;

/**
 * Binding for a LinearLayout root holding a button, a MyEditText input, a list, a nested toolbar
 * binding and an image-and-text row.
 */
public final class EditRecyclerBinding implements d.d0.a {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final Button button;
    @NonNull
    public final MyEditText editText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CompatToolbarBinding includedBinding;
    @NonNull
    public final TextView textView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout linearLayout;

    /**
     * The NestedScrollView must still be passed in fifth position, although no field keeps it.
     * Every other argument lands in the field of the same name.
     */
    public EditRecyclerBinding(@NonNull LinearLayout rootView, @NonNull Button button, @NonNull MyEditText editText, @NonNull RecyclerView recyclerView, @NonNull NestedScrollView nestedScrollView, @NonNull CompatToolbarBinding includedBinding, @NonNull TextView textView, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout) {
        this.rootView = rootView;
        this.button = button;
        this.editText = editText;
        this.recyclerView = recyclerView;
        this.includedBinding = includedBinding;
        this.textView = textView;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
    }

    /**
     * Returns the LinearLayout root. It is the same object on every call.
     */
    @Override
    @NonNull
    public View b() {
        return rootView;
    }
}
