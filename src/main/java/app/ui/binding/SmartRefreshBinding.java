/*
 * Inflates or wraps the smart_refresh tree, whose root is a SmartRefreshLayout. It requires a
 * SmartRefreshLayout under id refreshLayout and a RecyclerView under recyclerView7 beneath the
 * root. bind checks both ids and throws NullPointerException naming the first missing one. Both
 * inflate overloads end in bind.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

@SuppressWarnings("all")
public final class SmartRefreshBinding implements ViewBinding {
    @NonNull
    public final SmartRefreshLayout rootView;

    /**
     * Looked up by id beneath the root, rather than taken from the root as CompatToolbarBinding
     * does with its toolbar field.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Found under R.id.recyclerView7.
     */
    @NonNull
    public final RecyclerView recyclerView;

    public SmartRefreshBinding(
            @NonNull SmartRefreshLayout rootView,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RecyclerView recyclerView
    ) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SmartRefreshBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent lends layout parameters during inflation without being attached to. addView attaches
     * on request and requires parent to be non-null.
     */
    @NonNull
    public static SmartRefreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.smart_refresh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SmartRefreshBinding bind(@NonNull View rootView) {
        int id;
        // refreshLayout is tried first, then recyclerView7. The root is cast to SmartRefreshLayout
        // only after both succeed, so a tree missing recyclerView7 reports that id whatever its
        // root type.
        missingId: {
            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.recyclerView7;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            return new SmartRefreshBinding((SmartRefreshLayout) rootView, refreshLayout, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
