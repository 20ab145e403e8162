package com.evvodex.vixs.author.activity;

import android.view.View;

import com.statuslayoutmanager.library.OnStatusChildClickListener;

/**
 * All three child-click callbacks behave the same: repeat the status call made in initView, then
 * reload the cash methods.
 */
class AuthorWithdrawAccountActivity$1 implements OnStatusChildClickListener {
	public final AuthorWithdrawAccountActivity activity;

	public AuthorWithdrawAccountActivity$1(AuthorWithdrawAccountActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void a(View view) {
		activity.statusLayoutManager.g();
		activity.loadData();
	}
	
	@Override
	public final void b(View view) {
		activity.statusLayoutManager.g();
		activity.loadData();
	}
	
	@Override
	public final void c(View view) {
		activity.statusLayoutManager.g();
		activity.loadData();
	}
}
