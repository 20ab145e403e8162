/*
 * Pages a prebuilt list of fragments alongside a parallel list of titles. Position n shows
 * fragments[n] with titles[n], so both lists must stay in the same order.
 */
package app.main.listener;

import androidx.fragment.app.Fragment;

import java.util.List;

public class FragmentTabsAdapter extends androidx.fragment.app.FragmentPagerAdapter {

    public List<Fragment> fragments;
    public List<String> titles;


    public FragmentTabsAdapter(androidx.fragment.app.FragmentManager fragmentManager,
                               List<Fragment> fragments,
                               List<String> titles) {
        super(fragmentManager);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }


    @Override
    public CharSequence getPageTitle(int position) {
        // Without a title list, every tab gets an empty title.
        return titles == null ? "" : titles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments == null ? null : fragments.get(position);
    }
}
