/*
 * Builds a StatusLayoutManager for a container with fixed loading, empty and error layouts and
 * texts, and forwards child clicks to the caller's listener.
 */
package com.evvodex.vixs.manager;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.evvodex.vixs.R;
import com.statuslayoutmanager.library.OnStatusChildClickListener;
import com.statuslayoutmanager.library.StatusLayoutManager;

public class CustomLayoutManager {
    public static StatusLayoutManager createStatusLayout(ViewGroup targetContaner, @LayoutRes int contentViewLayoutResId, OnStatusChildClickListener clickListener) {
        StatusLayoutManager.Builder builder = new StatusLayoutManager.Builder(targetContaner);
        builder.setDefaultLayoutsBackgroundColor(android.R.color.transparent);
        // The caller's layout resource becomes the empty-state layout, not a content view.
        builder.setEmptyLayout(contentViewLayoutResId);
        builder.setDefaultLoadingText(R.string.on_item_click_text_2);
        builder.setLoadingLayout(R.layout.search_result);
        // The default empty click view is hidden, and both click view IDs are set to -1 instead of
        // a resource ID.
        builder.setDefaultEmptyClickViewVisible(false);
        builder.setEmptyClickViewID(-1);
        builder.setDefaultEmptyText(R.string.on_item_click_text_3);
        builder.setErrorLayout(R.layout.base_refresh_load_delegate);
        builder.setDefaultErrorText(R.string.on_item_click_text);
        builder.setErrorClickViewID(-1);
        builder.setOnStatusChildClickListener(clickListener);
        return builder.build();
    }
}
