/*
 * Inflates or wraps the relative_text2 tree, a RelativeLayout with a single required TextView
 * exposed as title. bind checks for it and throws NullPointerException with its resource name when
 * absent. Both inflate overloads end in bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

@SuppressWarnings("all")
public final class RelativeTextBinding2 implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Found under R.id.i2.
     */
    @NonNull
    public final TextView title;

    public RelativeTextBinding2(
            @NonNull RelativeLayout rootView,
            @NonNull TextView title
    ) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RelativeTextBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attachToParent false still uses parent for layout parameters. The explicit
     * addView attaches on request and requires parent to be non-null.
     */
    @NonNull
    public static RelativeTextBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.relative_text2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RelativeTextBinding2 bind(@NonNull View rootView) {
        int id;
        // There is only one lookup. If it fails, id still holds i2, which getResourceName turns
        // into the message; otherwise the root is cast to RelativeLayout.
        missingId: {
            id = R.id.i2;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            return new RelativeTextBinding2((RelativeLayout) rootView, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
