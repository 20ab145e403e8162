package com.evvodex.vixs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 搜索无结果列表头部 View
 */
public final class SearchNotResultHeadBinding implements ViewBinding {
    /**
     * Only member; the class declares no view fields of its own.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return null;
    }
}
