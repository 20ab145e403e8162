/*
 * Binds recommended-keyword beans to rows of item_search_hot, showing the book name as the keyword
 * and a flag icon only for recommended entries.
 */
package com.evvodex.vixs.search.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvodex.vixs.R;
import com.evvodex.vixs.search.entity.SearchRecommendKeyWordBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SearchRecommendKeyWordAdapter extends BaseQuickAdapter {
    public SearchRecommendKeyWordAdapter() {
        super(R.layout.item_search_hot);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, Object item) {
        SearchRecommendKeyWordBean bean = (SearchRecommendKeyWordBean) item;
        ImageView ivFlag = helper.getView(R.id.itemSearchHotIvFlag);
        TextView tvFlag = helper.getView(R.id.itemSearchHotTvKeyword);

        //是否推荐；0否1是;
        if (bean.getIsRecommended() == 1) {
            ivFlag.setVisibility(View.VISIBLE);
        } else {
            // Any value other than 1 uses GONE, so the icon takes no space and a row recycled from
            // a recommended item does not keep its flag.
            ivFlag.setVisibility(View.GONE);
        }
        tvFlag.setText(bean.getBookName());
    }
}
