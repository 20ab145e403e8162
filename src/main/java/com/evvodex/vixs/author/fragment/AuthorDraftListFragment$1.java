/*
 * Asks for confirmation when a draft row's delete button is tapped. It opens a confirm and cancel
 * dialog whose listener, DraftDeleteDialogListener, is given this handler and the row position.
 */
package com.evvodex.vixs.author.fragment;

import android.view.View;

import com.evvodex.common.widget.dialog.CustomDialog;
import com.evvodex.vixs.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

class AuthorDraftListFragment$1 implements BaseQuickAdapter.OnItemChildClickListener {

    public final AuthorDraftListFragment fragment;

    public AuthorDraftListFragment$1(final AuthorDraftListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemChildClick(final BaseQuickAdapter baseQuickAdapter, final View view, final int position) {
        // Taps on any other child view of the row are ignored.
        if (view.getId() == R.id.delete_tv) {
            new CustomDialog(this.fragment.activity, R.layout.author_common_tip_dialog, new int[]{R.id.confirm_tv, R.id.cancel_tv}, new DraftDeleteDialogListener(this, position)).show();
        }
    }
}
