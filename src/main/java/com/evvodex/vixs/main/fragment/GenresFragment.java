/*
 * Shows two genre tabs, each a GenresItemFragment child given a "genres" argument of "1" or "2",
 * and marks the selected tab title with a semi-bold font. The fragment also drives a sign
 * indicator from the UserSignManager singleton. onResume and onPause both go through
 * onVisibilityChanged, so a listener is registered only while the fragment is resumed. Each sign
 * status update then goes through refreshSignState to setSignState, which either plays the
 * animation with a coupon badge or shows the signed image.
 */
package com.evvodex.vixs.main.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.base.BaseFragment;
import com.evvodex.vixs.R;
import com.evvodex.vixs.databinding.FragmentGenresBinding;
import com.evvodex.vixs.main.adapter.MallPagerAdapter;
import com.evvodex.vixs.main.entity.SignListEntity;
import com.evvodex.vixs.utils.AssetsUtil;
import com.evvodex.vixs.utils.UserSignManager;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class GenresFragment extends BaseFragment<FragmentGenresBinding> {
    public UserSignManager.SignResultListener signListener;
    public MallPagerAdapter pagerAdapter;

    /**
     * Walks every tab, giving the one at position the semi-bold font and all others the medium
     * one. For example, position 1 with two tabs gives tab 0 medium and tab 1 semi-bold. It runs
     * on each tab select and once at the end of initView, so the starting tab is styled too.
     */
    public final void updateTabFonts(int position) {
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            TextView titleTxt = binding.tabLayout.getTitleView(i);
            if (position == i) {
                titleTxt.setTypeface(AssetsUtil.getPoppinsSemiBoldTypeface(activity));
            } else {
                titleTxt.setTypeface(AssetsUtil.getPoppinsMediumTypeface(activity));
            }
        }
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        // Both views share one listener class; it gets this fragment and an index, 0 here and 1
        // for the animation view.
        binding.secondImage.setOnClickListener(new GenresClickListener(this, 0));

        binding.animationView.setOnClickListener(new GenresClickListener(this, 1));

        // The two lists are parallel: the title at index i labels the fragment at index i, so
        // additions must stay paired and in order.
        ArrayList<Fragment> fragments = new ArrayList<>();
        ArrayList<String> categoryList = new ArrayList<>();

        categoryList.add(getResources().getString(R.string.common_female_language));
        Bundle femaleBundle = new Bundle();
        // The child reads this value as its genre id and sends it with every presenter request.
        femaleBundle.putString("genres", "1");
        Fragment femaleFragment = new GenresItemFragment();
        femaleFragment.setArguments(femaleBundle);
        fragments.add(femaleFragment);

        categoryList.add(getResources().getString(R.string.common_male_language));
        Bundle maleBundle = new Bundle();
        maleBundle.putString("genres", "2");
        Fragment maleFragment = new GenresItemFragment();
        maleFragment.setArguments(maleBundle);
        fragments.add(maleFragment);

        pagerAdapter = new MallPagerAdapter(getChildFragmentManager(), categoryList, fragments);
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                updateTabFonts(position);
            }
        });
        binding.viewPager.setNoScroll(true);
        binding.viewPager.setAdapter(pagerAdapter);
        // The adapter is set first because the tab layout takes its pages and titles from the
        // pager's adapter.
        binding.tabLayout.setViewPager(binding.viewPager);

        // The current tab is read back rather than assumed, so the first font update matches what
        // the tab layout reports.
        int position = binding.tabLayout.getCurrentTab();
        updateTabFonts(position);
    }

    @Override
    public final FragmentGenresBinding createBinding(ViewGroup viewGroup) {
        return FragmentGenresBinding.inflate(getLayoutInflater(), viewGroup, false);
    }

    @Override
    public final void lazyLoad() {

    }

    @Override
    public final void onVisibilityChanged(boolean isVisible) {
        super.onVisibilityChanged(isVisible);

        // With no bound view there is nothing to update, so no listener is registered and no
        // request is made.
        if (binding == null) {
            return;
        }
        if (isVisible) {
            // A new listener is built on every visible call; one still registered is removed first.
            UserSignManager.getInstance().removeListener(signListener);
            signListener = new UserSignManager.SignResultListener() {
                @Override
                public void onSignStatusUpdated() {
                    try {
                        refreshSignState();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onSignSuccess(int statue, int couponAmount, String model) {
                    try {
                        refreshSignState();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onSignFailed() {
                }

                @Override
                public void onSignCalendarLoaded(SignListEntity data) {
                }

                @Override
                public void onSignCalendarFailed() {
                }

                @Override
                public void onSigning() {
                }

                @Override
                public void onSignHidden() {
                }
            };
            UserSignManager.getInstance().addListener(signListener);

            // Only a signStatus of -1 triggers a request; the listener registered just above
            // refreshes the view when the result arrives.
            if (UserSignManager.getInstance().signStatus == -1) {
                UserSignManager.getInstance().requestSignData();
            }

            // Refreshes at once from the cached status rather than waiting for a callback.
            refreshSignState();
        } else {
            // Deregistering while hidden stops sign callbacks from touching this fragment's views.
            UserSignManager.getInstance().removeListener(signListener);
        }
    }

    /**
     * Only status 1 maps to the signed state; every other value, including -1, shows the unsigned
     * state.
     */
    public final void refreshSignState() {
        if (UserSignManager.getInstance().signStatus == 1) {
            setSignState(1);
        } else {
            setSignState(0);
        }
    }

    @SuppressLint("SetTextI18n")
    public final void setSignState(int status) {
        if (status == 0) {
            binding.animationView.playAnimation();
            if (UserSignManager.getInstance().signCouponAmount > 0) {
                binding.titleText.setText("+" + Math.min(UserSignManager.getInstance().signCouponAmount, 99));
                binding.titleText.setVisibility(View.VISIBLE);
            } else {
                binding.titleText.setVisibility(View.GONE);
            }

            binding.firstImage.setVisibility(View.GONE);
        } else {
            binding.animationView.setProgress(1f);
            binding.animationView.cancelAnimation();
            binding.titleText.setVisibility(View.GONE);
            binding.firstImage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();

        // Routes the lifecycle into the visibility handler so the sign listener is removed on
        // pause.
        onVisibilityChanged(false);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Runs on every resume, re-registering the listener and refreshing the sign state.
        onVisibilityChanged(true);
    }
}
