/*
 * Inflates or wraps the recycler_refresh tree, a RelativeLayout holding a RecyclerView and a
 * SmartRefreshLayout. bind requires both and throws NullPointerException naming the first absent
 * id. Both inflate overloads end in bind, so instances always carry both views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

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
public final class RecyclerRefreshBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Found under R.id.listView.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Found under R.id.refreshLayout2.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public RecyclerRefreshBinding(
            @NonNull RelativeLayout rootView,
            @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout
    ) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerRefreshBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is consulted for layout parameters while inflating but is not attached to. addView
     * does that on request and needs parent to be non-null.
     */
    @NonNull
    public static RecyclerRefreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.recycler_refresh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerRefreshBinding bind(@NonNull View rootView) {
        int id;
        // listView is checked first. If it is present and refreshLayout2 is not, id has moved on
        // and the message names refreshLayout2. The root cast to RelativeLayout happens only after
        // both are found, so a wrong root type fails with ClassCastException rather than with this
        // message.
        missingId: {
            id = R.id.listView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout2;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }
            return new RecyclerRefreshBinding((RelativeLayout) rootView, recyclerView, refreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
