/*
 * Adapter for the feedback categories a user can choose from. Each row shows a category name and
 * its explanation, both taken from an OptionsDTO.
 */
package com.evvodex.vixs.main.adapter;

import androidx.annotation.NonNull;

import com.evvodex.vixs.R;
import com.evvodex.vixs.main.entity.AgreeOptionEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AdapterFeedbackType extends BaseQuickAdapter<AgreeOptionEntity.OptionsDTO, BaseViewHolder> {

    public AdapterFeedbackType() {
        super(R.layout.item_feedback_type);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, AgreeOptionEntity.OptionsDTO item) {
        // Only text is bound here; the row layout itself comes from item_feedback_type.
        helper.setText(R.id.type, item.getAgreeTypeName())
                .setText(R.id.explain, item.getExplain());
    }
}
