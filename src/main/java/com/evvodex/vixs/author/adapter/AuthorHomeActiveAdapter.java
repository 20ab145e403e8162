/*
 * Supplies home banner pages showing each activity's banner image, all using one layout and a
 * shared placeholder.
 */
package com.evvodex.vixs.author.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.evvodex.common.manager.GlideManager;
import com.evvodex.vixs.R;
import com.evvodex.vixs.author.entity.NovelActiveEntity;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class AuthorHomeActiveAdapter extends BaseBannerAdapter<NovelActiveEntity> {

    public final Context context;

    public AuthorHomeActiveAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final void bindData(BaseViewHolder<NovelActiveEntity> baseViewHolder, NovelActiveEntity itemData, int position) {
        // Only the image is bound here; the page registers no click handling of its own.
        ImageView simpleDraweeView = (ImageView) baseViewHolder.findViewById(R.id.image_home_banner);
        GlideManager.loadImage(itemData.getBannerImg(), simpleDraweeView, R.drawable.ay_common_default_press);
    }

    @Override
    public final int getLayoutId(int i) {
        return R.layout.adapter_author_home_active_item;
    }
}
