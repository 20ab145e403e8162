/*
 * Supplies banner pages of AI continuation texts. The page whose position equals selectedIndex
 * gets the selected background and every other page gets the unselected one.
 */
package com.evvodex.vixs.author.adapter;

import com.evvodex.vixs.R;
import com.evvodex.vixs.author.entity.AiContinueWriteEntity;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class AuthorAiContinueAdapter extends BaseBannerAdapter<AiContinueWriteEntity.ListDTO> {

    /**
     * Defaults to 0, so the first page starts highlighted. Changing it affects only pages bound
     * afterwards, since nothing here refreshes the banner.
     */
    public int selectedIndex = 0;

    @Override
    public final void bindData(BaseViewHolder baseViewHolder, AiContinueWriteEntity.ListDTO itemData, int i) {
        baseViewHolder.setText(R.id.tv_text, itemData.getText());

        baseViewHolder.setBackgroundResource(R.id.tv_text, selectedIndex == i ? R.drawable.ay_author_bg_ai_continue_selected : R.drawable.ay_author_bg_ai_continue_unselected);
    }

    @Override
    public final int getLayoutId(int i) {
        // Every page uses the same layout whatever its position i.
        return R.layout.adapter_ai_write_item;
    }
}
