/*
 * Retry handler for the status layout: a tap on its custom, empty or error view switches back to
 * the loading layout and asks the activity to fetch the cash methods again through loadData.
 */
package com.evvodex.vixs.author.activity;

import android.view.View;

import com.statuslayoutmanager.library.OnStatusChildClickListener;

class AuthorWithdrawAccountActivity$1 implements OnStatusChildClickListener {
	public final AuthorWithdrawAccountActivity activity;

	public AuthorWithdrawAccountActivity$1(AuthorWithdrawAccountActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onCustomerChildClick(View view) {
		// Loading is shown first so the error or empty view is hidden until showCashMethods or
		// onCashMethodError chooses the next layout.
		activity.statusLayoutManager.showLoadingLayout();
		activity.loadData();
	}
	
	@Override
	public final void onEmptyChildClick(View view) {
		activity.statusLayoutManager.showLoadingLayout();
		activity.loadData();
	}
	
	@Override
	public final void onErrorChildClick(View view) {
		activity.statusLayoutManager.showLoadingLayout();
		activity.loadData();
	}
}
