/*
 * Binds each book of a ContinueReaBean list into an item_continue_rea row, loading the cover
 * through GlideManager and filling in the name, status, chapter count and last-read position. The
 * type given to the constructor applies to every row and sets how the continue-read button looks.
 * Taps on that button go to the adapter's child-click listener, registered through
 * addOnClickListener.
 */
package com.evvodex.vixs.main.adapter;

import androidx.annotation.NonNull;

import com.evvodex.common.manager.GlideManager;
import com.evvodex.vixs.R;
import com.evvodex.vixs.main.entity.ContinueReaBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class TaskBookAdapter extends BaseQuickAdapter<ContinueReaBean.BookListDTO, BaseViewHolder> {

    public final int type;

    public TaskBookAdapter(int type) {
        super(R.layout.item_continue_rea);
        this.type = type;
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, ContinueReaBean.BookListDTO item) {
        GlideManager.loadImage(item.getCover(), helper.getView(R.id.im_book_cover), -1);

        // The status line joins the completed or serialized label with the formatted chapter
        // count. An update status of 1 means completed and any other value means serialized, so
        // status 1 with 120 sections shows the completed label, then " | ", then the chapter
        // string filled with 120.
        helper.setText(R.id.tv_book_name, item.getBookName())
                .setText(R.id.tv_book_status, mContext.getResources().getString(item.getUpdateStatus() == 1 ? R.string.str_completed : R.string.str_serialized)
                        + " | " + String.format(mContext.getResources().getString(R.string.str_num_chapter), item.getSectionNum()))
                .setText(R.id.tv_last_read, String.format(mContext.getResources().getString(R.string.str_last_read), item.getListOrder()))
                .addOnClickListener(R.id.btn_continue_read);
        // Type 1 shows the done label in red, type 2 the continue-reading label in white, and any
        // other type the start-reading label in the default text colour.
        switch (type) {
            case 1:
                helper
                        .setBackgroundRes(R.id.btn_continue_read, R.drawable.task_unight_selector)
                        .setText(R.id.btn_continue_read, mContext.getResources().getString(R.string.str_done))
                        .setTextColor(R.id.btn_continue_read, mContext.getResources().getColor(R.color.color_text_red));
                break;
            case 2:
                helper
                        .setBackgroundRes(R.id.btn_continue_read, R.drawable.continue_rea_light_selector)
                        .setText(R.id.btn_continue_read, mContext.getResources().getString(R.string.str_continue_reader))
                        .setTextColor(R.id.btn_continue_read, mContext.getResources().getColor(R.color.color_text_white));
                break;
            default:
                helper
                        .setBackgroundRes(R.id.btn_continue_read, R.drawable.task_back)
                        .setText(R.id.btn_continue_read, mContext.getResources().getString(R.string.str_start_reading))
                        .setTextColor(R.id.btn_continue_read, mContext.getResources().getColor(R.color.color_text));
                break;
        }
    }
}
