/*
 * Routes a click from a pay-type dialog control to one of three actions, chosen by the code given
 * to the constructor. Code 0 dismisses the dialog. Code 1 reports the adapter's selected payment
 * method to the dialog's callback. Any other code hides the pay-type container and asks the dialog
 * to rebuild its method list. An instance holds only its dialog and its code, so each control
 * needs its own instance.
 */
package com.evvodex.vixs.bookreader.refactor.dialog;

import android.view.View;

import com.evvodex.vixs.bookreader.refactor.view.PayTypeAdapter;
import com.evvodex.vixs.databinding.DialogPayTypeBinding;
import com.evvodex.vixs.main.entity.RechargeDataEntity;

public final class PayTypeClickListener implements View.OnClickListener {
    // Which control was clicked, set when the dialog registers the listener
    public final int action;
    public final PayTypeDialog dialog;

    public PayTypeClickListener(PayTypeDialog payTypeDialog, int i) {
        this.action = i;
        this.dialog = payTypeDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                PayTypeDialog payTypeDialog = this.dialog;
                payTypeDialog.dismiss();
                return;
            case 1:
                PayTypeDialog payTypeDialog2 = this.dialog;
                // Without a callback the click does nothing. Without an adapter the callback is
                // still called, with null.
                PayTypeDialog.PayTypeClick payTypeClick = payTypeDialog2.payTypeClick;
                if (payTypeClick != null) {
                    PayTypeAdapter payTypeAdapter = payTypeDialog2.adapter;
                    // The item at selectedPosition is cast to MethodsDTO, so the adapter's items
                    // must be of that type.
                    payTypeClick.onMethodSelected(payTypeAdapter != null ? (RechargeDataEntity.MethodsDTO) payTypeAdapter.getItem(payTypeAdapter.selectedPosition) : null);
                    return;
                }
                return;
            default:
                PayTypeDialog payTypeDialog3 = this.dialog;
                DialogPayTypeBinding dialogPayTypeBinding = payTypeDialog3.binding;
                if (dialogPayTypeBinding != null) {
                    View view2 = dialogPayTypeBinding.payTypeContainer;
                    if (view2 != null) {
                        // GONE, so the container also gives up its layout space.
                        view2.setVisibility(View.GONE);
                    }
                }
                // The list is refreshed even when the binding is null and nothing was hidden.
                payTypeDialog3.refreshMethodList();
                return;
        }
    }
}
