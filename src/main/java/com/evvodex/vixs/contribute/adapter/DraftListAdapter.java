/*
 * Binds DraftListEntity items to draft rows with the draft title and its save time. create_time is
 * parsed as seconds with 0L as the fallback, multiplied by 1000 to get milliseconds, and formatted
 * as dd/MM/yyyy.
 */
package com.evvodex.vixs.contribute.adapter;

import com.evvodex.vixs.R;
import com.evvodex.vixs.contribute.entity.DraftListEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import d.a0.AppUtils;

import app.util.DateTimeUtils;

public class DraftListAdapter extends BaseQuickAdapter {

    public DraftListAdapter() {
        super(R.layout.item_draft_list);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        DraftListEntity entity = (DraftListEntity) item;

        helper.setText(R.id.draft_name, entity.getDraft_title())
                .setText(R.id.draft_save_date, DateTimeUtils.formatDate(AppUtils.parseLong(entity.getCreate_time(), 0L) * 1000L, "dd/MM/yyyy"));
    }
}
