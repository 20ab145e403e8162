/*
 * Shows each cash method entry as a row holding only its name, reusing the layout that
 * CashAccountAdapter also binds.
 */
package com.evvodex.vixs.author.adapter;

import androidx.annotation.NonNull;

import com.evvodex.vixs.R;
import com.evvodex.vixs.author.entity.AuthorCashMethodEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CashMethodAdapter extends BaseQuickAdapter<AuthorCashMethodEntity.CashMethodDTO, BaseViewHolder> {

    public CashMethodAdapter() {
        super(R.layout.item_author_cash_paypal);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, AuthorCashMethodEntity.CashMethodDTO item) {
        // Only phoneTv is written, so the shared layout's other views stay as the layout defines
        // them.
        helper.setText(R.id.phoneTv, item.getCashName());
    }
}
