/*
 * Binds nested_scroll_recycler. inflate hands the inflated root to bind, which requires
 * linearLayout5, recyclerView5, pelnoTixRecyclerView and refreshView in that order and throws
 * NullPointerException naming the first id not found. The root must be a NestedScrollView for the
 * final cast to succeed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;

import com.evvodex.common.widget.PelnoTixRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

/**
 * Root is a NestedScrollView rather than a layout. It keeps a LinearLayout, a RecyclerView and a
 * PelnoTixRecyclerView.
 */
public final class NestedScrollRecyclerBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;
    /**
     * Holds linearLayout5.
     */
    @NonNull
    public final LinearLayout linearLayout;
    /**
     * The PelnoTixRecyclerView found by id pelnoTixRecyclerView.
     */
    @NonNull
    public final PelnoTixRecyclerView pelnoTixRecyclerView;

    /**
     * Holds recyclerView5.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The SmartRefreshLayout (fifth) argument has no field.
     */
    public NestedScrollRecyclerBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView, @NonNull PelnoTixRecyclerView pelnoTixRecyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.pelnoTixRecyclerView = pelnoTixRecyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static NestedScrollRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NestedScrollRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // attachToRoot false makes inflate return the NestedScrollView root; addView attaches it
        // when asked and needs a non-null parent.
        View root = inflater.inflate(R.layout.nested_scroll_recycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NestedScrollRecyclerBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup; a null result breaks out with id still naming that view.
        missingId: {
            id = R.id.linearLayout5;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.recyclerView5;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.pelnoTixRecyclerView;
            PelnoTixRecyclerView pelnoTixRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (pelnoTixRecyclerView == null) {
                break missingId;
            }

            // The refreshView lookup is typed SmartRefreshLayout, so the view with this id must be
            // one, or the assignment throws ClassCastException.
            id = R.id.refreshView;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }
            // ClassCastException if the root is not a NestedScrollView.
            return new NestedScrollRecyclerBinding((NestedScrollView) rootView, linearLayout, recyclerView, pelnoTixRecyclerView, smartRefreshLayout);
        }
        // Example: with refreshView missing, the first three lookups pass and the message ends in
        // id/refreshView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
