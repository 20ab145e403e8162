/*
 * Shows report error types as toggleable chips and caps the selection at three. Each bind draws
 * the chip from the item's hasSelected flag and attaches a click listener. The listener toggles
 * the flag and asks isSelectionLimitReached to count selections across the whole list. If the cap
 * is exceeded it reverts the flag and shows a toast, then rebinds that row.
 */
package com.evvodex.vixs.bookreader.adpter;

import android.view.View;

import androidx.annotation.NonNull;

import com.evvodex.common.utils.StringUtils;
import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.vixs.R;
import com.evvodex.vixs.bookreader.page.bean.ReportErrorEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ReportErrorAdapter extends BaseQuickAdapter<ReportErrorEntity, BaseViewHolder> {

    public ReportErrorAdapter(){
        super(0);
    }

    public ReportErrorAdapter(int i, List<ReportErrorEntity> list) {
        super(i, list);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, ReportErrorEntity item) {
        holder
                .setText(R.id.report_errors_item_type_name, StringUtils.capitalize(item.getErrorName()))
                .setBackgroundRes(R.id.report_errors_item_type_container, item.isHasSelected() ? R.drawable.report_errors_type_selected_bg : R.drawable.report_errors_type_normal_bg)
                .setTextColor(R.id.report_errors_item_type_name, item.isHasSelected() ? mContext.getResources().getColor(R.color.report_errors_selected_text) : mContext.getResources().getColor(R.color.fc_999194))
                .setOnClickListener(R.id.report_errors_item_type_container, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The flag is flipped before counting. With three already selected, a tap
                        // on a fourth makes the count 4, which trips the check and is undone;
                        // deselecting never trips it.
                        item.setHasSelected(!item.isHasSelected());

                        //选中超过三个
                        if (isSelectionLimitReached(ReportErrorAdapter.this)) {
                            ToastUtils.showShort(R.string.book_report_errors_limit);
                            item.setHasSelected(false);
                        }

                        // Rebinding redraws the background and text colour from the updated flag.
                        ReportErrorAdapter.this.notifyItemChanged(holder.getLayoutPosition());

                    }
                });
    }

    // 提取是否能点击的方法
    public static boolean isSelectionLimitReached(ReportErrorAdapter adapter) {
        // Counts over the adapter's full data list, not just the visible rows; an empty list
        // yields 0 and returns false.
        int selectedCount = 0;
        for (ReportErrorEntity entity : adapter.mData) {
            if (entity.isHasSelected()) {
                selectedCount++;
            }
        }
        return selectedCount > 3;
    }
}
