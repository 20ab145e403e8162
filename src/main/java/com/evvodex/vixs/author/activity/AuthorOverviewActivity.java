/*
 * Hosts two tabs, KPI and reading data, each backed by its own fragment inside a NoScrollViewPager
 * that is linked to a SlidingTabLayout. Swiping is turned off, so pages change only through the
 * tabs. Both fragments receive empty argument bundles, and this activity loads no data itself. The
 * image view closes the screen.
 */
package com.evvodex.vixs.author.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.utils.OnNoDoubleClickListener;
import com.evvodex.common.widget.NoScrollViewPager;
import com.evvodex.vixs.R;
import com.evvodex.vixs.author.adapter.AuthorCenterAdapter;
import com.evvodex.vixs.author.fragment.AuthorIncomeDataFragment;
import com.evvodex.vixs.author.fragment.AuthorReadDataFragment;
import com.evvodex.vixs.databinding.ActivityAuthorOverviewBinding;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public class AuthorOverviewActivity extends BaseActivity {


    public static final int INITIAL_PAGE = 0;

    @Override
    public final void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        ((ActivityAuthorOverviewBinding) viewBinding).imageView.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                finish();
            }
        });


        // 使用 ArrayList 初始化这些列表
        ArrayList<String> titles = new ArrayList<>();
        // Titles and fragments are added in matching order, so tab 0 is KPI with the income
        // fragment and tab 1 is reading data with the read fragment.
        ArrayList<Fragment> fragments = new ArrayList<>();

        titles.add(getResources().getString(R.string.str_KPI));
        Bundle bundleKpi = new Bundle();
        AuthorIncomeDataFragment authorIncomeDataFragment = new AuthorIncomeDataFragment();
        // An empty Bundle is set as the arguments, so the fragment receives no extra parameters
        // from here.
        authorIncomeDataFragment.setArguments(bundleKpi);
        fragments.add(authorIncomeDataFragment);

        titles.add(getResources().getString(R.string.str_reading_data));
        Bundle bundleReading = new Bundle();
        AuthorReadDataFragment authorReadDataFragment = new AuthorReadDataFragment();
        authorReadDataFragment.setArguments(bundleReading);
        fragments.add(authorReadDataFragment);

        ((ActivityAuthorOverviewBinding) viewBinding).viewPager.setOffscreenPageLimit(2);
        ((ActivityAuthorOverviewBinding) viewBinding).viewPager.setNoScroll(true);
        // The offscreen limit of 2 is at least the number of pages, which keeps both fragments
        // alive while switching tabs. The tab layout is attached only after the adapter is set.
        AuthorCenterAdapter adapter = new AuthorCenterAdapter(getSupportFragmentManager(), titles, fragments);
        ((ActivityAuthorOverviewBinding) viewBinding).viewPager.setAdapter(adapter);
        ((ActivityAuthorOverviewBinding) viewBinding).tabLayout.setViewPager(((ActivityAuthorOverviewBinding) viewBinding).viewPager);

    }

    @Override
    public final ViewBinding initViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_author_overview, null, false);
        // Looks up the three required views in order, and i names the first one that is missing if
        // the lookup fails.
        int i = R.id.imageView4;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView4);
        if (imageView != null) {
            i = R.id.tabLayout;
            SlidingTabLayout tabLayout = (SlidingTabLayout) ViewBindings.findChildViewById(view, R.id.tabLayout);
            if (tabLayout != null) {
                i = R.id.viewPager;
                NoScrollViewPager viewPager = (NoScrollViewPager) ViewBindings.findChildViewById(view, R.id.viewPager);
                if (viewPager != null) {
                    return new ActivityAuthorOverviewBinding((LinearLayout) view, imageView, tabLayout, viewPager);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Nothing is loaded here; the hosted fragments are the screen's only content.
     */
    @Override
    public final void loadData() {

    }
}
