/*
 * Binds AuthorCenterWorkDataEntity items to a work-statistics row: a cover, the title, two fixed
 * label strings, and two values formatted by NumberFormatter.formatCount. The cover is loaded with
 * a default-book placeholder and then passed to BookListLayoutUtil.adjustCover.
 */
package com.evvodex.vixs.contribute.adapter;

import android.widget.ImageView;

import com.evvodex.vixs.R;
import com.evvodex.vixs.contribute.entity.AuthorCenterWorkDataEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvodex.vixs.utils.BookListLayoutUtil;


import f.d.a.l.ImageLoader;
import app.user.session.NumberFormatter;

public class AuthorBookDataAdapter extends BaseQuickAdapter {
    public AuthorBookDataAdapter() {
        super(R.layout.item_author_book_data);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        AuthorCenterWorkDataEntity novelMessage = (AuthorCenterWorkDataEntity) item;

        // 书籍封面
        ImageView bookPic = helper.getView(R.id.author_item_novel_cover);
        ImageLoader.load(novelMessage.getBook_pic(), bookPic, R.mipmap.icon_default_book);

        // Both counts are formatted before the chained setText calls. yesData fills the booksVal
        // view and change_read_num fills the revenuVal view.
        String yesData = NumberFormatter.formatCount(novelMessage.getYesData());
        String change_read_num = NumberFormatter.formatCount(novelMessage.getChange_read_num());
        // 标题
        helper.setText(R.id.author_item_novel_title, novelMessage.getOther_name())
                .setText(R.id.author_item_novel_novel, mContext.getResources().getString(R.string.all_novels))
                .setText(R.id.author_item_novel_revenue, mContext.getResources().getString(R.string.all_revenue))
                .setText(R.id.author_item_novel_booksVal, yesData)
                .setText(R.id.author_item_novel_revenuVal, change_read_num);

        BookListLayoutUtil.adjustCover(bookPic);
    }
}
