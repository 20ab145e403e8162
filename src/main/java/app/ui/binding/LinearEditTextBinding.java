/*
 * Binds linear_edit_text, a LinearLayout holding an EditText, a LinearLayout and two TextViews.
 * bind requires et_feedback, ll_editGroup, tv_agree and tv_not_agree in order and throws
 * NullPointerException naming the first one absent. LinearRatingBinding calls this bind on its
 * ll_starGroup view, so that view's subtree must pass these checks too.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class LinearEditTextBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /**
     * Holds et_feedback.
     */
    @NonNull
    public final EditText editText;
    /**
     * Holds tv_agree; textView2 holds tv_not_agree.
     */
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;

    /**
     * Parameters follow bind's lookup order; the ll_editGroup LinearLayout has no field.
     */
    public LinearEditTextBinding(@NonNull LinearLayout rootView, @NonNull EditText editText, @NonNull LinearLayout linearLayout, @NonNull TextView textView1, @NonNull TextView textView2) {
        this.rootView = rootView;
        this.editText = editText;
        this.textView1 = textView1;
        this.textView2 = textView2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LinearEditTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinearEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root; addView attaches it when asked
        // and needs parent to be non-null.
        View root = inflater.inflate(R.layout.linear_edit_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LinearEditTextBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup, so a break reports the missing view.
        missingId: {
            id = R.id.et_feedback;
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.ll_editGroup;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.tv_agree;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.tv_not_agree;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }
            // When reached through LinearRatingBinding, the root is the ll_starGroup view, which
            // must then be a LinearLayout or this cast throws ClassCastException.
            return new LinearEditTextBinding((LinearLayout) rootView, editText, linearLayout, textView1, textView2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
