/*
 * Shows each cash account entry as a row holding only its name, reusing the layout that
 * CashMethodAdapter also binds.
 */
package com.evvodex.vixs.author.adapter;

import androidx.annotation.NonNull;

import com.evvodex.vixs.R;
import com.evvodex.vixs.author.entity.AuthorCashMethodEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CashAccountAdapter extends BaseQuickAdapter<AuthorCashMethodEntity.CashAccountDTO, BaseViewHolder> {

    public CashAccountAdapter() {
        super(R.layout.item_author_cash_paypal);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, AuthorCashMethodEntity.CashAccountDTO item) {
        // The name goes into phoneTv, the one view this adapter fills.
        helper.setText(R.id.phoneTv, item.getCashName());
    }
}
