/*
 * Lists help categories, each row holding a title and a nested list of its questions. Every bind
 * builds a fresh HelpAdapter for the nested list. A tapped question is forwarded to
 * helpClickListener, which the screen sets through setHelpClickListener.
 */
package com.evvodex.vixs.main.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.vixs.R;
import com.evvodex.vixs.main.entity.QuestionClassifyEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class HelpCollectionAdapter extends BaseQuickAdapter<QuestionClassifyEntity.ClassifyDTO, BaseViewHolder> {
    public OnHelpClickListener helpClickListener;

    public HelpCollectionAdapter() {
        super(R.layout.item_help_collection);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, QuestionClassifyEntity.ClassifyDTO item) {
        helper.setText(R.id.help_name, item.getTitle());
        RecyclerView rv_list = helper.getView(R.id.rv_list);
        // A new layout manager and adapter are made on each bind, so a recycled row never keeps
        // the previous category's nested list.
        rv_list.setLayoutManager(new LinearLayoutManager(mContext));
        HelpAdapter helpAdapter = new HelpAdapter();
        helpAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // With no listener set, taps on questions are ignored.
                if (helpClickListener != null) {
                    // The item comes from this row's inner adapter, so position indexes the
                    // category's question list, not the category list.
                    helpClickListener.onHelpClick(helpAdapter.getItem(position));
                }
            }
        });
        rv_list.setAdapter(helpAdapter);
        helpAdapter.replaceData(item.getList());
    }

    public void setHelpClickListener(OnHelpClickListener helpClickListener) {
        this.helpClickListener = helpClickListener;
    }

    public interface OnHelpClickListener {
        void onHelpClick(QuestionClassifyEntity.ClassifyDTO.ListDTO item);
    }
}
