/*
 * Wraps an AuthorPagerAdapter so a caller can chain edits to single pages by position: bindTitle
 * replaces a tab title and refreshes the adapter, and bindFragment passes a page's fragment to a
 * consumer.
 */
package com.evvodex.vixs.author.activity;

import androidx.core.util.Consumer;
import androidx.fragment.app.Fragment;

import com.evvodex.vixs.author.adapter.AuthorPagerAdapter;

/**
 * Changes one page of an AuthorPagerAdapter: its tab title, or hands its fragment to a consumer.
 */
public class ViewPagerItemBinder {

    public final AuthorPagerAdapter adapter;

    public ViewPagerItemBinder(AuthorPagerAdapter adapter) {
        this.adapter = adapter;
    }

    public static ViewPagerItemBinder apply(AuthorPagerAdapter adapter) {
        return new ViewPagerItemBinder(adapter);
    }

    public ViewPagerItemBinder bindTitle(int position, String title) {
        adapter.titles.set(position, title);
        // Without this refresh the tab strip keeps showing the old title.
        adapter.notifyDataSetChanged();
        return this;
    }

    public ViewPagerItemBinder bindFragment(int position, Consumer<Fragment> consumer) {
        consumer.accept(adapter.fragments.get(position));
        return this;
    }
}
