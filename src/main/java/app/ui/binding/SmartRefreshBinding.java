package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The root is a SmartRefreshLayout, and refreshLayout is a separate field; nothing here requires
 * them to be different objects.
 */
@SuppressWarnings("all")
public final class SmartRefreshBinding implements d.d0.a {
    @NonNull
    public final SmartRefreshLayout rootView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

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

    /**
     * Returns rootView, not refreshLayout, even when the two differ.
     */
    @Override
    @NonNull
    public View b() {
        return rootView;
    }

}
