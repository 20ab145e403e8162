/*
 * Binds AuthorBookDetailEntity.Detail rows to a date and a section count. getTdate is parsed with
 * 0L as the fallback and multiplied by 1000 to turn seconds into milliseconds, then shown as
 * dd/MM/yyyy; for example, 86400 becomes 86,400,000 ms.
 */
package com.evvodex.vixs.contribute.adapter;

import com.evvodex.vixs.R;
import com.evvodex.vixs.contribute.entity.AuthorBookDetailEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import d.a0.AppUtils;

import app.util.DateTimeUtils;

public class AuthorBookDataDetailAdapter extends BaseQuickAdapter {
    public AuthorBookDataDetailAdapter() {
        super(R.layout.item_book_details);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        AuthorBookDetailEntity.Detail bookDetail = (AuthorBookDetailEntity.Detail) item;
        // Resource 0 clears the background on layout_s_and_r_c.
        helper.setBackgroundRes(R.id.layout_s_and_r_c, 0);
        helper.setText(R.id.contribute_detail_item_time,
                        DateTimeUtils.formatDate(AppUtils.parseLong(bookDetail.getTdate(), 0L) * 1000L, "dd/MM/yyyy"))
                .setText(R.id.contribute_detail_item_section_number, bookDetail.getNums());
    }
}
