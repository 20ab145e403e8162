/*
 * Binds constraint_text, a ConstraintLayout with two ImageViews and two TextViews. bind requires
 * imageView, imageView1, textView and textView1 in that order and throws NullPointerException
 * naming the first one absent. The binding keeps the root, one image and one text.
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

public final class ConstraintTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Holds the view with id imageView.
     */
    @NonNull
    public final ImageView imageView;
    /**
     * Holds the view with id textView1, the constructor's fifth argument, not the one with id
     * textView.
     */
    @NonNull
    public final TextView textView;

    /**
     * Arguments come in bind's lookup order: imageView, imageView1, textView, textView1.
     */
    public ConstraintTextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView, @NonNull ImageView imageView1, @NonNull TextView textView, @NonNull TextView textView1) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textView = textView1;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ConstraintTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConstraintTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // attachToRoot false keeps the layout root as the return value; a requested attach is done
        // by addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.constraint_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConstraintTextBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out with id set to that view, skipping the remaining lookups.
        missingId: {
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.imageView1;
            ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
            if (imageView1 == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.textView1;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }
            // ClassCastException if the root is not a ConstraintLayout.
            return new ConstraintTextBinding((ConstraintLayout) rootView, imageView, imageView1, textView, textView1);
        }
        // Example: a layout with imageView and imageView1 but no textView gives a message ending
        // in id/textView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
