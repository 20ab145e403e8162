/*
 * Renders report reasons as selectable chips, capitalizing each name and styling at most one row
 * as selected by comparing its layout position with selectedPosition.
 */
package com.evvodex.vixs.bookdetail.adapter;

import androidx.annotation.NonNull;

import com.evvodex.common.utils.StringUtils;
import com.evvodex.vixs.R;
import com.evvodex.vixs.bookdetail.entity.ReportTypeListEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CommentReportAdapter extends BaseQuickAdapter {
    /**
     * -1 matches no layout position, so no chip starts selected; rows keep their old styling until
     * they are rebound after this changes.
     */
    public int selectedPosition = -1;

    public CommentReportAdapter() {
        super(R.layout.item_book_comment_report);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, Object o) {
        ReportTypeListEntity item = (ReportTypeListEntity) o;
        helper.setText(R.id.tv_report_type, StringUtils.capitalize(item.getName()))
                .setBackgroundRes(R.id.ll_report_type_layout, selectedPosition == helper.getLayoutPosition() ? R.drawable.shape_comment_report_type_selected : R.drawable.shape_comment_report_type_unselected)
                .setTextColor(R.id.tv_report_type, selectedPosition == helper.getLayoutPosition() ? mContext.getResources().getColor(R.color.et_agree_num) : mContext.getResources().getColor(R.color.et_content));
    }
}
