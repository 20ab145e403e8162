package com.evvodex.vixs.manager;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.statuslayoutmanager.library.OnStatusChildClickListener;
import com.statuslayoutmanager.library.StatusLayoutManager;

public class CustomLayoutManager {
    public static StatusLayoutManager createStatusLayout(ViewGroup targetContaner, @LayoutRes int contentViewLayoutResId, OnStatusChildClickListener clickListener) {
        StatusLayoutManager.Builder builder = new StatusLayoutManager.Builder(targetContaner);
        builder.setDefaultLayoutsBackgroundColor(android.R.color.transparent);
        builder.setEmptyLayout(contentViewLayoutResId);
        builder.setDefaultLoadingText(2131886474);
        builder.setLoadingLayout(2131493295);
        builder.setDefaultEmptyClickViewVisible(false);
        builder.setEmptyClickViewID(-1);
        builder.setDefaultEmptyText(2131887298);
        builder.setErrorLayout(2131493296);
        builder.setDefaultErrorText(2131886472);
        builder.setErrorClickViewID(-1);
        builder.setOnStatusChildClickListener(clickListener);
        return builder.build();
    }
}
