/*
 * Binds linear_button, a LinearLayout holding a Button, a nested LinearLayout and two TextViews.
 * bind requires button, linearLayout, firstLabel and textView8 and throws NullPointerException
 * naming the first one absent. The constructor also fetches nightBackground, tipText and
 * unlockButton with findViewById; bind never requires those ids.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class LinearButtonBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final Button button;
    @NonNull
    public final LinearLayout linearLayout;
    /**
     * Holds the view with id textView8, the constructor's fifth argument; the firstLabel view is
     * checked but kept nowhere.
     */
    @NonNull
    public final TextView textView;


    /**
     * Set by findViewById in the constructor and null when the layout has no view with id
     * nightBackground, since nothing checks it; tipText and unlockButton behave the same way.
     */
    @NonNull
    public final View nightBackground;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final View unlockButton;
    /**
     * Besides the checked views, this resolves three ids itself with findViewById, which also
     * matches the root.
     */
    public LinearButtonBinding(@NonNull LinearLayout rootView, @NonNull Button button, @NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView1) {
        this.rootView = rootView;
        this.button = button;
        this.linearLayout = linearLayout;
        this.textView = textView1;
        this.nightBackground = rootView.findViewById(R.id.nightBackground);
        this.tipText = rootView.findViewById(R.id.tipText);
        this.unlockButton = rootView.findViewById(R.id.unlockButton);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LinearButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinearButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // attachToRoot false keeps the return value on the layout root; addView attaches it later
        // on request and fails on a null parent.
        View root = inflater.inflate(R.layout.linear_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LinearButtonBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id on the first view that was not found.
        missingId: {
            id = R.id.button;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.firstLabel;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.textView8;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }
            // ClassCastException if the root is not a LinearLayout.
            return new LinearButtonBinding((LinearLayout) rootView, button, linearLayout, textView, textView1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
