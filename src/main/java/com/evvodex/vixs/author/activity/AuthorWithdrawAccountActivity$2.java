/*
 * Back-icon handler that closes the withdrawal account screen by finishing the activity from
 * onNoDoubleClick.
 */
package com.evvodex.vixs.author.activity;

import com.evvodex.common.utils.OnNoDoubleClickListener;

class AuthorWithdrawAccountActivity$2 extends OnNoDoubleClickListener {
	public final AuthorWithdrawAccountActivity activity;

	public AuthorWithdrawAccountActivity$2(AuthorWithdrawAccountActivity activity) {
		super();
		this.activity = activity;
	}
	
	@Override
	public final void onNoDoubleClick() {
		activity.finish();
	}
}
