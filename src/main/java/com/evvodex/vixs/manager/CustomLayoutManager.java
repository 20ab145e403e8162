package com.evvodex.vixs.manager;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.statuslayoutmanager.library.OnStatusChildClickListener;
import com.statuslayoutmanager.library.StatusLayoutManager;

public class CustomLayoutManager {
    public static StatusLayoutManager createStatusLayout(ViewGroup targetContaner, @LayoutRes int contentViewLayoutResId, OnStatusChildClickListener clickListener) {
        StatusLayoutManager.Builder builder = new StatusLayoutManager.Builder(targetContaner);
        builder.l = android.R.color.transparent;
        builder.b = contentViewLayoutResId;
        builder.d(2131886474);
        builder.d = 2131493295;
        builder.g = false;
        builder.f = -1;
        builder.b(2131887298);
        builder.h = 2131493296;
        builder.c(2131886472);
        builder.j = -1;
        builder.m = clickListener;
        return builder.a();
    }
}
