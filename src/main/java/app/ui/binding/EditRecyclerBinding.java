/*
 * Binds edit_recycler, a LinearLayout screen with a Button, a MyEditText, a RecyclerView, a
 * NestedScrollView, a toolbar include and a few more views. bind checks eight ids in order,
 * binding the toolbar include with CompatToolbarBinding.bind as soon as it is found, and throws
 * NullPointerException naming the first missing id. The NestedScrollView has to exist, but no
 * field keeps it.
 */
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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class EditRecyclerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final Button button;
    /**
     * The MyEditText found by id editText.
     */
    @NonNull
    public final MyEditText editText;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Toolbar include binding built from the includedBinding view.
     */
    @NonNull
    public final CompatToolbarBinding includedBinding;
    @NonNull
    public final TextView textView;
    @NonNull
    public final ImageView imageView;
    /**
     * A LinearLayout descendant with id linearLayout, separate from rootView because the lookup
     * never matches the root itself.
     */
    @NonNull
    public final LinearLayout linearLayout;

    /**
     * Parameters follow bind's lookup order, including the NestedScrollView, which has no matching
     * field.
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

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static EditRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate with no parent LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Returns the layout's own root because attachToRoot is false; attaching, when requested,
        // is done by addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.edit_recycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditRecyclerBinding bind(@NonNull View rootView) {
        int id;
        // Each id is recorded before its lookup, so a null result breaks out carrying the missing
        // id.
        missingId: {
            id = R.id.button;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.editText;
            MyEditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.includedBinding;
            View includedBinding = ViewBindings.findChildViewById(rootView, id);
            if (includedBinding == null) {
                break missingId;
            }
            // Bound before textView is looked up, so any failure inside the toolbar include is
            // reported before this layout's later views are checked.
            CompatToolbarBinding binding_includedBinding = CompatToolbarBinding.bind(includedBinding);

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new EditRecyclerBinding((LinearLayout) rootView, button, editText, recyclerView, nestedScrollView, binding_includedBinding, textView, imageView, linearLayout);
        }
        // Example: with the button present but editText absent, the message ends in id/editText.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
