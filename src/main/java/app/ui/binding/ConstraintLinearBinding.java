/*
 * Binds the constraint_linear layout, rooted at a ConstraintLayout, which CollapsingTabBinding
 * also uses for its included header. bind requires six ids in order and throws
 * NullPointerException for the first absent one. The constructor itself fetches nameText and
 * wordCountText with plain findViewById, with no such check. rootLayout and rootView refer to the
 * same object.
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

public final class ConstraintLinearBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final LinearLayout linearLayout;
    /**
     * Holds coverImage2; imageView2 holds headerImage.
     */
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final ImageView imageView2;
    /**
     * Holds titleView; textView2 holds wordCountView.
     */
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;


    /**
     * Set in the constructor by View.findViewById, which searches the root as well as its
     * descendants and returns null when no view has the id; bind does not require nameText.
     */
    @NonNull
    public final TextView nameText;

    /**
     * The same ConstraintLayout as rootView.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Looked up by id wordCountText, which is separate from wordCountView, the view bind stores in
     * textView2.
     */
    @NonNull
    public final TextView wordCountText;
    /**
     * Besides storing the checked views, this resolves nameText and wordCountText itself, so an
     * instance built directly on a root lacking those ids has null in those fields.
     */
    public ConstraintLinearBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout linearLayout, @NonNull ImageView imageView1, @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView2, @NonNull TextView textView1, @NonNull TextView textView2) {
        this.rootView = rootView;
        this.linearLayout = linearLayout;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.nameText = rootView.findViewById(R.id.nameText);
        this.rootLayout = rootView;
        this.wordCountText = rootView.findViewById(R.id.wordCountText);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ConstraintLinearBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConstraintLinearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Inflated detached and then attached by hand, so bind gets the layout's own root even
        // when a parent is given.
        View root = inflater.inflate(R.layout.constraint_linear, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks linearLayout, coverImage2, constraintLayout, headerImage, titleView and wordCountView
     * in that order; the first null result breaks out with id still holding that view's id.
     */
    @NonNull
    public static ConstraintLinearBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.coverImage2;
            ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
            if (imageView1 == null) {
                break missingId;
            }

            // A nested ConstraintLayout found among the descendants, distinct from the root; it is
            // checked, but no field keeps it.
            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.headerImage;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.titleView;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.wordCountView;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }
            // The root must itself be a ConstraintLayout, or the cast throws ClassCastException
            // before the constructor runs.
            return new ConstraintLinearBinding((ConstraintLayout) rootView, linearLayout, imageView1, constraintLayout, imageView2, textView1, textView2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
