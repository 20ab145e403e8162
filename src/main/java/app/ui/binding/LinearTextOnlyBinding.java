/*
 * Binds linear_text_only, a LinearLayout with one TextView under id tv_leveStr, which bind
 * requires before casting the root; LinearRatingBinding applies this bind to its ll_starLevel
 * view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class LinearTextOnlyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /**
     * Holds tv_leveStr.
     */
    @NonNull
    public final TextView textView;

    public LinearTextOnlyBinding(@NonNull LinearLayout rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LinearTextOnlyBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinearTextOnlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // attachToRoot false returns the layout root; addView attaches it when asked and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.linear_text_only, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LinearTextOnlyBinding bind(@NonNull View rootView) {
        int id;
        // There is one lookup only: a missing tv_leveStr gives a message ending in id/tv_leveStr.
        missingId: {
            id = R.id.tv_leveStr;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }
            // ClassCastException if the root is not a LinearLayout.
            return new LinearTextOnlyBinding((LinearLayout) rootView, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
