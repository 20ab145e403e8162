/*
 * Handles taps in the shelf edit popup. Delete opens a confirmation dialog whose cancel and ok
 * clicks go to a TaskActionListener built with code 0. Select-all toggles the adapter's selection,
 * and other views are ignored.
 */
package com.evvodex.vixs.main.fragment;

import android.view.View;

import com.evvodex.common.widget.dialog.CustomDialog;
import com.evvodex.vixs.R;
import com.evvodex.vixs.main.view.RackEditPop;

class JalraFenItemFragment$5 implements RackEditPop.icall {
    public final JalraFenItemFragment fragment;

    public JalraFenItemFragment$5(JalraFenItemFragment jalraFenItemFragment) {
        this.fragment = jalraFenItemFragment;
    }

    @Override
    public final void onItemClick(View view) {
        if (view.getId() == R.id.tv_delete) {
            new CustomDialog(this.fragment.activity, R.layout.jalra_fen_item_fragment_5, new int[]{R.id.cancel, R.id.ok}, new TaskActionListener(this, 0)).show();
        } else if (view.getId() == R.id.tv_select_all) {
            this.fragment.adapter.toggleSelectAll();
        }
    }
}
