/*
 * Binds the constraint_image_text layout, rooted at a ConstraintLayout, to two ImageViews and five
 * TextViews. inflate creates the tree and passes its root to bind, which checks eight ids in order
 * and throws NullPointerException naming the first that is absent. The LinearLayout under
 * container2 has to exist for bind to succeed, but no field keeps it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class ConstraintImageTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Holds image1; imageView2 holds image2.
     */
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final ImageView imageView2;
    /**
     * Holds text1_2; textView2 to textView5 hold text2 to text5.
     */
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;

    /**
     * Argument order follows bind's lookup order, and bind is the caller here, so a change to one
     * must be matched in the other.
     */
    public ConstraintImageTextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull LinearLayout linearLayout, @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5) {
        this.rootView = rootView;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ConstraintImageTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the root stays detached and gets no parent
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConstraintImageTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout's root, not parent; when
        // attachToParent is true the root is added afterwards, and a null parent then fails at
        // addView.
        View root = inflater.inflate(R.layout.constraint_image_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConstraintImageTextBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break carries the id of the missing view out of the
        // block; lookups after it are skipped.
        missingId: {
            id = R.id.image1;
            ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
            if (imageView1 == null) {
                break missingId;
            }

            id = R.id.image2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            // Checked only for presence: a layout without container2 fails here even though the
            // binding does not keep the view.
            id = R.id.container2;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.text1_2;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.text2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.text3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.text4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.text5;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout, or the cast throws ClassCastException.
            return new ConstraintImageTextBinding((ConstraintLayout) rootView, imageView1, imageView2, linearLayout, textView1, textView2, textView3, textView4, textView5);
        }
        // Example: if text3 is the first missing id, id holds R.id.text3 and the message becomes
        // "Missing required view with ID: " followed by the package-qualified name ending in
        // id/text3.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
