/*
 * Binds one monthly bill group: the month title, income and expense totals, and a nested list of
 * that month's entries. The nested list is shown through a new AuthorBillDetailAdapter, and this
 * adapter's search keyword is passed down so entry titles highlight matches.
 */
package com.evvodex.vixs.author.adapter;

import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.common.utils.convert.NumberUtil;
import com.evvodex.vixs.R;
import com.evvodex.vixs.author.entity.AuthorBillsListEntity;
import com.evvodex.vixs.utils.AssetsUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AuthorBillListAdapter extends BaseQuickAdapter<AuthorBillsListEntity, BaseViewHolder> {

    // 搜索关键字
    public String keyword = "";

    public AuthorBillListAdapter() {
        super(R.layout.adapter_author_bill_list_item);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, AuthorBillsListEntity item) {
        helper.setText(R.id.tv_month, item.getTitle())
                .setText(R.id.tv_in_amount, (NumberUtil.toDouble(item.getIncome()) > 0 ? "+" : "") + item.getIncome())
                .setGone(R.id.tv_in_amount_cn, NumberUtil.toDouble(item.getIncome()) != 0)
                .setGone(R.id.tv_in_amount, NumberUtil.toDouble(item.getIncome()) != 0)
                .setText(R.id.tv_out_amount, (NumberUtil.toDouble(item.getExpend()) > 0 ? "+" : "") + item.getExpend())
                .setGone(R.id.tv_out_amount_cn, NumberUtil.toDouble(item.getExpend()) != 0)
                .setGone(R.id.tv_out_amount, NumberUtil.toDouble(item.getExpend()) != 0);

        TextView tvIn = helper.getView(R.id.tv_in_amount);
        TextView tvOut = helper.getView(R.id.tv_out_amount);
        tvIn.setTypeface(AssetsUtil.getDINBoldTypeface(mContext));
        tvOut.setTypeface(AssetsUtil.getDINBoldTypeface(mContext));

        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // A new layout manager is set on every bind of the recycled nested list.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The recycled RecyclerView keeps its decorations across binds, so without this guard each
        // rebind would stack another divider.
        if (recyclerView.getItemDecorationCount() == 0) {
            DividerItemDecoration decoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
            decoration.setDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.color_Background)));
            recyclerView.addItemDecoration(decoration);
        }
        // A new detail adapter is created per bind. The keyword must be assigned before
        // setNewData, because the entry rows read it while they are being bound.
        AuthorBillDetailAdapter adapter = new AuthorBillDetailAdapter();
        recyclerView.setAdapter(adapter);
        // 搜索关键字
        adapter.keyword = keyword;
        adapter.notifyDataSetChanged();

        adapter.setNewData(item.getList());
    }
}
