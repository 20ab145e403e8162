/*
 * Binds linear_recycler, a LinearLayout with two TextViews, a RecyclerView, a plain View and a
 * toolbar include. bind checks textView1, recyclerView, includedBinding, view and textView2 in
 * that order, wrapping the include with CompatToolbarBinding.bind as soon as it is found. The
 * first missing id throws NullPointerException naming it.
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

public final class LinearRecyclerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Toolbar include binding built in bind.
     */
    @NonNull
    public final CompatToolbarBinding includedBinding;
    /**
     * Holds the plain View with id view.
     */
    @NonNull
    public final View view;
    @NonNull
    public final TextView textView2;

    /**
     * Parameters match both the field order and bind's lookup order.
     */
    public LinearRecyclerBinding(@NonNull LinearLayout rootView, @NonNull TextView textView1, @NonNull RecyclerView recyclerView, @NonNull CompatToolbarBinding includedBinding, @NonNull View view, @NonNull TextView textView2) {
        this.rootView = rootView;
        this.textView1 = textView1;
        this.recyclerView = recyclerView;
        this.includedBinding = includedBinding;
        this.view = view;
        this.textView2 = textView2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LinearRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinearRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // attachToRoot false keeps the return value on this layout's root; attaching, if asked, is
        // done by addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.linear_recycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LinearRecyclerBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id on the first missing view; later lookups are skipped.
        missingId: {
            id = R.id.textView1;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.includedBinding;
            View includedBinding = ViewBindings.findChildViewById(rootView, id);
            if (includedBinding == null) {
                break missingId;
            }
            // Bound before view and textView2 are looked up, so an include problem is reported
            // ahead of them.
            CompatToolbarBinding binding_includedBinding = CompatToolbarBinding.bind(includedBinding);

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }
            // ClassCastException if the root is not a LinearLayout.
            return new LinearRecyclerBinding((LinearLayout) rootView, textView1, recyclerView, binding_includedBinding, view, textView2);
        }
        // Example: with everything present except textView2, the message ends in id/textView2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
