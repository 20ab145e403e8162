package app.main.listener;

import androidx.fragment.app.Fragment;

import java.util.List;

/**
 * Fragments and titles are paired by index, so titles needs an entry for every fragment.
 */
public class FragmentTabsAdapter extends d.n.a.n_2 {

    public List<Fragment> fragments;
    public List<String> titles;


    public FragmentTabsAdapter(d.n.a.h_2 fragmentManager,
                               List<Fragment> fragments,
                               List<String> titles) {
        super(fragmentManager);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int c() {
        return fragments.size();
    }


    @Override
    public CharSequence e(int position) {
        // A null title list gives every tab an empty title.
        return titles == null ? "" : titles.get(position);
    }

    @Override
    public Fragment l(int position) {
        return fragments == null ? null : fragments.get(position);
    }
}
