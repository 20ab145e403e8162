/*
 * Shows each item, a plain String, unchanged as the month text of one row; an item of any other
 * type fails the cast in convert.
 */
package com.evvodex.vixs.contribute.adapter;

import com.evvodex.vixs.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MonthAdapter extends BaseQuickAdapter {
    public MonthAdapter() {
        super(R.layout.item_month_className);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        String monthInfo = (String) item;
        helper.setText(R.id.report_month_item_num, monthInfo);
    }
}
