/*
 * Keeps the selected state of AuthorNovelDetailActivity's imageView1 in step with the ViewPager.
 * On each page selection it copies one of two activity flags into setSelected; the scroll
 * callbacks do nothing.
 */
package app.contribute.listener2;

import app.ui.binding.CollapsingTabBinding;
import androidx.viewpager.widget.ViewPager;

import com.evvodex.vixs.contribute.activity.AuthorNovelDetailActivity;

public class AuthorNovelDetailPageChangeListener implements ViewPager.OnPageChangeListener {

    public final AuthorNovelDetailActivity activity;

    public AuthorNovelDetailPageChangeListener(AuthorNovelDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int i) {
        // Page 0 mirrors hasLoaded and every other index mirrors isFirstLoad. For example,
        // selecting page 1 while isFirstLoad is false deselects the icon.
        if (i == 0) {
            ((CollapsingTabBinding) activity.viewBinding).imageView1.setSelected(activity.hasLoaded);
        } else {
            ((CollapsingTabBinding) activity.viewBinding).imageView1.setSelected(activity.isFirstLoad);
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
