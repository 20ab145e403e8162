/*
 * Handles the two buttons of a recharge-cancel dialog, with index choosing the action: 0 closes
 * the dialog, and any other value opens BookToRechargeActivity and tells it how many books the
 * dialog holds.
 */
package com.evvodex.vixs.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.evvodex.vixs.main.activity.BookToRechargeActivity;
import com.evvodex.vixs.main.entity.BookEntity;

import java.util.ArrayList;

public final class CancelRechargeClickListener implements View.OnClickListener {
    public final int index;
    public final CancelRechargeDialog dialog;

    public CancelRechargeClickListener(CancelRechargeDialog cancelRechargeDialog, int i) {
        index = i;
        dialog = cancelRechargeDialog;
    }

    @Override
    public final void onClick(View view) {
        CancelRechargeDialog cancelRechargeDialog = dialog;
        switch (index) {
            case 0: {
                cancelRechargeDialog.dismiss();
                break;
            }
            default: {
                Context context = cancelRechargeDialog.getContext();
                ArrayList<BookEntity> arrayList = cancelRechargeDialog.novelList;
                // A missing list counts as zero books; a list with three entries sends
                // displayed_num 3.
                int i = arrayList == null ? 0 : arrayList.size();
                Intent intent = new Intent(context, BookToRechargeActivity.class);
                intent.putExtra("displayed_num", i);
                // The dialog is left open on this path.
                context.startActivity(intent);
                break;
            }
        }
    }
}
