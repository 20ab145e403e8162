package com.evvodex.vixs.main.adapter;

import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.evvodex.vixs.R;

import java.util.List;

/**
 * A record list whose data may hold each month's header (view type 0) before that month's rows
 * (type 1), as the record tabs give it; the header shows the text monthText gives.
 */
public abstract class RecordMonthAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public RecordMonthAdapter(int layoutResId) {
        super(layoutResId);
    }

    public RecordMonthAdapter(int layoutResId, List<MultiItemEntity> data) {
        super(layoutResId, (List) data);
    }

    /** The header text of one month entry of the data. */
    protected abstract String monthText(Object month);

    @Override
    protected int getDefItemViewType(int position) {
        return ((MultiItemEntity) ((List) mData).get(position)).getItemType();
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, viewType == 0 ? R.layout.item_month_class_name : mLayoutResId);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (holder.getItemViewType() == 0) {
            holder.setText(R.id.report_month_item_num, monthText(((List) mData).get(position - getHeaderLayoutCount())));
            return;
        }
        super.onBindViewHolder(holder, position);
    }
}
