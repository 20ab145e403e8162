/*
 * Reacts to a recharge item chosen in the recharge list. It marks the activity as paying and
 * stores the item as PaymentManager's current recharge. A VIP item then opens the VIP content
 * dialog with the item as its argument, and any other item starts the recharge flow directly. An
 * item with no product id shows a prompt instead.
 */
package app.main.click;

import android.os.Bundle;
import android.text.TextUtils;

import com.evvodex.vixs.R;
import com.evvodex.vixs.main.activity.UserRechargeActivity;
import com.evvodex.vixs.main.adapter.UserRechargeAdapter;
import com.evvodex.vixs.main.entity.RechargeEntity;

import app.jalrafen.PaymentManager;
import app.ui.dialog.VipContentDialog;

public final class RechargeSelectListener implements UserRechargeAdapter.RechargeListener {

    public final UserRechargeActivity activity;

    public RechargeSelectListener(UserRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRechargeSelected(RechargeEntity rechargeEntity) {
        UserRechargeActivity activity = this.activity;
        // isPaying is set before any check, so it stays true even when the item is rejected below.
        activity.isPaying = true;
        PaymentManager.getInstance().recharge = rechargeEntity;
        // A null item or an empty product id falls through to the prompt branch.
        if (PaymentManager.getInstance().recharge != null && !TextUtils.isEmpty(PaymentManager.getInstance().recharge.getProduct_id())) {
            if ("1".equals(PaymentManager.getInstance().recharge.getIs_vip())) {
                RechargeEntity recharge = PaymentManager.getInstance().recharge;
                VipContentDialog dialog = new VipContentDialog();
                Bundle bundle = new Bundle();
                // The chosen recharge reaches the dialog as a serializable argument under the key
                // "vip".
                bundle.putSerializable("vip", recharge);
                dialog.setArguments(bundle);
                activity.dialog = dialog;
                dialog.show(activity.getSupportFragmentManager(), "open_vip");
                // show() commits its fragment transaction asynchronously, so the dialog is not yet
                // on screen when this listener is assigned.
                activity.dialog.listener = new UserRechargeListener(activity);
                PaymentManager.getInstance().sensorsTrackVipStatus();
            } else {
                // Items that are not VIP skip the dialog and go straight to startRecharge.
                UserRechargeActivity.startRecharge(activity, PaymentManager.getInstance().recharge);
            }
        } else {
            f.c.b.a.a.Y(activity.mContext, R.string.select_recharge_tips, 0);
        }
    }
}
