/*
 * Shows the author activities screen as two tabs, each an AuthorActiveFragment. Each tab's
 * fragment receives a "type" argument. A ViewPager and its tab strip show the tabs. The back image
 * closes the screen.
 */
package com.evvodex.vixs.author.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.utils.OnNoDoubleClickListener;
import com.evvodex.vixs.R;
import com.evvodex.vixs.author.adapter.AuthorCenterAdapter;
import com.evvodex.vixs.author.fragment.AuthorActiveFragment;
import com.evvodex.vixs.databinding.ActivityAuthorActiveBinding;

import java.util.ArrayList;

/**
 * 作家活动
 */
public class AuthorActiveActivity extends BaseActivity {

    public static final int DEFAULT_POSITION = 0;

    @Override
    public final ViewBinding initViewBinding() {
        return ActivityAuthorActiveBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        ((ActivityAuthorActiveBinding) viewBinding).imageView.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                finish();
            }
        });

        // The two lists are parallel: title i labels fragment i, so any add or remove must happen
        // in both at the same index.
        ArrayList<String> fragmentTitleList = new ArrayList<>();
        ArrayList<Fragment> fragments = new ArrayList<>();

        fragmentTitleList.add(getResources().getString(R.string.on_no_double_click_text_4));

        Bundle actBundle1 = new Bundle();
        // The first tab's fragment gets type "1" and the second gets "-1"; the fragment reads this
        // argument, so the value strings must match what it expects.
        actBundle1.putString("type", "1");
        AuthorActiveFragment actFg1 = new AuthorActiveFragment();
        actFg1.setArguments(actBundle1);
        fragments.add(actFg1);

        fragmentTitleList.add(getResources().getString(R.string.on_no_double_click_text_5));
        Bundle actBundle2 = new Bundle();
        actBundle2.putString("type", "-1");
        AuthorActiveFragment actFg2 = new AuthorActiveFragment();
        actFg2.setArguments(actBundle2);
        fragments.add(actFg2);

        ((ActivityAuthorActiveBinding) viewBinding).viewPager.setOffscreenPageLimit(2);
        // The adapter must be set on the pager before the tab strip is bound to it, so the tabs
        // can read the page titles.
        AuthorCenterAdapter adapter = new AuthorCenterAdapter(getSupportFragmentManager(), fragmentTitleList, fragments);
        ((ActivityAuthorActiveBinding) viewBinding).viewPager.setAdapter(adapter);
        ((ActivityAuthorActiveBinding) viewBinding).tabLayout.setViewPager(((ActivityAuthorActiveBinding) viewBinding).viewPager);
    }


    /**
     * Nothing is fetched here; the tabs are fully built in initView.
     */
    @Override
    public final void loadData() {

    }
}
