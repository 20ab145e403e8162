/*
 * Binds relative_edit_scroll, a RelativeLayout with two MyEditTexts, an ImageView, a ScrollView, a
 * plain View and a toolbar include. bind checks editText1, imageView, scrollView, editText2,
 * lineView and includedBinding in order, binds the include with CompatToolbarBinding.bind, and
 * throws NullPointerException naming the first missing id. Every view found is kept in a field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import com.evvodex.common.widget.MyEditText;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class RelativeEditScrollBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    /**
     * Holds editText1; editText2 holds editText2.
     */
    @NonNull
    public final MyEditText editText1;
    @NonNull
    public final ImageView imageView;
    /**
     * Holds the ScrollView with id scrollView.
     */
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final MyEditText editText2;
    /**
     * Holds the plain View with id lineView.
     */
    @NonNull
    public final View view;
    /**
     * Toolbar include binding built in bind.
     */
    @NonNull
    public final CompatToolbarBinding includedBinding;

    /**
     * Parameters match both the field order and bind's lookup order.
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

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RelativeEditScrollBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RelativeEditScrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // attachToRoot false returns the RelativeLayout root; it is added to parent only on
        // request, and parent must then be non-null.
        View root = inflater.inflate(R.layout.relative_edit_scroll, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RelativeEditScrollBinding bind(@NonNull View rootView) {
        int id;
        // Each id is recorded before its lookup, so a break reports the first view that was
        // absent.
        missingId: {
            id = R.id.editText1;
            MyEditText editText1 = ViewBindings.findChildViewById(rootView, id);
            if (editText1 == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.editText2;
            MyEditText editText2 = ViewBindings.findChildViewById(rootView, id);
            if (editText2 == null) {
                break missingId;
            }

            // Typed as plain View, so any view type with id lineView passes.
            id = R.id.lineView;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.includedBinding;
            View includedBinding = ViewBindings.findChildViewById(rootView, id);
            if (includedBinding == null) {
                break missingId;
            }
            // The include is bound last, after all direct views are found.
            CompatToolbarBinding binding_includedBinding = CompatToolbarBinding.bind(includedBinding);
            // ClassCastException if the root is not a RelativeLayout.
            return new RelativeEditScrollBinding((RelativeLayout) rootView, editText1, imageView, scrollView, editText2, view, binding_includedBinding);
        }
        // Example: if scrollView is missing, editText1 and imageView pass and the message ends in
        // id/scrollView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
