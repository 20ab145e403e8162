/*
 * Handles a recharge option picked in the popup's list. It logs the click as "pay_" plus the local
 * amount and stores the choice in PaymentManager. It then opens a VIP content dialog or goes
 * straight to checkAndPay.
 */
package app.popup;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.evvodex.vixs.R;
import com.evvodex.vixs.main.adapter.UserRechargeAdapter;
import com.evvodex.vixs.main.entity.RechargeEntity;

import app.jalrafen.PaymentManager;
import app.track.event.EventLogger;
import app.ui.dialog.VipContentDialog;

public final class RechargeSelectListener implements UserRechargeAdapter.RechargeListener {
    public final RechargePopup presenter;

    public RechargeSelectListener(RechargePopup presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onRechargeSelected(RechargeEntity recharge) {
        EventLogger.logReaderPayPopClick(presenter.orderEntity.getBook_id(), presenter.orderEntity.getSection_id(), new StringBuilder("pay_").append(recharge.getMoney_local()).toString());
        // The choice is stored before it is checked, so a rejected option still replaces
        // PaymentManager's current recharge.
        PaymentManager.getInstance().recharge = recharge;
        // A null entity or an empty product id shows a toast and returns, so no dialog or payment
        // starts.
        if (PaymentManager.getInstance().recharge == null || TextUtils.isEmpty(PaymentManager.getInstance().recharge.getProduct_id())) {
            Toast.makeText(presenter.activity, R.plurals.on_recharge_selected_toast, Toast.LENGTH_SHORT).show();
            return;
        }
        // is_vip "1" goes through the VIP dialog, whose recharge click reaches checkAndPay via
        // DialogCallback. Any other value pays at once.
        if ("1".equals(PaymentManager.getInstance().recharge.getIs_vip())) {
            RechargeEntity vip = PaymentManager.getInstance().recharge;
            VipContentDialog dialog = new VipContentDialog();
            Bundle bundle = new Bundle();
            bundle.putSerializable("vip", vip);
            dialog.setArguments(bundle);
            presenter.payDialog = dialog;
            presenter.payDialog.show(presenter.activity.getSupportFragmentManager(), "open_vip");
            // The listener is set after show(). show() commits the fragment transaction
            // asynchronously, so the listener is in place before the dialog appears.
            presenter.payDialog.listener = new DialogCallback(presenter);
            PaymentManager.getInstance().sensorsTrackVipStatus();
        } else {
            presenter.checkAndPay();
        }
    }
}
