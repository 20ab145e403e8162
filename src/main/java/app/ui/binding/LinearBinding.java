/*
 * Inflates or wraps the linear layout tree and checks that layoutView, secondView and thirdView
 * are all present as LinearLayouts. bind performs the checks in that order and throws
 * NullPointerException with the first missing id's resource name. Both inflate overloads end in
 * bind, so an instance exists only when all three children were found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

@SuppressWarnings("all")
public final class LinearBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Keeps the root for getRoot. The three LinearLayouts have already been checked by bind before
     * this constructor runs.
     */
    public LinearBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout layoutView,
            @NonNull LinearLayout secondView,
            @NonNull LinearLayout thirdView
    ) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LinearBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent lends layout parameters to the inflater without attaching the view. addView then
     * attaches only when asked and needs parent to be non-null.
     */
    @NonNull
    public static LinearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.linear, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LinearBinding bind(@NonNull View rootView) {
        int id;
        // With thirdView as the only missing child, the first two lookups pass and the break fires
        // while id holds thirdView, which the message then names.
        missingId: {
            id = R.id.layoutView;
            LinearLayout layoutView = ViewBindings.findChildViewById(rootView, id);
            if (layoutView == null) {
                break missingId;
            }

            id = R.id.secondView;
            LinearLayout secondView = ViewBindings.findChildViewById(rootView, id);
            if (secondView == null) {
                break missingId;
            }

            id = R.id.thirdView;
            LinearLayout thirdView = ViewBindings.findChildViewById(rootView, id);
            if (thirdView == null) {
                break missingId;
            }
            return new LinearBinding((LinearLayout) rootView, layoutView, secondView, thirdView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
