/*
 * Routes a click on a rack item to one of RackAdapter's static handlers, passing the adapter,
 * entity and holder captured when the listener was built.
 */
package com.evvodex.vixs.main.adapter;

import android.view.View;

import com.evvodex.vixs.main.entity.JalraFenEntity;
import com.chad.library.adapter.base.BaseViewHolder;

public final class RackItemClickListener implements View.OnClickListener {
    public final RackAdapter adapter;
    public final JalraFenEntity entity;
    public final BaseViewHolder holder;
    public final int mode;

    /**
     * The holder-before-entity argument order fixes mode 1, which sends clicks to onListItemClick.
     */
    public RackItemClickListener(RackAdapter rackAdapter, BaseViewHolder baseViewHolder, JalraFenEntity jalraFenEntity) {
        this.mode = 1;
        this.adapter = rackAdapter;
        this.holder = baseViewHolder;
        this.entity = jalraFenEntity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                RackAdapter.onGridItemClick(this.adapter, this.entity, this.holder);
                return;
            default:
                RackAdapter.onListItemClick(this.adapter, this.entity, this.holder);
                return;
        }
    }

    /**
     * The entity-before-holder order fixes mode 0, which sends clicks to onGridItemClick; only the
     * argument order tells the two constructors apart.
     */
    public RackItemClickListener(RackAdapter rackAdapter, JalraFenEntity jalraFenEntity, BaseViewHolder baseViewHolder) {
        this.mode = 0;
        this.adapter = rackAdapter;
        this.entity = jalraFenEntity;
        this.holder = baseViewHolder;
    }
}
