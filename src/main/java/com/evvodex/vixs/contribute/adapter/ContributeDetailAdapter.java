/*
 * Binds ContributeDetailEntity.SectionRecordEntity items to submission-history rows showing the
 * section title, its creation time, and a review status label with a matching color. The creation
 * time is parsed with 0L as the fallback, multiplied by 1000 to go from seconds to milliseconds,
 * and formatted as dd/MM/yyyy. Status labels come from string resources through
 * StringUtils.setTextRes.
 */
package com.evvodex.vixs.contribute.adapter;

import android.widget.TextView;

import com.evvodex.vixs.R;
import com.evvodex.vixs.contribute.entity.ContributeDetailEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import d.a0.AppUtils;

import app.tools.build.outline.StringUtils;
import app.util.DateTimeUtils;

public class ContributeDetailAdapter extends BaseQuickAdapter {

    public ContributeDetailAdapter() {
        super(R.layout.item_contribute_detail);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        ContributeDetailEntity.SectionRecordEntity sectionRecord = (ContributeDetailEntity.SectionRecordEntity) item;

        helper.setText(R.id.contribute_detail_item_name, sectionRecord.getTitle())
                .setText(R.id.contribute_detail_item_time, DateTimeUtils.formatDate(AppUtils.parseLong(sectionRecord.getCreate_time(), 0L) * 1000L, "dd/MM/yyyy"));
        TextView statusTv = helper.getView(R.id.contribute_detail_item_status);
        // Status 1, 0 and 3 each get their own label; 3 (rejected) is red. Every other value, including
        // negatives, falls to the "other" label in red.
        if (sectionRecord.getStatus() == 1) {
            // Status 1 shows approved in blue and status 0 shows approve_w in orange. The rejected
            // and other cases share the same red, so only the label tells them apart.
            StringUtils.setTextRes(mContext, R.string.approved, statusTv);
            statusTv.setTextColor(mContext.getResources().getColor(R.color.blue_0079FF));
        } else if (sectionRecord.getStatus() == 0) {
            StringUtils.setTextRes(mContext, R.string.approve_w, statusTv);
            statusTv.setTextColor(mContext.getResources().getColor(R.color.orange_e07630));
        } else if (sectionRecord.getStatus() == 3) {
            StringUtils.setTextRes(mContext, R.string.rejected, statusTv);
            statusTv.setTextColor(mContext.getResources().getColor(R.color.red_B90315));
        } else {
            StringUtils.setTextRes(mContext, R.string.other, statusTv);
            statusTv.setTextColor(mContext.getResources().getColor(R.color.red_B90315));
        }
    }
}
