package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;

import com.evvodex.common.widget.PelnoTixRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Root is a NestedScrollView rather than a layout. It keeps a LinearLayout and a
 * PelnoTixRecyclerView.
 */
public final class NestedScrollRecyclerBinding implements d.d0.a {
    @NonNull
    public final NestedScrollView rootView;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final PelnoTixRecyclerView pelnoTixRecyclerView;

    /**
     * The plain RecyclerView (third) and the SmartRefreshLayout (fifth) arguments have no field.
     * Only the PelnoTixRecyclerView is reachable from this binding.
     */
    public NestedScrollRecyclerBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView, @NonNull PelnoTixRecyclerView pelnoTixRecyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.linearLayout = linearLayout;
        this.pelnoTixRecyclerView = pelnoTixRecyclerView;
    }

    /**
     * Returns the NestedScrollView root.
     */
    @Override
    @NonNull
    public View b() {
        return rootView;
    }
}
