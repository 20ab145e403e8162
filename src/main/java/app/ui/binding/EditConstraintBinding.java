/*
 * Inflates or wraps the edit_constraint tree: an edit field with count, clear, line, hint and
 * confirm views, plus an included toolbar bound through CompatToolbarBinding. bind looks up seven
 * ids in a fixed order and stops at the first one absent, throwing NullPointerException with its
 * resource name. The toolbar view is handed to CompatToolbarBinding.bind only after all six plain
 * views are found, and that call's own checks can also throw. Both inflate overloads end in bind,
 * so any instance carries every view it declares.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evvodex.common.widget.MyEditText;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

@SuppressWarnings("all")
public final class EditConstraintBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MyEditText editText;

    @NonNull
    public final ImageView clearView;

    @NonNull
    public final TextView confirmView;

    @NonNull
    public final TextView countView;

    @NonNull
    public final View lineView;

    @NonNull
    public final TextView hintView;

    /**
     * Nested binding for the included toolbar layout, so its title and subtitle are reached as
     * toolbarBinding.titleView and toolbarBinding.subtitleView instead of through lookups in this
     * class.
     */
    @NonNull
    public final CompatToolbarBinding toolbarBinding;

    /**
     * Parameter order differs from field order, with countView before clearView here. bind passes
     * its locals positionally in this order, so reordering either side must keep the two in step,
     * or a TextView and an ImageView would trade places and fail to compile.
     */
    public EditConstraintBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MyEditText editText,
            @NonNull TextView countView,
            @NonNull ImageView clearView,
            @NonNull View lineView,
            @NonNull TextView hintView,
            @NonNull TextView confirmView,
            @NonNull CompatToolbarBinding toolbarBinding
    ) {
        this.rootView = rootView;
        this.editText = editText;
        this.clearView = clearView;
        this.confirmView = confirmView;
        this.countView = countView;
        this.lineView = lineView;
        this.hintView = hintView;
        this.toolbarBinding = toolbarBinding;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static EditConstraintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent, when given, only supplies layout parameters during inflation. Attaching happens
     * through addView, which needs parent to be non-null whenever attachToParent is true.
     */
    @NonNull
    public static EditConstraintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.edit_constraint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditConstraintBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks out to the single throw, with id still holding the id being
        // tried. For example, a tree with editText and countView but no clearView reports
        // clearView.
        missingId: {
            id = R.id.editText;
            MyEditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.countView;
            TextView countView = ViewBindings.findChildViewById(rootView, id);
            if (countView == null) {
                break missingId;
            }

            id = R.id.clearView;
            ImageView clearView = ViewBindings.findChildViewById(rootView, id);
            if (clearView == null) {
                break missingId;
            }

            id = R.id.lineView;
            View lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.hintView;
            TextView hintView = ViewBindings.findChildViewById(rootView, id);
            if (hintView == null) {
                break missingId;
            }

            id = R.id.confirmView;
            TextView confirmView = ViewBindings.findChildViewById(rootView, id);
            if (confirmView == null) {
                break missingId;
            }

            // Located last, after confirmView. If this view exists but is not a CompatToolbar,
            // CompatToolbarBinding.bind fails on its cast. If it has no imageView, the message
            // names imageView, not toolbarBinding.
            id = R.id.toolbarBinding;
            View toolbarBinding = ViewBindings.findChildViewById(rootView, id);
            if (toolbarBinding == null) {
                break missingId;
            }
            CompatToolbarBinding binding_toolbarBinding = CompatToolbarBinding.bind(toolbarBinding);
            return new EditConstraintBinding((ConstraintLayout) rootView, editText, countView, clearView, lineView, hintView, confirmView, binding_toolbarBinding);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
