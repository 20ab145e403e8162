/*
 * Supplies the four main ViewPager screens: mall, genre ranking, rack and home, at positions 0 to
 * 3. Each fragment is created lazily on its first getItem call and cached in a public field. Later
 * calls for the same position return that same instance rather than a new one, even if the pager
 * asks again after destroying the page state.
 */
package app.main.listener;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.main.home.GenresRankingFragment;
import app.main.home.HomeFragment;
import app.main.home.MallFragment;
import app.main.home.RackFragment;

public class ReaderPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {

    public MallFragment mallFragment;
    public GenresRankingFragment genresRankingFragment;
    public RackFragment rackFragment;
    public HomeFragment homeFragment;

    public ReaderPagerAdapter(androidx.fragment.app.FragmentManager fragmentManager) {
        // Passing 0 selects BEHAVIOR_SET_USER_VISIBLE_HINT, the legacy mode where pages learn
        // their visibility through setUserVisibleHint instead of lifecycle states.
        super(fragmentManager, 0);
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            if (mallFragment == null) {
                // Every page gets an empty argument bundle.
                Bundle bundle = new Bundle();
                MallFragment fragment = new MallFragment();
                fragment.setArguments(bundle);
                mallFragment = fragment;
            }
            return mallFragment;
        } else if (position == 1) {
            if (genresRankingFragment == null) {
                Bundle bundle = new Bundle();
                GenresRankingFragment fragment = new GenresRankingFragment();
                fragment.setArguments(bundle);
                genresRankingFragment = fragment;
            }
            return genresRankingFragment;
        } else if (position == 2) {
            if (rackFragment == null) {
                Bundle bundle = new Bundle();
                RackFragment fragment = new RackFragment();
                fragment.setArguments(bundle);
                rackFragment = fragment;
            }
            return rackFragment;
        } else if (position == 3) {
            if (homeFragment == null) {
                Bundle bundle = new Bundle();
                HomeFragment fragment = new HomeFragment();
                fragment.setArguments(bundle);
                homeFragment = fragment;
            }
            return homeFragment;
        } else {
            // Positions beyond 3 lie outside getCount and return null.
            return null;
        }
    }

    @Override
    public int getCount() {
        return 4;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // No page has a title.
        return null;
    }
}
