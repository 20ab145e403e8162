/*
 * One click handler serves several views of the friend recharge screen, and the action code fixed
 * at construction picks its effect.
 */
package com.evvodex.vixs.main.activity;

import android.view.View;

import com.evvodex.vixs.databinding.ActivityRechargeBinding;

public final class FriendRechargeClickListener implements View.OnClickListener {
    public final FriendRechargeActivity activity;
    public final int action;

    public FriendRechargeClickListener(FriendRechargeActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Action 0 closes the screen and 1 starts the recharge flow. Any other code, e.g. 2, shows
        // the input field's cursor and gives it focus so the user can type.
        switch (action) {
            case 0:
                activity.finish();
                break;
            case 1:
                FriendRechargeActivity.startRecharge(activity);
                break;
            default:
                ((ActivityRechargeBinding) activity.viewBinding).editText.setCursorVisible(true);
                ((ActivityRechargeBinding) activity.viewBinding).editText.requestFocus();
                break;
        }
    }
}
