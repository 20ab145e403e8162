/*
 * Inflates or wraps the linear_text2 tree, a LinearLayout with text views under name and value.
 * bind requires both ids and throws NullPointerException naming the first missing one. Both
 * inflate overloads end in bind, and the constructor stores each text view under two field names.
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

@SuppressWarnings("all")
public final class LinearTextBinding2 implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView value;


    /**
     * Aliases: nameView holds the same TextView as name, and valueView the same as value, so text
     * set through one name shows through the other.
     */
    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView valueView;
    public LinearTextBinding2(
            @NonNull LinearLayout rootView,
            @NonNull TextView name,
            @NonNull TextView value
    ) {
        this.rootView = rootView;
        this.name = name;
        this.value = value;
        this.nameView = name;
        this.valueView = value;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LinearTextBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attachToParent false lets parent shape the layout parameters without adding
     * the view. The addView that follows requires parent to be non-null when attachToParent is
     * true.
     */
    @NonNull
    public static LinearTextBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.linear_text2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LinearTextBinding2 bind(@NonNull View rootView) {
        int id;
        // name is tried first, so a tree lacking both children reports name. value is checked only
        // after name has been found, and the root is cast to LinearLayout only after both.
        missingId: {
            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.value;
            TextView value = ViewBindings.findChildViewById(rootView, id);
            if (value == null) {
                break missingId;
            }
            return new LinearTextBinding2((LinearLayout) rootView, name, value);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
