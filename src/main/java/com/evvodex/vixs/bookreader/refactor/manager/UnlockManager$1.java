/*
 * Recharge dialog listener with an empty body that adds no behaviour of its own.
 */
package com.evvodex.vixs.bookreader.refactor.manager;

import com.evvodex.vixs.bookreader.view.RechargeDialog;

class UnlockManager$1 implements RechargeDialog.ReadRechargeDialogListener {
}
