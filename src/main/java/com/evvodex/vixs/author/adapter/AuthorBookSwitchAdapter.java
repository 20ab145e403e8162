/*
 * Binds the rows of a book switch list: a cover image, the book name, and its last update time
 * inserted into a localized template.
 */
package com.evvodex.vixs.author.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.evvodex.common.manager.GlideManager;
import com.evvodex.common.utils.assist.DateUtil;
import com.evvodex.vixs.R;
import com.evvodex.vixs.author.entity.OnShelvesBooksEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AuthorBookSwitchAdapter extends BaseQuickAdapter<OnShelvesBooksEntity, BaseViewHolder> {

    public AuthorBookSwitchAdapter() {
        super(R.layout.adapter_author_book_switch_item);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, OnShelvesBooksEntity item) {
        ImageView simpleDraweeView = helper.getView(R.id.image_bookCover);
        GlideManager.loadImage(item.getBookPic(), simpleDraweeView, R.drawable.ay_common_default_press);

        // The update time is in seconds, so it is multiplied by 1000 for formatTime. The result
        // fills the placeholder in str_update_time.
        helper.setText(R.id.tv_bookName, item.getBookName())
                .setText(R.id.tv_bookUpdateTime, String.format(mContext.getResources().getString(R.string.str_update_time), DateUtil.formatTime(item.getUpdateTime() * 1000L)));
    }
}
