/*
 * Binds chapter entries, cast to BookChapterEntity, to rows that show the title plus a marker
 * chosen by is_pay.
 */
package com.evvodex.vixs.bookdetail.adapter;

import androidx.annotation.NonNull;

import com.evvodex.vixs.R;
import com.evvodex.vixs.bookdetail.entity.BookChapterEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class DetailCategoryAdapter extends BaseQuickAdapter {

    @Override
    public final void convert(@NonNull BaseViewHolder helper, Object o) {
        BookChapterEntity item = (BookChapterEntity) o;
        // An is_pay of 0 shows iv_vip and 1 shows iv_download; any other value hides both.
        helper.setText(R.id.tv_book_title, item.title)
                .setGone(R.id.iv_vip, item.is_pay == 0)
                .setGone(R.id.iv_download, item.is_pay == 1);
    }

    /**
     * Protected, so it can only be built from this package or a subclass; layout id 0 is passed to
     * the base.
     */
    protected DetailCategoryAdapter() {
        super(0);
    }
}
