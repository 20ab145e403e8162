package com.evvodex.vixs.author.fragment;

import android.view.View;

import com.evvodex.common.widget.dialog.CustomDialog;
import com.evvodex.vixs.R;

/**
 * position is taken when the delete button is tapped. The draft is read from the adapter only on
 * confirm, so the list must not shift in between.
 */
public final class DraftDeleteDialogListener implements CustomDialog.OnCustomDialogItemClickListener {

    public final AuthorDraftListFragment$1 owner;
    public final int position;

    public DraftDeleteDialogListener(AuthorDraftListFragment$1 owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onDialogItemClick(CustomDialog dialog, View view) {
        if (view.getId() == R.id.confirm_tv) {
            // The dialog is closed before the loading dialog shows, so both are not on screen at
            // once.
            dialog.dismiss();
            owner.fragment.showLoadingDialog();
            owner.fragment.presenter.deleteDraft(
                    owner.fragment.adapter.getItem(position).getBookId(),
                    owner.fragment.adapter.getItem(position).getDraftId());

        } else if (view.getId() == R.id.cancel_tv) {
            dialog.dismiss();
        }
    }
}
