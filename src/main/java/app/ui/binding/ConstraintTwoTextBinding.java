/*
 * Binds constraint_two_text, a ConstraintLayout with one ImageView and three TextViews. bind
 * requires imageView, textView1, textView and textView2 in that order and throws
 * NullPointerException for the first one absent. The binding keeps the root plus the textView1 and
 * textView2 views.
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

public final class ConstraintTwoTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Holds the view with id textView1; textView2 holds the id textView2.
     */
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;

    /**
     * Arguments follow bind's lookup order, in which the textView view comes between textView1 and
     * textView2.
     */
    public ConstraintTwoTextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView, @NonNull TextView textView1, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = rootView;
        this.textView1 = textView1;
        this.textView2 = textView2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ConstraintTwoTextBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConstraintTwoTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The layout root is returned because attachToRoot is false; addView attaches it
        // afterwards when asked, and a null parent then throws NullPointerException.
        View root = inflater.inflate(R.layout.constraint_two_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConstraintTwoTextBinding bind(@NonNull View rootView) {
        int id;
        // On a null lookup the break leaves id set to that view for the message below.
        missingId: {
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.textView1;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            // Required even though only textView1 and textView2 become fields.
            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }
            // ClassCastException if the root is not a ConstraintLayout.
            return new ConstraintTwoTextBinding((ConstraintLayout) rootView, imageView, textView1, textView, textView2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
