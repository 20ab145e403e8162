/*
 * Binds constraint_text_image, a ConstraintLayout holding two TextViews, an ImageView and a
 * toolbar include. bind checks textView1, imageView, textView2 and includedBinding in order, wraps
 * the include with CompatToolbarBinding.bind, and hands everything to the constructor. A missing
 * id throws NullPointerException naming it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class ConstraintTextImageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView2;
    /**
     * Toolbar include binding, created in bind from the includedBinding view.
     */
    @NonNull
    public final CompatToolbarBinding includedBinding;

    /**
     * Parameter order matches both the field order and bind's lookup order.
     */
    public ConstraintTextImageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView1, @NonNull ImageView imageView, @NonNull TextView textView2, @NonNull CompatToolbarBinding includedBinding) {
        this.rootView = rootView;
        this.textView1 = textView1;
        this.imageView = imageView;
        this.textView2 = textView2;
        this.includedBinding = includedBinding;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ConstraintTextImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConstraintTextImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Inflates with attachToRoot false so the layout root is returned to bind; attaching
        // follows only on request and needs parent to be non-null.
        View root = inflater.inflate(R.layout.constraint_text_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConstraintTextImageBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup, so whichever lookup first returns null is the one the
        // message reports.
        missingId: {
            id = R.id.textView1;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.includedBinding;
            View includedBinding = ViewBindings.findChildViewById(rootView, id);
            if (includedBinding == null) {
                break missingId;
            }
            // The toolbar include is bound last, after all direct views are found.
            CompatToolbarBinding binding_includedBinding = CompatToolbarBinding.bind(includedBinding);
            // Requires a ConstraintLayout root; otherwise ClassCastException.
            return new ConstraintTextImageBinding((ConstraintLayout) rootView, textView1, imageView, textView2, binding_includedBinding);
        }
        // Produces a package:type/entry name, for example one ending in id/imageView when that
        // view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
