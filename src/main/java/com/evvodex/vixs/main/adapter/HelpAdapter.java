/*
 * Inner adapter for one help category. Each row shows a question title; HelpCollectionAdapter
 * creates one per category and handles its clicks.
 */
package com.evvodex.vixs.main.adapter;

import androidx.annotation.NonNull;

import com.evvodex.vixs.R;
import com.evvodex.vixs.main.entity.QuestionClassifyEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class HelpAdapter extends BaseQuickAdapter<QuestionClassifyEntity.ClassifyDTO.ListDTO, BaseViewHolder> {

    public HelpAdapter() {
        super(R.layout.item_help);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, QuestionClassifyEntity.ClassifyDTO.ListDTO item) {
        helper.setText(R.id.help_name, item.getTitle());
    }
}
