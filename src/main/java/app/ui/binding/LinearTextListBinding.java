/*
 * Binds linear_text_list, a LinearLayout with a RecyclerView and four TextViews. bind requires
 * textView1_2, recyclerView4, textView2_2, textView3_2 and textView4_2 in that order and throws
 * NullPointerException naming the first one absent. Each view found is kept in a field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class LinearTextListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /**
     * Holds textView1_2; textView2 to textView4 hold textView2_2 to textView4_2.
     */
    @NonNull
    public final TextView textView1;
    /**
     * Holds recyclerView4.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;

    /**
     * Parameter order equals both the field order and bind's lookup order.
     */
    public LinearTextListBinding(@NonNull LinearLayout rootView, @NonNull TextView textView1, @NonNull RecyclerView recyclerView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4) {
        this.rootView = rootView;
        this.textView1 = textView1;
        this.recyclerView = recyclerView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LinearTextListBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinearTextListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // attachToRoot false keeps the return value on the layout root; addView attaches on
        // request and needs a non-null parent.
        View root = inflater.inflate(R.layout.linear_text_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LinearTextListBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out with id naming it.
        missingId: {
            id = R.id.textView1_2;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.recyclerView4;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.textView2_2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.textView3_2;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.textView4_2;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }
            // ClassCastException if the root is not a LinearLayout.
            return new LinearTextListBinding((LinearLayout) rootView, textView1, recyclerView, textView2, textView3, textView4);
        }
        // Example: with recyclerView4 missing, the message ends in id/recyclerView4 and the
        // TextView lookups after it never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
