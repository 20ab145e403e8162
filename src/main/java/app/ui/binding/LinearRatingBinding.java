/*
 * Binds linear_rating, a LinearLayout made of three nested parts and a RatingBar. bind finds
 * ll_starGroup, ll_starLevel and ll_title in turn and wraps each at once with
 * LinearEditTextBinding, LinearTextOnlyBinding and LinearTitleBinding, then requires ratingBar. A
 * missing id at this level throws NullPointerException naming it; the nested binds apply their own
 * checks to their parts.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.evvodex.vixs.widget.RatingBar;

import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class LinearRatingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /**
     * Binding of the ll_starGroup view as LinearEditTextBinding, so that view has to hold
     * et_feedback, ll_editGroup, tv_agree and tv_not_agree.
     */
    @NonNull
    public final LinearEditTextBinding editTextBinding;
    /**
     * Binding of the ll_starLevel view, which must hold tv_leveStr.
     */
    @NonNull
    public final LinearTextOnlyBinding textOnlyBinding;
    /**
     * Binding of the ll_title view, made by LinearTitleBinding.bind.
     */
    @NonNull
    public final LinearTitleBinding progressBinding;
    @NonNull
    public final RatingBar ratingBar;

    public LinearRatingBinding(@NonNull LinearLayout rootView, @NonNull LinearEditTextBinding editTextBinding, @NonNull LinearTextOnlyBinding textOnlyBinding, @NonNull LinearTitleBinding progressBinding, @NonNull RatingBar ratingBar) {
        this.rootView = rootView;
        this.editTextBinding = editTextBinding;
        this.textOnlyBinding = textOnlyBinding;
        this.progressBinding = progressBinding;
        this.ratingBar = ratingBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LinearRatingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinearRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Returns the layout root because attachToRoot is false; addView attaches it when asked,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.linear_rating, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LinearRatingBinding bind(@NonNull View rootView) {
        int id;
        // id follows the current lookup, so a break reports the missing view.
        missingId: {
            id = R.id.ll_starGroup;
            View editTextBinding = ViewBindings.findChildViewById(rootView, id);
            if (editTextBinding == null) {
                break missingId;
            }
            // LinearEditTextBinding.bind casts this view to LinearLayout and checks its four ids
            // before ll_starLevel is looked up; a missing id inside it is reported by that id, for
            // example one ending in id/tv_agree.
            LinearEditTextBinding binding_editTextBinding = LinearEditTextBinding.bind(editTextBinding);

            id = R.id.ll_starLevel;
            View textOnlyBinding = ViewBindings.findChildViewById(rootView, id);
            if (textOnlyBinding == null) {
                break missingId;
            }
            // LinearTextOnlyBinding.bind requires tv_leveStr inside ll_starLevel and casts
            // ll_starLevel to LinearLayout.
            LinearTextOnlyBinding binding_textOnlyBinding = LinearTextOnlyBinding.bind(textOnlyBinding);

            id = R.id.ll_title;
            View progressBinding = ViewBindings.findChildViewById(rootView, id);
            if (progressBinding == null) {
                break missingId;
            }
            LinearTitleBinding binding_progressBinding = LinearTitleBinding.bind(progressBinding);

            id = R.id.ratingBar;
            RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }
            // ClassCastException if the root is not a LinearLayout.
            return new LinearRatingBinding((LinearLayout) rootView, binding_editTextBinding, binding_textOnlyBinding, binding_progressBinding, ratingBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
