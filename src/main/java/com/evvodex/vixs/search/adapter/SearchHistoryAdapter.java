/*
 * Shows each saved search keyword as one row of item_search_history; the data list holds plain
 * strings, each cast and written to the row's keyword text view.
 */
package com.evvodex.vixs.search.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvodex.vixs.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SearchHistoryAdapter extends BaseQuickAdapter {
    public SearchHistoryAdapter() {
        super(R.layout.item_search_history);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, Object item) {
        TextView tvFlag = helper.getView(R.id.itemSearchHotTvKeyword);

        tvFlag.setText((String) item);
    }
}
