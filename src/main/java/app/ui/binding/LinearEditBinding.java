/*
 * Binds linear_edit, a LinearLayout with a MyEditText and a toolbar include. bind requires
 * editText, then includedBinding, wraps the include with CompatToolbarBinding.bind and builds the
 * instance. A missing id throws NullPointerException naming it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.evvodex.common.widget.MyEditText;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class LinearEditBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final MyEditText editText;
    /**
     * Toolbar include binding created in bind.
     */
    @NonNull
    public final CompatToolbarBinding includedBinding;

    public LinearEditBinding(@NonNull LinearLayout rootView, @NonNull MyEditText editText, @NonNull CompatToolbarBinding includedBinding) {
        this.rootView = rootView;
        this.editText = editText;
        this.includedBinding = includedBinding;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LinearEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinearEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // inflate returns the layout root because attachToRoot is false; it is added to parent
        // only when attachToParent is true, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.linear_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LinearEditBinding bind(@NonNull View rootView) {
        int id;
        // Example: a layout lacking editText stops at the first lookup, and the message ends in
        // id/editText.
        missingId: {
            id = R.id.editText;
            MyEditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.includedBinding;
            View includedBinding = ViewBindings.findChildViewById(rootView, id);
            if (includedBinding == null) {
                break missingId;
            }
            // The nested bind runs after both ids of this layout are found.
            CompatToolbarBinding binding_includedBinding = CompatToolbarBinding.bind(includedBinding);
            // The root has to be a LinearLayout, or ClassCastException is thrown.
            return new LinearEditBinding((LinearLayout) rootView, editText, binding_includedBinding);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
