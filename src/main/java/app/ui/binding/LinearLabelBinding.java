/*
 * Binds linear_label, a LinearLayout with a labelHolder include and a TextView. bind finds
 * labelHolder, wraps it with RefreshListBinding.bind, then requires textView. A missing id throws
 * NullPointerException naming it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.view.binding.RefreshListBinding;

import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class LinearLabelBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /**
     * Binding of the include under labelHolder, made by RefreshListBinding.bind.
     */
    @NonNull
    public final RefreshListBinding labelHolder;
    @NonNull
    public final TextView textView;

    public LinearLabelBinding(@NonNull LinearLayout rootView, @NonNull RefreshListBinding labelHolder, @NonNull TextView textView) {
        this.rootView = rootView;
        this.labelHolder = labelHolder;
        this.textView = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LinearLabelBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinearLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Returns the layout root because attachToRoot is false; on request it is added to parent,
        // which must then be non-null.
        View root = inflater.inflate(R.layout.linear_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LinearLabelBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.labelHolder;
            View labelHolder = ViewBindings.findChildViewById(rootView, id);
            if (labelHolder == null) {
                break missingId;
            }
            // The nested bind runs before textView is looked up, so a problem inside the include
            // is reported before this layout's own textView check.
            RefreshListBinding binding_labelHolder = RefreshListBinding.bind(labelHolder);

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }
            // ClassCastException if the root is not a LinearLayout.
            return new LinearLabelBinding((LinearLayout) rootView, binding_labelHolder, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
