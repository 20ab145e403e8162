/*
 * Shows two PelnoTixFragment pages, which differ only in a "type" argument of "TODAY" or
 * "TOMORROW", in a NoScrollViewPager tied to a TabLayout. initViewBinding() checks that each
 * required view is present and builds the binding by hand. initView() then creates the two
 * fragments, takes the two tab titles from string resources in the same order, and connects the
 * pager adapter, the tabs and the back button. loadData() is empty, so this activity sends no
 * request of its own.
 */
package com.evvodex.vixs.talvetix.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.widget.NoScrollViewPager;
import com.evvodex.vixs.R;
import com.evvodex.vixs.talvetix.fragment.PelnoTixFragment;
import com.evvodex.vixs.databinding.ActivityPelnoTixBinding;
import com.evvodex.vixs.databinding.ToolBarLayoutBinding;
import com.evvodex.vixs.main.adapter.PagerAdapter;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;

public class PelnoTixActivity extends BaseActivity {
    /**
     * Filled in initView in tab order and given to the pager adapter as the same list instance, so
     * index 0 is the TODAY page and index 1 the TOMORROW page.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public static final int DEFAULT_POSITION = 0;

    @Override
    public final ViewBinding initViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_pelno_tix, null, false);
        // backImage, tabLayout2, toolbarView and pager2 are checked in that order; `id` tracks the
        // current one, so the exception names the first view that is missing.
        int id = R.id.backImage;
        ImageView backImage = (ImageView) ViewBindings.findChildViewById(view, R.id.backImage);
        if (backImage != null) {
            id = R.id.tabLayout2;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.tabLayout2);
            if (tabLayout != null) {
                id = R.id.toolbarView;
                View toolbarView = ViewBindings.findChildViewById(view, R.id.toolbarView);
                if (toolbarView != null) {
                    // The toolbar binding is discarded; ActivityPelnoTixBinding is built without
                    // it.
                    ToolBarLayoutBinding.bind(toolbarView);
                    id = R.id.pager2;
                    NoScrollViewPager pager = (NoScrollViewPager) ViewBindings.findChildViewById(view, R.id.pager2);
                    if (pager != null) {
                        return new ActivityPelnoTixBinding((RelativeLayout) view, backImage, tabLayout, pager);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // The titles are matched to the pages by position, so this order must stay in step with
        // the order in which the fragments are added below.
        String[] tabTitles = new String[]{getString(R.string.top0064), getString(R.string.top0065)};
        Bundle todayBundle = new Bundle();
        Fragment todayFragment = new PelnoTixFragment();
        // The "type" argument tells each PelnoTixFragment which list it shows.
        todayBundle.putString("type", "TODAY");
        todayFragment.setArguments(todayBundle);
        fragments.add(todayFragment);
        Bundle tomorrowBundle = new Bundle();
        Fragment tomorrowFragment = new PelnoTixFragment();
        tomorrowBundle.putString("type", "TOMORROW");
        tomorrowFragment.setArguments(tomorrowBundle);
        fragments.add(tomorrowFragment);

        ((ActivityPelnoTixBinding) viewBinding).viewPager.setOffscreenPageLimit(fragments.size());
        PagerAdapter adapter = new PagerAdapter(getSupportFragmentManager());
        // The adapter's lists are assigned directly and must be set before setAdapter below,
        // because the pager reads them from then on.
        adapter.fragments = fragments;
        adapter.titles = new ArrayList<>(Arrays.asList(tabTitles));
        ((ActivityPelnoTixBinding) viewBinding).viewPager.setAdapter(adapter);
        ((ActivityPelnoTixBinding) viewBinding).tabLayout.setupWithViewPager(((ActivityPelnoTixBinding) viewBinding).viewPager);

        ((ActivityPelnoTixBinding) viewBinding).imageView.setOnClickListener(view -> onBackPressed());
    }

    @Override
    public final void loadData() {

    }
}
