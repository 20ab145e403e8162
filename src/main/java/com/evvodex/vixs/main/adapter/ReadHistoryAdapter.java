/*
 * Shows reading-history rows with title, last chapter, relative read time, badges and a shelf
 * icon. Taps are forwarded to an ICall callback rather than acted on here. In edit mode a row tap
 * reports a layout position for checking, which onItemCheck converts to a data index; otherwise it
 * reports a data index for opening the book. onSelectAll checks or clears every entry with a
 * book_id.
 */
package com.evvodex.vixs.main.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.evvodex.common.manager.GlideManager;
import com.evvodex.common.utils.DatesUtils;
import com.evvodex.vixs.R;
import com.evvodex.vixs.main.entity.BookHistoryEntity;
import com.evvodex.vixs.utils.BookListLayoutUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ReadHistoryAdapter extends BaseQuickAdapter<BookHistoryEntity, BaseViewHolder> {

    /**
     * Read at each bind and again at tap time. setEditMode triggers no refresh, so rows must be
     * rebound after changing it.
     */
    public boolean editMode;
    public ICall callback;

    public ReadHistoryAdapter() {
        super(R.layout.read_history_adapter);

    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BookHistoryEntity item) {
        // read_time is multiplied by 1000 before getRelativeTime, so it is kept in seconds.
        // book_mark 1, 2 and 3 each show one badge through setVisible, which leaves hidden badges
        // INVISIBLE and still taking space. The shelf icon depends on in_rack == 1.
        helper.setText(R.id.tv_item_book_name, item.book_name)
                .setText(R.id.tv_item_chapter_name, mContext.getResources().getString(R.string.read_history_adapter_text, item.section_title))
                .setText(R.id.tv_item_tip, DatesUtils.getRelativeTime(mContext, item.read_time * 1000))

                .setVisible(R.id.iv_item_latest, item.book_mark == 2)
                .setVisible(R.id.iv_item_new, item.book_mark == 1)
                .setVisible(R.id.iv_item_hot, item.book_mark == 3)

                .setGone(R.id.img_select, editMode)
                .setGone(R.id.iv_b_del, !editMode)
                .setGone(R.id.tv_index_offline, item.length_type == 2)
                .setImageResource(R.id.iv_b_del, item.in_rack == 1 ? R.mipmap.ic_read_history_adapter_2 : R.mipmap.ic_read_history_adapter);

        // 设置是否选中
        helper.getView(R.id.img_select).setSelected(item.isCheched);

        GlideManager.loadImage(item.book_pic,
                (ImageView) helper.getView(R.id.iv_b_pic),
                R.mipmap.ic_book_detail2_activity);

        BookListLayoutUtil.adjustCover((ImageView) helper.getView(R.id.iv_b_pic));

        // 书籍条目的点击事件
        helper.getView(R.id.view_043b).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With no callback set, row taps do nothing.
                if (callback != null) {
                    if (editMode) {
                        // 编辑模式
                        callback.onItemChecked(helper.getLayoutPosition());
                    } else {
                        // Header rows are subtracted, e.g. one header and layout position 3 give
                        // data index 2.
                        callback.onItemClick(helper.getLayoutPosition() - getHeaderLayoutCount());
                    }
                }
            }
        });

        // 书架图标的点击事件
        helper.getView(R.id.iv_b_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (callback != null) {
                    // Passed as a layout position, header rows included.
                    callback.onRackIconClick(helper.getLayoutPosition());
                }
            }
        });
    }

    public void setCallback(ICall callback) {
        this.callback = callback;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    // 单项选中切换: position is the layout position, header rows included
    public void onItemCheck(int position) {
        // Example: with one header, position 3 toggles mData index 2. notifyItemChanged still
        // takes the layout position.
        int index = position - getHeaderLayoutCount();
        if (index < 0 || index >= mData.size()) {
            return;
        }
        mData.get(index).isCheched = !mData.get(index).isCheched;
        notifyItemChanged(position);
    }

    // 全选/取消全选: all entries with a book_id are checked, or all are cleared once every one is
    public void onSelectAll() {
        // Example: with three books and two checked, the loop finds the unchecked one, so all
        // three become checked; with all three checked, all are cleared. An empty list changes
        // nothing.
        boolean allSelected = true;
        for (BookHistoryEntity item : mData) {
            if (!TextUtils.isEmpty(item.book_id) && !item.isCheched) {
                allSelected = false;
                break;
            }
        }
        for (BookHistoryEntity item : mData) {
            if (!TextUtils.isEmpty(item.book_id)) {
                item.isCheched = !allSelected;
            }
        }
        notifyDataSetChanged();
    }

    public interface ICall {
        void onItemChecked(int position);
        void onItemClick(int position);
        void onRackIconClick(int position);
    }
}
