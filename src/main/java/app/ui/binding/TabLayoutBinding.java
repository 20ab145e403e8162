package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.evvodex.common.widget.tablayout.SlidingTabLayout;

/**
 * Binds a tab screen: sliding tabs, a view pager, a nested toolbar binding and two titles.
 */
@SuppressWarnings("all")
public final class TabLayoutBinding implements d.d0.a {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final CompatToolbarBinding toolbarBinding;

    @NonNull
    public final TextView firstTitle;

    @NonNull
    public final TextView secondTitle;

    /**
     * firstTitle takes the third argument and secondTitle the fifth; all three TextView arguments
     * share a type, so a swap still compiles.
     */
    public TabLayoutBinding(
            @NonNull LinearLayout rootView,
            @NonNull SlidingTabLayout tabLayout,
            @NonNull TextView textView,
            @NonNull TextView tvTitle,
            @NonNull TextView linearNavBar,
            @NonNull ViewPager viewPager,
            @NonNull CompatToolbarBinding toolbarBinding
    ) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.firstTitle = textView;
        this.secondTitle = linearNavBar;
        this.viewPager = viewPager;
        this.toolbarBinding = toolbarBinding;
    }

    @Override
    @NonNull
    public View b() {
        return rootView;
    }

}
