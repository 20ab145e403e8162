/*
 * Binds draft rows for batch selection, where each DraftListEntity's select flag drives the check
 * icon and the separate selectedDraftIds list decides which titles are drawn in the theme color.
 * selectFirst clears every flag, sets flags on a leading run of rows and redraws, and
 * countSelected reports how many flags are set, so the two together build and read a batch.
 */
package com.evvodex.vixs.author.adapter;

import androidx.annotation.NonNull;

import com.evvodex.common.utils.DatesUtils;
import com.evvodex.vixs.R;
import com.evvodex.vixs.author.entity.DraftListEntity;
import com.evvodex.vixs.utils.WordsUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class DraftBatchAdapter extends BaseQuickAdapter<DraftListEntity, BaseViewHolder> {

    /**
     * Raw list whose entries convert reads as Strings; a row's title is highlighted when its draft
     * id equals any entry here.
     */
    public final ArrayList selectedDraftIds = new ArrayList<>();

    public DraftBatchAdapter() {
        super(R.layout.item_draft_batch_layout);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, DraftListEntity o) {
        DraftListEntity bean = o;
        holder.setImageResource(R.id.iv_select, bean.isSelect()
                        ? R.mipmap.publish_select
                        : R.mipmap.publish_unselect)
                .setText(R.id.tv_title, bean.getTitle())
                .setText(R.id.tv_word, WordsUtil.formatCompactCount(bean.getWordsNumber().intValue())
                        + mContext.getString(R.string.word_unit))
                .setText(R.id.tv_time, DatesUtils.formatDate(bean.getPublishTime(), "dd/MM/yyyy HH:mm"))
                .addOnClickListener(R.id.tv_time);
        // Reset before the loop because rows are recycled; without it a reused row would keep the
        // theme color from an earlier draft.
        holder.setTextColor(R.id.tv_title, mContext.getColor(R.color.text_color_black_000));
        for (String draftId : (ArrayList<String>) selectedDraftIds)
            if (bean.getDraftId().equals(draftId)) {
                holder.setTextColor(R.id.tv_title, mContext.getColor(R.color.color_theme));
                break;
            }
    }

    public final int countSelected() {
        int j = 0;
        for (int i = 0; i < getData().size(); i++) {
            if (getItem(i).isSelect()) {
                j++;
            }
        }
        return j;
    }

    public final void selectFirst(int selectNum, boolean isSelect) {
        for (int i  = 0; i < getData().size(); i++) {
            getItem(i).setSelect(false);
        }
        if (isSelect)
            for (int j = 0; j < getData().size(); j++) {
                // With 5 drafts and selectNum 3, rows 0 to 2 end up selected; selectNum of 0 or
                // less selects none, and a value past the size selects all.
                if (j < selectNum) {
                    getItem(j).setSelect(true);
                }
            }
        notifyDataSetChanged();
    }
}
