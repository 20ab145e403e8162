/*
 * Gives typed access to the views of the collapsing_tab layout, whose root is a
 * SmartRefreshLayout. inflate builds the tree from the layout resource and passes its root to
 * bind. bind looks up eleven required descendants by id in a fixed order and hands them to the
 * constructor, which stores them in final fields. The header include under headerView is wrapped
 * by ConstraintLinearBinding.bind, so that binding's required ids are checked as part of this one.
 * The first id that cannot be found ends the lookups with a NullPointerException naming it.
 */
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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

/**
 * An instance belongs to one inflated tree: every field is final and set once, so binding another
 * tree means calling bind again.
 */
public final class CollapsingTabBinding implements ViewBinding {
    @NonNull
    public final SmartRefreshLayout rootView;
    @NonNull
    public final AppBarLayout appBarLayout;
    /**
     * Binding of the header include under headerView; reach views inside that include through its
     * fields rather than through this class.
     */
    @NonNull
    public final ConstraintLinearBinding includedBinding;
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    /**
     * Found by id refreshLayout among the root's descendants, so it is a separate view from
     * rootView although both are SmartRefreshLayout; findChildViewById searches the children of
     * the root and never matches the root itself.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TabLayout tabLayout;
    /**
     * Holds the view with id cover; imageView1 holds imageView1_2.
     */
    @NonNull
    public final ImageView imageView2;
    /**
     * Holds the TextView with id groupTwo.
     */
    @NonNull
    public final TextView textView;
    @NonNull
    public final CompatToolbar compatToolbar;
    /**
     * Holds the view with id viewPager2, typed as the classic ViewPager.
     */
    @NonNull
    public final ViewPager viewPager;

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
     * Returns the outermost view of the layout, the SmartRefreshLayout that bind received.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Shortcut for a root with no parent: nothing is attached, and because the inflater gets no
     * parent it builds no parent LayoutParams for the root, leaving them to whoever adds the view
     * later.
     */
    @NonNull
    public static CollapsingTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false even when attaching is asked for, because
     * LayoutInflater.inflate with true returns the parent rather than the layout's own root, and
     * bind needs the root. Passing parent still lets the inflater build LayoutParams that suit it.
     * attachToParent true with a null parent throws NullPointerException at addView.
     */
    @NonNull
    public static CollapsingTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.collapsing_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Walks the required ids in a fixed order. Each step stores the id before its lookup, so a
     * null result breaks out with id naming the missing view and no later lookup runs. Example:
     * with appBar through refreshLayout present but tabs absent, the break fires with id equal to
     * R.id.tabs and the message ends in id/tabs.
     */
    @NonNull
    public static CollapsingTabBinding bind(@NonNull View rootView) {
        int id;
        // The block is left either by the return at its end or by a break, which falls through to
        // the throw after it.
        missingId: {
            id = R.id.appBar;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.headerView;
            View includedBinding = ViewBindings.findChildViewById(rootView, id);
            if (includedBinding == null) {
                break missingId;
            }
            // Binding the include right away means a gap inside the header layout throws from
            // ConstraintLinearBinding.bind with that layout's own message, before any lookup from
            // imageView1_2 onwards runs.
            ConstraintLinearBinding binding_includedBinding = ConstraintLinearBinding.bind(includedBinding);

            id = R.id.imageView1_2;
            ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
            if (imageView1 == null) {
                break missingId;
            }

            id = R.id.view_015d;
            CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbarLayout == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.tabs;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.cover;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.badge;
            ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.groupTwo;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.includeToolbar;
            CompatToolbar compatToolbar = ViewBindings.findChildViewById(rootView, id);
            if (compatToolbar == null) {
                break missingId;
            }

            id = R.id.viewPager2;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            // The cast needs the layout's root to be a SmartRefreshLayout; any other root type
            // ends in ClassCastException rather than the missing-id error.
            return new CollapsingTabBinding((SmartRefreshLayout) rootView, appBarLayout, binding_includedBinding, imageView1, collapsingToolbarLayout, refreshLayout, tabLayout, imageView2, imageView3, textView, compatToolbar, viewPager);
        }
        // getResourceName returns the full package:type/entry form, so the message names the id as
        // written in the layout; an id unknown to these resources would throw
        // Resources.NotFoundException here instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
