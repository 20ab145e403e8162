/*
 * Binds ReportListEntity.MonthlyRecord items to report rows. The month, subscription count and
 * income strings go into their views as they arrive, with no parsing or number formatting.
 */
package com.evvodex.vixs.contribute.adapter;

import com.evvodex.vixs.R;
import com.evvodex.vixs.contribute.entity.ReportListEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ReportListAdapter extends BaseQuickAdapter {
    public ReportListAdapter() {
        super(R.layout.item_reporting_data);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        ReportListEntity.MonthlyRecord monthlyRecord = (ReportListEntity.MonthlyRecord) item;

        helper.setText(R.id.reporting_data_item_month, monthlyRecord.getTdate())
                .setText(R.id.reporting_data_item_num, monthlyRecord.getSubscription_num())
                .setText(R.id.reporting_data_item_incomes, monthlyRecord.getIncome());
    }
}
