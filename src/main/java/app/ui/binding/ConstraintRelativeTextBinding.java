/*
 * Binds constraint_relative_text, a ConstraintLayout with an ImageView, a RelativeLayout and three
 * TextViews. bind checks image3, relativeLayout, text1_3, text2_2 and text3_2 in that order and
 * throws NullPointerException for the first one absent. The constructor keeps the image and the
 * three texts but not the RelativeLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class ConstraintRelativeTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Holds image3.
     */
    @NonNull
    public final ImageView imageView;
    /**
     * Holds text1_3; textView2 and textView3 hold text2_2 and text3_2.
     */
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;

    /**
     * Receives views in bind's lookup order; keep the two in step when adding or removing a view.
     */
    public ConstraintRelativeTextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView, @NonNull RelativeLayout relativeLayout, @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ConstraintRelativeTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConstraintRelativeTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // attachToRoot stays false so inflate returns this layout's root; addView then attaches it
        // when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.constraint_relative_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConstraintRelativeTextBinding bind(@NonNull View rootView) {
        int id;
        // Each id is stored before its lookup, so on a break the throw below reports the first
        // missing view.
        missingId: {
            id = R.id.image3;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // Must be present even though no field keeps it.
            id = R.id.relativeLayout;
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout == null) {
                break missingId;
            }

            id = R.id.text1_3;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.text2_2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.text3_2;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }
            // A root of any type other than ConstraintLayout throws ClassCastException here.
            return new ConstraintRelativeTextBinding((ConstraintLayout) rootView, imageView, relativeLayout, textView1, textView2, textView3);
        }
        // Example: with text2_2 missing, the lookups for image3, relativeLayout and text1_3 pass
        // and the message ends in id/text2_2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
