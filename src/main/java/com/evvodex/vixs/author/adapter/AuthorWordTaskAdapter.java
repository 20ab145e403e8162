/*
 * Renders daily word-count goals as cards. A finished day shows a status tag and a description
 * strip, and an unfinished day shows a failed icon. Each card also gets two backgrounds whose
 * corners come from its position and its neighbours' status. As a result, the strips of
 * consecutive finished days join into one piece with rounded ends.
 */
package com.evvodex.vixs.author.adapter;

import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvodex.vixs.R;
import com.evvodex.vixs.author.entity.EveryDayWordEntity;
import com.evvodex.vixs.utils.AssetsUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AuthorWordTaskAdapter extends BaseQuickAdapter<EveryDayWordEntity, BaseViewHolder> {

    public AuthorWordTaskAdapter() {
        super(R.layout.item_author_word_task_taged);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, EveryDayWordEntity o) {
        // The number shown is the words still missing while any remain, otherwise the full goal.
        // For example, a goal of 3000 with 1200 written shows 1800, and with 3500 written it shows
        // 3000.
        helper.setText(R.id.wordTv, ((o.getWordNumTask() - o.getWordNum() > 0) ? o.getWordNumTask() - o.getWordNum() : o.getWordNumTask()) + "")
                .setText(R.id.dateTv, o.getDate())
                .setTextColor(R.id.wordTv, mContext.getResources().getColor(o.getStatus() ? R.color.color_success_status : R.color.color_author_everyday_task_word))
                .setImageResource(R.id.imgView, o.getStatus() ? R.mipmap.ic_finish_task_goal : R.mipmap.ic_failed_task_goal)
                .setGone(R.id.statusTag, o.getStatus())
                .setGone(R.id.descTv, o.getStatus());
        ((TextView) helper.getView(R.id.wordTv)).setTypeface(AssetsUtil.getDINBoldTypeface(mContext));
        float radius = mContext.getResources().getDimension(R.dimen.dp_30);

        GradientDrawable vHsidLineDrawable = new GradientDrawable();
        vHsidLineDrawable.setShape(GradientDrawable.RECTANGLE);
        vHsidLineDrawable.setColor(mContext.getResources().getColor(R.color.color_author_everyday_task_card));

        GradientDrawable itemRootDrawable = new GradientDrawable();
        itemRootDrawable.setShape(GradientDrawable.RECTANGLE);
        itemRootDrawable.setColor(mContext.getResources().getColor(R.color.color_author_everyday_task_line));
        // Corner radii come in pairs for top-left, top-right, bottom-right and bottom-left. So
        // {r,r,0,0,0,0,r,r} rounds only the left side, and {0,0,r,r,r,r,0,0} rounds only the right
        // side.
        if (helper.getLayoutPosition() == 0) {//第一行
            vHsidLineDrawable.setCornerRadii(new float[]{radius, radius, 0, 0, 0, 0, radius, radius});
            // The next card is read only when the list holds more than one item.
            if (getData().size() > 1 && (getItem(helper.getLayoutPosition() + 1)).getStatus()) {
                // If the next day is also finished, the strip continues to the right and only the
                // left corners round. Otherwise this card's strip stands alone with all corners
                // round.
                itemRootDrawable.setCornerRadii(new float[]{radius, radius, 0, 0, 0, 0, radius, radius});
            } else {
                itemRootDrawable.setCornerRadii(new float[]{radius, radius, radius, radius, radius, radius, radius, radius});
            }
        } else if (helper.getLayoutPosition() == getData().size() - 1) { //最后一行
            vHsidLineDrawable.setCornerRadii(new float[]{0, 0, radius, radius, radius, radius, 0, 0});
            // A finished previous day continues the strip from the left, leaving only the right
            // corners round.
            if ((getItem(helper.getLayoutPosition() - 1)).getStatus()) {
                itemRootDrawable.setCornerRadii(new float[]{0, 0, radius, radius, radius, radius, 0, 0});
            } else {
                itemRootDrawable.setCornerRadii(new float[]{radius, radius, radius, radius, radius, radius, radius, radius});
            }
        } else {
            vHsidLineDrawable.setCornerRadii(new float[]{0, 0, 0, 0, 0, 0, 0, 0});
            // Middle cards check both neighbours. Finished on both sides gives square corners,
            // finished only before rounds the right, finished only after rounds the left, and
            // neither rounds all four.
            if ((getItem(helper.getLayoutPosition() - 1)).getStatus()) {
                if ((getItem(helper.getLayoutPosition() + 1)).getStatus()) {
                    itemRootDrawable.setCornerRadii(new float[]{0, 0, 0, 0, 0, 0, 0, 0});
                } else {
                    itemRootDrawable.setCornerRadii(new float[]{0, 0, radius, radius, radius, radius, 0, 0});
                }
            } else {
                if ((getItem(helper.getLayoutPosition() + 1)).getStatus()) {
                    itemRootDrawable.setCornerRadii(new float[]{radius, radius, 0, 0, 0, 0, radius, radius});
                } else {
                    itemRootDrawable.setCornerRadii(new float[]{radius, radius, radius, radius, radius, radius, radius, radius});
                }
            }
        }
        // The line strip's corners depend only on whether the card is first, last or in between,
        // never on the status.
        helper.getView(R.id.line).setBackground(vHsidLineDrawable);
        helper.getView(R.id.descTv).setBackground(itemRootDrawable);
    }
}
