package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;
import androidx.annotation.NonNull;

import com.evvodex.common.widget.CompatToolbar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Root is a SmartRefreshLayout wrapping an AppBarLayout, a collapsing toolbar, tabs and a
 * ViewPager. includedBinding here is a ConstraintLinearBinding, not the toolbar binding used
 * elsewhere.
 */
public final class CollapsingTabBinding implements d.d0.a {
    @NonNull
    public final SmartRefreshLayout rootView;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ConstraintLinearBinding includedBinding;
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final TextView textView;
    @NonNull
    public final CompatToolbar compatToolbar;
    @NonNull
    public final ViewPager viewPager;

    /**
     * rootView and refreshLayout are both SmartRefreshLayout. Nothing here checks whether they are
     * the same instance. The ninth argument, imageView3, has no field. The remaining arguments map
     * to fields of the same name.
     */
    public CollapsingTabBinding(@NonNull SmartRefreshLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLinearBinding includedBinding, @NonNull ImageView imageView1, @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull SmartRefreshLayout refreshLayout, @NonNull TabLayout tabLayout, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull TextView textView, @NonNull CompatToolbar compatToolbar, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.includedBinding = includedBinding;
        this.imageView1 = imageView1;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.refreshLayout = refreshLayout;
        this.tabLayout = tabLayout;
        this.imageView2 = imageView2;
        this.textView = textView;
        this.compatToolbar = compatToolbar;
        this.viewPager = viewPager;
    }

    /**
     * Returns rootView, not refreshLayout.
     */
    @Override
    @NonNull
    public View b() {
        return rootView;
    }
}
