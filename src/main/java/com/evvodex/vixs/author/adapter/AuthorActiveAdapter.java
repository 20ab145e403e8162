/*
 * Binds activity rows with a banner image, title, optional subtitle, start date and an "ended"
 * cover, and forwards join-button taps to the adapter's child click listener.
 */
package com.evvodex.vixs.author.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.evvodex.common.manager.GlideManager;
import com.evvodex.common.utils.assist.DateUtil;
import com.evvodex.vixs.R;
import com.evvodex.vixs.author.entity.NovelActiveEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Date;

public class AuthorActiveAdapter extends BaseQuickAdapter<NovelActiveEntity, BaseViewHolder> {

    public AuthorActiveAdapter() {
        super(R.layout.adapter_author_center_active_item);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, NovelActiveEntity item) {
        ImageView simpleDraweeView = helper.getView(R.id.image_banner);
        GlideManager.loadImage(item.getBannerImg(), simpleDraweeView, R.drawable.ay_common_default_place);

        // Start and end times are in seconds: the start is multiplied by 1000 for Date, and the
        // end is compared with the current time divided by 1000. setGone shows a view when its
        // flag is true, so the subtitle appears only when it is non-empty. The cover appears once
        // the end has passed; for example, an end of 1000 s with a current time of 2000 s shows
        // it.
        helper.setText(R.id.tv_title, item.getActiveName())
                .setGone(R.id.tv_subTitle, !TextUtils.isEmpty(item.getSubTitle()))
                .setText(R.id.tv_subTitle, item.getSubTitle())
                .setText(R.id.tv_time, DateUtil.dateFormat.format(new Date(item.getStartTime() * 1000L)))
                .setGone(R.id.layout_cover, item.getEndTime() < System.currentTimeMillis() / 1000L)
                .addOnClickListener(R.id.btn_joinActive);
    }
}
