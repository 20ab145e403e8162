/*
 * Long-press handler that starts edit mode. Outside edit mode it selects just the pressed item and
 * enters edit mode; while already editing it does nothing. It returns false in both cases.
 */
package com.evvodex.vixs.main.fragment;

import android.view.View;

import com.evvodex.vixs.main.adapter.RackAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

class JalraFenItemFragment$2 implements BaseQuickAdapter.OnItemLongClickListener {
    public final JalraFenItemFragment fragment;

    public JalraFenItemFragment$2(JalraFenItemFragment jalraFenItemFragment) {
        this.fragment = jalraFenItemFragment;
    }

    @Override
    public final boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        RackAdapter adapter = this.fragment.adapter;
        if (adapter.editMode) return false;
        adapter.selectSingle(i);
        this.fragment.enterEditMode();
        return false;
    }
}
