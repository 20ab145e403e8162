/*
 * Binds author task reward rows: the amount with a plus-dollar prefix, a subtitle and a name. Each
 * row also has a claim button whose text, background and colour follow the task status. Taps on
 * the button go to the adapter's child-click listener.
 */
package com.evvodex.vixs.author.adapter;

import androidx.annotation.NonNull;

import com.evvodex.common.utils.convert.NumberUtil;
import com.evvodex.vixs.R;
import com.evvodex.vixs.author.entity.AuthorTaskAwardListEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AuthorTaskAdapter extends BaseQuickAdapter<AuthorTaskAwardListEntity, BaseViewHolder> {

    public AuthorTaskAdapter() {
        super(R.layout.item_author_task);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, AuthorTaskAwardListEntity item) {
        helper.setText(R.id.moneyTv, "+" + "$" + NumberUtil.formatAmount(item.getMoney()))
                .setText(R.id.subtitleTv, item.getLocalSubtitle())
                .setText(R.id.descTitleTv, item.getLocalName())
                .setVisible(R.id.moneyIcon, item.getCode() != 1008)
                .setVisible(R.id.moneyTv, item.getCode() != 1008)
                .setGone(R.id.descTitleTv, item.getCode() != 1008)
                .addOnClickListener(R.id.postBtn);

        // Status 1 and the fallback case share the normal background and dark text. Only status 2
        // gets the disabled background and a muted colour.
        if (item.getStatus() == 1) {
            helper.setText(R.id.postBtn, R.string.audit_claim)
                    .setBackgroundRes(R.id.postBtn, R.drawable.shape_author_home_update_book_nor)
                    .setTextColor(R.id.postBtn, mContext.getResources().getColor(R.color.c_333333));
        } else if (item.getStatus() == 2) {
            helper.setText(R.id.postBtn, R.string.claim_done)
                    .setBackgroundRes(R.id.postBtn, R.drawable.shape_author_home_update_book_disable)
                    .setTextColor(R.id.postBtn, mContext.getResources().getColor(R.color.color_chapter_name));
        } else {
            helper.setText(R.id.postBtn, R.string.claim_ing)
                    .setBackgroundRes(R.id.postBtn, R.drawable.shape_author_home_update_book_nor)
                    .setTextColor(R.id.postBtn, mContext.getResources().getColor(R.color.c_333333));
        }

    }
}
