/*
 * Inflates or wraps the tab_layout tree: a SlidingTabLayout, a ViewPager, title texts and an
 * included toolbar bound through CompatToolbarBinding. bind requires six ids in order, binding the
 * toolbar last, and throws NullPointerException naming the first missing one. Both inflate
 * overloads end in bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.evvodex.common.widget.tablayout.SlidingTabLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

@SuppressWarnings("all")
public final class TabLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Found under R.id.tabLayout, which bind requires to be a SlidingTabLayout.
     */
    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final CompatToolbarBinding toolbarBinding;

    /**
     * From R.id.textView.
     */
    @NonNull
    public final TextView firstTitle;

    /**
     * From R.id.linearNavBar, which bind requires to be a TextView.
     */
    @NonNull
    public final TextView secondTitle;

    /**
     * Parameters follow bind's lookup order. textView is the third argument and becomes
     * firstTitle; linearNavBar is the fifth and becomes secondTitle.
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
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only shapes layout parameters while inflating. The explicit addView attaches when
     * asked and needs parent to be non-null.
     */
    @NonNull
    public static TabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.tab_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // tabLayout is checked first. A tree whose only gap is in the toolbar include passes
            // the five plain lookups and then fails at the toolbarBinding lookup or inside
            // CompatToolbarBinding.bind.
            id = R.id.tabLayout;
            SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.linearNavBar;
            TextView linearNavBar = ViewBindings.findChildViewById(rootView, id);
            if (linearNavBar == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The included toolbar view must be a CompatToolbar, because CompatToolbarBinding.bind
            // casts it before checking its own ids.
            id = R.id.toolbarBinding;
            View toolbarBinding = ViewBindings.findChildViewById(rootView, id);
            if (toolbarBinding == null) {
                break missingId;
            }
            CompatToolbarBinding binding_toolbarBinding = CompatToolbarBinding.bind(toolbarBinding);
            return new TabLayoutBinding((LinearLayout) rootView, tabLayout, textView, tvTitle, linearNavBar, viewPager, binding_toolbarBinding);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
