/*
 * Binds AuthorEntity.NovelMessage items to the author-center book row: the title, a section count
 * inserted into the my_read format string, the last update time inserted into last_update, and the
 * cover. The update time is parsed with 0L as the fallback, multiplied by 1000 to go from seconds
 * to milliseconds, and formatted as dd/MM/yyyy.
 */
package com.evvodex.vixs.contribute.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.evvodex.vixs.R;
import com.evvodex.vixs.contribute.entity.AuthorEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.evvodex.vixs.utils.BookListLayoutUtil;
import d.a0.AppUtils;

import f.d.a.l.ImageLoader;
import app.util.DateTimeUtils;

public class AuthorCenterAdapter extends BaseQuickAdapter {
    public AuthorCenterAdapter() {
        super(R.layout.item_author_book);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        AuthorEntity.NovelMessage novelMessage = (AuthorEntity.NovelMessage) item;

        // A null or empty section number is shown as "0", so the format string always receives a
        // value.
        helper.setText(R.id.author_item_novel_title, novelMessage.getOther_name())
                .setText(R.id.author_item_novel_section_number, String.format(mContext.getResources().getString(R.string.my_read), TextUtils.isEmpty(novelMessage.getSection_num()) ? "0" : novelMessage.getSection_num()))
                .setText(R.id.author_item_novel_update, String.format(mContext.getResources().getString(R.string.last_update), DateTimeUtils.formatDate(AppUtils.parseLong(novelMessage.getUpdate_time(), 0L) * 1000L, "dd/MM/yyyy")));
        ImageView bookPic = helper.getView(R.id.author_item_novel_cover);
        // The cover is forced visible on each bind, then loaded, then sized by adjustCover and
        // resizeCover against its container, in that order.
        helper.getView(R.id.author_item_novel_cover).setVisibility(View.VISIBLE);
        ImageLoader.load(novelMessage.getBook_pic(), bookPic, R.mipmap.icon_default_book);
        BookListLayoutUtil.adjustCover(bookPic);
        RelativeLayout rootContainer = (RelativeLayout) helper.getView(R.id.ll_show_book_item_cover_container);
        BookListLayoutUtil.resizeCover(rootContainer, bookPic);
    }

}
