/*
 * Binds linear_list, a LinearLayout with an include under addRackView and several further views.
 * bind wraps addRackView with LinearOnlyBinding.bind, which only casts that view to LinearLayout.
 * It then requires catalogLayout, medal, nightModeLayout, dividerView and animationView in order.
 * The first missing id throws NullPointerException naming it.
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

public final class LinearListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /**
     * Binding of the addRackView view; LinearOnlyBinding keeps just that view as its root.
     */
    @NonNull
    public final LinearOnlyBinding onlyBinding;
    /**
     * Holds catalogLayout; linearLayout2 holds medal and linearLayout3 holds nightModeLayout.
     */
    @NonNull
    public final LinearLayout linearLayout1;
    @NonNull
    public final LinearLayout linearLayout2;
    @NonNull
    public final LinearLayout linearLayout3;
    /**
     * Holds dividerView, typed as TextView.
     */
    @NonNull
    public final TextView textView;
    /**
     * Holds animationView, typed as LinearLayout.
     */
    @NonNull
    public final LinearLayout linearLayout4;

    public LinearListBinding(@NonNull LinearLayout rootView, @NonNull LinearOnlyBinding onlyBinding, @NonNull LinearLayout linearLayout1, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull TextView textView, @NonNull LinearLayout linearLayout4) {
        this.rootView = rootView;
        this.onlyBinding = onlyBinding;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.textView = textView;
        this.linearLayout4 = linearLayout4;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LinearListBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinearListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // attachToRoot false so the layout's root is returned; addView attaches it afterwards when
        // requested, which needs a non-null parent.
        View root = inflater.inflate(R.layout.linear_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LinearListBinding bind(@NonNull View rootView) {
        int id;
        // id records each lookup before it runs, so a break leaves it on the missing view.
        missingId: {
            id = R.id.addRackView;
            View onlyBinding = ViewBindings.findChildViewById(rootView, id);
            if (onlyBinding == null) {
                break missingId;
            }
            // addRackView must be a LinearLayout: LinearOnlyBinding.bind casts it and throws
            // ClassCastException otherwise, before the later lookups run.
            LinearOnlyBinding binding_onlyBinding = LinearOnlyBinding.bind(onlyBinding);

            id = R.id.catalogLayout;
            LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout1 == null) {
                break missingId;
            }

            id = R.id.medal;
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.nightModeLayout;
            LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout3 == null) {
                break missingId;
            }

            id = R.id.dividerView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.animationView;
            LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout4 == null) {
                break missingId;
            }
            // ClassCastException if the root is not a LinearLayout.
            return new LinearListBinding((LinearLayout) rootView, binding_onlyBinding, linearLayout1, linearLayout2, linearLayout3, textView, linearLayout4);
        }
        // Example: if medal is absent, addRackView and catalogLayout pass and the message ends in
        // id/medal.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
