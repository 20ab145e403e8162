/*
 * Shows one book cover per BookColumnListEntity in a banner, loaded as a rounded image.
 */
package com.evvodex.vixs.main.adapter;

import android.widget.ImageView;

import com.evvodex.common.manager.GlideManager;
import com.evvodex.vixs.R;
import com.evvodex.vixs.main.entity.BookColumnListEntity;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class RecommendAdapter extends BaseBannerAdapter<BookColumnListEntity> {

    @Override
    public final void bindData(BaseViewHolder<BookColumnListEntity> holder, BookColumnListEntity item, int position) {
        ImageView imageView = holder.findViewById(R.id.item_rv_recommend_iv);
        // GlideManager receives the picture and the view along with the arguments 8 and -1.
        GlideManager.loadRoundImage(item.getBookPic(), imageView, 8, -1);
    }

    @Override
    public final int getLayoutId(int viewType) {
        // Every view type inflates this same layout.
        return R.layout.item_rv_recommend;
    }

}
