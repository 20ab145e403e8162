/*
 * Forwards a click on one of three grid cells to the adapter's clickListener, using the item from
 * a GirdLayoutColumnBean that matches the type fixed at construction. Type 0 picks getItemBean1, 1
 * picks getItemBean2, and any other value picks getItemBean3. Nothing happens when the adapter has
 * no listener or the chosen item is null.
 */
package com.evvodex.vixs.talvetix.adapter;

import android.view.View;

import com.evvodex.vixs.talvetix.entity.GirdLayoutColumnBean;

/**
 * Passes a click on one of the three grid cells to the adapter's click listener.
 */
public final class GridColumnClickListener implements View.OnClickListener {
    /**
     * Read on every click, so one instance stays bound to one cell position for its lifetime.
     */
    public final int type;
    public final TalveTixThreeLineAdapter adapter;
    public final GirdLayoutColumnBean bean;

    public GridColumnClickListener(TalveTixThreeLineAdapter talveTixThreeLineAdapter, GirdLayoutColumnBean girdLayoutColumnBean, int i) {
        this.type = i;
        this.adapter = talveTixThreeLineAdapter;
        this.bean = girdLayoutColumnBean;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                if (this.adapter.clickListener != null && this.bean.getItemBean1() != null) {
                    this.adapter.clickListener.onColumnItemClick(this.bean.getItemBean1());
                    return;
                }
                return;
            case 1:
                if (this.adapter.clickListener != null && this.bean.getItemBean2() != null) {
                    this.adapter.clickListener.onColumnItemClick(this.bean.getItemBean2());
                    return;
                }
                return;
            // Covers 2 and any other value, so type 5 still reports the third item.
            default:
                if (this.adapter.clickListener != null && this.bean.getItemBean3() != null) {
                    this.adapter.clickListener.onColumnItemClick(this.bean.getItemBean3());
                    return;
                }
                return;
        }
    }
}
