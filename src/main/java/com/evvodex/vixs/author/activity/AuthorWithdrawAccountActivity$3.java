/*
 * Opens the cash-method picker over the loaded method list and routes the pick back to the
 * activity through a selection listener.
 */
package com.evvodex.vixs.author.activity;

import com.evvodex.common.utils.OnNoDoubleClickListener;
import com.evvodex.vixs.author.dialog.CashMethodDialog;

class AuthorWithdrawAccountActivity$3 extends OnNoDoubleClickListener {
	public final AuthorWithdrawAccountActivity activity;

	public AuthorWithdrawAccountActivity$3(AuthorWithdrawAccountActivity activity) {
		super();
		this.activity = activity;
	}
	
	@Override
	public final void onNoDoubleClick() {
		// Before the first non-empty list arrives there is nothing to offer, so the tap does
		// nothing.
		if (activity.cashMethodEntity == null) {
			return;
		}
		CashMethodDialog dialog = new CashMethodDialog(AuthorWithdrawAccountActivity.getContext(activity), activity.cashMethodEntity.getCashMethod());
		// The listener is set before show so a pick made in the dialog reaches the activity.
		dialog.listener = new AuthorWithdrawAccountActivity$3$1(this);
		dialog.show();
	}
}
