/*
 * Inflates or wraps the button_layout view tree and checks that it holds a Button under cancel_btn
 * before returning a binding. Both inflate overloads end in bind, which performs that check, so
 * every instance has passed it. The binding keeps the LinearLayout root for getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

@SuppressWarnings("all")
public final class ButtonLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public ButtonLayoutBinding(
            @NonNull LinearLayout rootView,
            @NonNull Button button
    ) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attachToParent false lets parent supply layout parameters without adding the
     * view; the view is added by hand afterwards. parent must then be non-null when attachToParent
     * is true, or the addView call throws NullPointerException.
     */
    @NonNull
    public static ButtonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.button_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ButtonLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id records the lookup in progress. When the Button is missing, the break jumps to the
        // throw below, and the message carries cancel_btn's resource name.
        missingId: {
            id = R.id.cancel_btn;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }
            return new ButtonLayoutBinding((LinearLayout) rootView, button);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
