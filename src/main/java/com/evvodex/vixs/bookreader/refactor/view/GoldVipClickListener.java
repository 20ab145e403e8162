package com.evvodex.vixs.bookreader.refactor.view;

import android.view.View;

import com.evvodex.vixs.main.entity.RechargeEntity;

/**
 * Click handler for {@link GoldVipView}, selected by {@code type}.
 */
public final class GoldVipClickListener implements View.OnClickListener {
    public final int type;
    public final GoldVipView goldVipView;

    public GoldVipClickListener(GoldVipView view, int type) {
        this.type = type;
        this.goldVipView = view;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 reports the selected recharge item and does nothing while the entity or the
        // listener is null. Every other type sends onCancel and needs only the listener.
        switch (type) {
            case 0:
                {
                    GoldVipView goldVipView = this.goldVipView;
                    RechargeEntity rechargeEntity = goldVipView.getRechargeEntity();
                    if (rechargeEntity != null) {
                        GoldVipView.OnItemClick itemClickListener = goldVipView.getOnItemClick();
                        if (itemClickListener != null) {
                            itemClickListener.onPurchase(rechargeEntity);
                        }
                    }
                    return;
                }
            default:
                {
                    GoldVipView.OnItemClick itemClickListener = this.goldVipView.getOnItemClick();
                    if (itemClickListener != null) {
                        itemClickListener.onCancel();
                    }
                    return;
                }
        }
    }
}
