package app.main.listener;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Fragments and titles are paired by index. When titles is non-null, it needs at least as many
 * entries as fragments.
 */
public class TabFragmentPagerAdapter extends FragmentPagerAdapter {
    public List<Fragment> fragments;
    public List<String>titles;

    /**
     * 构造方法
     *
     * @param fm         FragmentManager
     * @param fragments  页卡视图集合
     */
    public TabFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments,List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    /**
     * 得到每个页卡
     *
     * @param position 页卡索引
     * @return 第position个页卡
     */
    @Override
    public Fragment getItem(int position) {
        // Returns null when no fragment list is set.
        return fragments == null ? null : fragments.get(position);
    }

    /**
     * 每个页卡的标题
     *
     * @param position 页卡索引
     * @return 页标题
     */
    @Override
    public CharSequence getPageTitle(int position) {
        return titles==null? "":titles.get(position);
    }

    /**
     * 页卡总数
     *
     * @return 页卡总个数
     */
    @Override
    public int getCount() {
        // The page count comes from fragments alone, so every position below it is also used to
        // index titles.
        return fragments.size();
    }
}
