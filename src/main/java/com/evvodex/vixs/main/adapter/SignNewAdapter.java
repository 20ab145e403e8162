/*
 * Lays out a sign-in list whose entries are split into two item types, each drawn by its own
 * registered provider. The entry whose day equals the item count gets type 2 and every other entry
 * gets type 1.
 */
package com.evvodex.vixs.main.adapter;

import com.evvodex.vixs.main.entity.SignListEntity;
import com.chad.library.adapter.base.MultipleItemRvAdapter;

import app.main.listener.SignDayProvider;
import app.main.listener.SignRewardProvider;

import java.util.List;

public class SignNewAdapter extends MultipleItemRvAdapter {

    /**
     * Handed to both providers when they are registered, so it must hold its value before
     * registration runs.
     */
    public int signMode;

    public SignNewAdapter(List data) {
        super(data);
        finishInitialize();
    }

    @Override
    public int getViewType(Object item) {
        SignListEntity.SignDataEntity entity = (SignListEntity.SignDataEntity) item;
        // the last sign day gets its own item type
        if (entity.getSign_day().equals("" + getItemCount())) {
            return 2;
        }
        return 1;
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(new SignRewardProvider(signMode));
        mProviderDelegate.registerProvider(new SignDayProvider(signMode));
    }

}
