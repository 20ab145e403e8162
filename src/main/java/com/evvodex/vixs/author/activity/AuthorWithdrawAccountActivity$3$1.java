/*
 * Receives the method picked in the cash-method dialog and makes it the activity's current method.
 */
package com.evvodex.vixs.author.activity;

import com.evvodex.vixs.author.dialog.CashMethodDialog;
import com.evvodex.vixs.author.entity.AuthorCashMethodEntity;

class AuthorWithdrawAccountActivity$3$1 implements CashMethodDialog.CashMethodListener {
	public final AuthorWithdrawAccountActivity$3 clickListener;

	public AuthorWithdrawAccountActivity$3$1(AuthorWithdrawAccountActivity$3 clickListener) {
		this.clickListener = clickListener;
	}
	
	@Override
	public final void onCashMethodSelected(int position, AuthorCashMethodEntity.CashMethodDTO dto) {
		AuthorWithdrawAccountActivity activity = clickListener.activity;
		// selectedIndex is set before showCashMethod because the save handler reads the method at
		// this index to choose which inputs to check.
		activity.selectedIndex = position;
		activity.showCashMethod(dto);
	}
}
