package com.evvodex.vixs.author.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.evvodex.common.base.BaseFragment;
import com.evvodex.common.utils.OnNoDoubleClickListener;
import com.evvodex.common.utils.view.SizeUtil;
import com.evvodex.vixs.R;
import com.evvodex.vixs.author.activity.AuthorCenterActivity2;
import com.evvodex.vixs.author.activity.AuthorMessageActivity;
import com.evvodex.vixs.author.adapter.AuthorCenterAdapter;
import com.evvodex.vixs.author.entity.AuthorMsgInfoEntity;
import com.evvodex.vixs.author.presenter.AuthorCenterP;
import com.evvodex.vixs.databinding.FragmentAuthorCenterBinding;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * Author center screen: four tabs (home, works, comments, accounts) paged by a ViewPager, plus a
 * header whose divider shows when the presenter reports messages.
 */
public class AuthorCenterFragment extends BaseFragment implements AuthorCenterP.IView {

    public AuthorCenterP presenter;

    @Override
    public final ViewBinding createBinding(ViewGroup container) {
        return FragmentAuthorCenterBinding.inflate(getLayoutInflater(), container, false);
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        presenter = new AuthorCenterP(this);
        // The presenter is attached here and detached in onDestroy, so each view setup pairs with
        // one teardown.
        presenter.attach(this, getActivity());

        ((FragmentAuthorCenterBinding) binding).topLayout.setPadding(0, SizeUtil.getStatusBarHeight() - SizeUtil.dp2px(4F), 0, 0);

        ((FragmentAuthorCenterBinding) binding).ivBack.setVisibility(getActivity() instanceof AuthorCenterActivity2 ? View.VISIBLE : View.GONE);
        ((FragmentAuthorCenterBinding) binding).ivBack.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                // The back icon is only visible inside AuthorCenterActivity2, and this check keeps
                // a click from finishing any other host.
                if (getActivity() instanceof AuthorCenterActivity2) {
                    getActivity().finish();
                }
            }
        });
        ((FragmentAuthorCenterBinding) binding).ivSetting.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                ((FragmentAuthorCenterBinding) binding).lineView.setVisibility(View.GONE);
                // The divider is hidden before the message screen opens, and onResume reloads
                // message info, so it returns only if readNum is still above zero.
                activity.startActivity(new Intent(activity, AuthorMessageActivity.class));
            }
        });

        // These are parallel lists: index i of titles labels index i of fragments, and the add
        // order below is the tab order.
        ArrayList<String> titles = new ArrayList<>();
        ArrayList<Fragment> fragments = new ArrayList<>();

        titles.add(getResources().getString(R.string.home));
        Bundle bundleHome = new Bundle();
        AuthorHomeFragment authorHomeFragment = new AuthorHomeFragment();
        authorHomeFragment.setArguments(bundleHome);
        fragments.add(authorHomeFragment);

        titles.add(getResources().getString(R.string.total_works));
        Bundle bundleWorks = new Bundle();
        AuthorWorksFragment authorWorksFragment = new AuthorWorksFragment();
        authorWorksFragment.setArguments(bundleWorks);
        fragments.add(authorWorksFragment);

        titles.add(getResources().getString(R.string.comment));
        Bundle bundleComment = new Bundle();
        AuthorCommentFragment authorCommentFragment = new AuthorCommentFragment();
        authorCommentFragment.setArguments(bundleComment);
        fragments.add(authorCommentFragment);

        titles.add(getResources().getString(R.string.my_accounts));
        Bundle bundleAccount = new Bundle();
        AuthorAccountFragment authorAccountFragment = new AuthorAccountFragment();
        authorAccountFragment.setArguments(bundleAccount);
        fragments.add(authorAccountFragment);

        new AuthorCenterAdapter(getChildFragmentManager(), titles, fragments);

        ((FragmentAuthorCenterBinding) binding).navigationBar.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                highlightTab(position);
            }
        });

        ((FragmentAuthorCenterBinding) binding).viewPager.setOffscreenPageLimit(4);
        ((FragmentAuthorCenterBinding) binding).viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                highlightTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // The pager gets its adapter before the tab layout is bound to it, so the tabs are built
        // from these four pages.
        AuthorCenterAdapter authorCenterAdapter = new AuthorCenterAdapter(getChildFragmentManager(), titles, fragments);
        ((FragmentAuthorCenterBinding) binding).viewPager.setAdapter(authorCenterAdapter);
        ((FragmentAuthorCenterBinding) binding).navigationBar.setViewPager(((FragmentAuthorCenterBinding) binding).viewPager);

        // The listeners fire only on changes, so the starting tab is sized here once.
        highlightTab(((FragmentAuthorCenterBinding) binding).navigationBar.getCurrentTab());
    }

    @Override
    public final void lazyLoad() {
        // This runs on every resume as well as on lazy load, so the message state is fresh after
        // returning from another screen.
        presenter.loadMsgInfo();
    }

    @Override
    public final void onResume() {
        super.onResume();

        lazyLoad();
    }

    @Override
    public final void showMsgInfo(AuthorMsgInfoEntity entity) {
        ((FragmentAuthorCenterBinding) binding).lineView.post(new Runnable() {
            @Override
            public void run() {
                ((FragmentAuthorCenterBinding) binding).lineView.setVisibility(entity.getReadNum() > 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        if (presenter != null) {
            presenter.detach();
        }
    }

    /**
     * The selected tab's text is 18sp and every other tab's is 15sp. Both tab clicks and page
     * swipes call this, so the sizes stay in step either way.
     */
    public final void highlightTab(int newPosition) {
        for (int i = 0; i < ((FragmentAuthorCenterBinding) binding).navigationBar.getTabCount(); i++) {
            TextView textView = ((FragmentAuthorCenterBinding) binding).navigationBar.getTitleView(i);
            if (newPosition == i) {
                textView.setTextSize(18);
            } else {
                textView.setTextSize(15);
            }
        }
    }
}
