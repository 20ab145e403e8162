/*
 * Inflates or wraps the constraint_linear2 tree, requiring a LinearLayout under linearView and a
 * TextView under textView before the binding is built. Both inflate overloads delegate to bind,
 * which throws NullPointerException naming the first absent id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evvodex.vixs.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings("all")
public final class ConstraintLinearBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;


    /**
     * Alias of rootView: the constructor stores the same ConstraintLayout in both fields, so
     * either name reaches the root.
     */
    @NonNull
    public final ConstraintLayout root;
    public ConstraintLinearBinding2(
            @NonNull ConstraintLayout rootView,
            @NonNull LinearLayout linearView,
            @NonNull TextView textView
    ) {
        this.rootView = rootView;
        this.root = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ConstraintLinearBinding2 bind(@NonNull View rootView) {
        int id;
        // The order of the checks decides the message. With both views absent, id still holds
        // linearView when the break fires.
        missingId:
        {
            id = R.id.linearView;
            LinearLayout linearView = rootView.findViewById(id);
            if (linearView == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            return new ConstraintLinearBinding2((ConstraintLayout) rootView, linearView, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ConstraintLinearBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent with attachToParent false lets the inflater build layout parameters for
     * parent without adding the view. The addView below attaches it only on request and needs
     * parent to be non-null.
     */
    @NonNull
    public static ConstraintLinearBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.constraint_linear2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
