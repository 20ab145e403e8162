/*
 * Lists countries as rows, each showing the entry's country name in cNameTv, with taps left to
 * whatever listener the owner sets.
 */
package com.evvodex.vixs.author.adapter;

import androidx.annotation.NonNull;

import com.evvodex.vixs.R;
import com.evvodex.vixs.author.entity.CountryEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CountryAdapter extends BaseQuickAdapter<CountryEntity, BaseViewHolder> {

    public CountryAdapter() {
        super(R.layout.item_author_country);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CountryEntity item) {
        helper.setText(R.id.cNameTv, item.getCountry());
    }
}
