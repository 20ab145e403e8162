/*
 * Handles the confirm button of the VIP pop dialog. Type 0 only dismisses the dialog. Any other
 * type first advances the dialog queue with DialogQueueUtils.next() and then dismisses it.
 */
package com.evvodex.vixs.utils;

import androidx.fragment.app.DialogFragment;

import com.evvodex.vixs.dialog.VIPPopDialog;

import java.util.HashSet;

public final class VipPopClickListener implements VIPPopDialog.OnClickListener {
    public final int type;
    public final VIPPopDialog dialog;

    public VipPopClickListener(VIPPopDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onConfirm() {
        DialogFragment dialog = this.dialog;
        switch (type) {
            case 0:
                dialog.dismiss();
                break;
            default:
                HashSet advertReportedIds = UserUtils.advertReportedIds;
                DialogQueueUtils.getInstance().next();
                dialog.dismiss();
        }
    }
}
