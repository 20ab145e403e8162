/*
 * Toggles the list order on the author novel detail screen through a debounced click. The button's
 * selected state holds the order: selected means ascending and unselected means descending. The
 * current ViewPager page chooses the fragment whose sortOrder is set. That fragment's loaded items
 * are reversed in place.
 */
package app.contribute.listener2;

import android.view.View;

import com.evvodex.vixs.contribute.activity.AuthorNovelDetailActivity;

import java.util.Collections;

import app.ui.binding.CollapsingTabBinding;
import app.util.DebouncedClickListener;

/**
 * 列表正序、倒序排序按钮点击监听
 */
public class AuthorNovelDetailSortClick extends DebouncedClickListener {
    public final AuthorNovelDetailActivity activity;

    public AuthorNovelDetailSortClick(AuthorNovelDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDebouncedClick(View view) {
        // 这里使用启用(selected)、禁用(unselected) 两种不同的状态，
        // selected 代表正序，unselected 代表倒序
        view.setSelected(!view.isSelected());
        // Page 0 goes to chapterFragment, and every other page index goes to infoFragment.
        if (((CollapsingTabBinding) activity.viewBinding).viewPager.getCurrentItem() == 0) {
            if (view.isSelected()) {
                activity.chapterFragment.sortOrder = "asc";
            } else {
                activity.chapterFragment.sortOrder = "desc";
            }
            // The adapter's own data list is reversed and redrawn, so the shown order flips
            // without another request; an empty list is left as it is.
            if (activity.chapterFragment.adapter.getData().size() > 0) {
                Collections.reverse(activity.chapterFragment.adapter.getData());
                activity.chapterFragment.adapter.notifyDataSetChanged();
            }
            // hasLoaded copies the new selected state, so it is true after switching to ascending
            // and false after switching to descending.
            activity.hasLoaded = view.isSelected();
        } else {
            if (view.isSelected()) {
                activity.infoFragment.sortOrder = "asc";
            } else {
                activity.infoFragment.sortOrder = "desc";
            }
            if (activity.infoFragment.adapter.getData().size() > 0) {
                Collections.reverse(activity.infoFragment.adapter.getData());
                activity.infoFragment.adapter.notifyDataSetChanged();
            }
            // For the info page, isFirstLoad takes the same selected value in place of hasLoaded.
            activity.isFirstLoad = view.isSelected();
        }
    }
}
