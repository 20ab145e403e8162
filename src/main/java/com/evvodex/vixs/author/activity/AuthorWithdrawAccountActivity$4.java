/*
 * Checks the withdrawal account form and, when it passes, shows the loading dialog and hands the
 * account to the presenter's saveAccount. The method at selectedIndex chooses the path: a
 * bank-card method (isBankCard 1) needs input1, input2 and input4, any other method needs input3
 * and input4. Each failed check shows one toast and returns, so only the first problem is
 * reported. The outcome comes back to the activity through onAccountSaved or onAccountSaveError.
 */
package com.evvodex.vixs.author.activity;

import android.text.TextUtils;

import com.evvodex.common.utils.OnNoDoubleClickListener;
import com.evvodex.common.utils.StringUtils;
import com.evvodex.common.utils.assist.StringUtil;
import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.vixs.R;
import com.evvodex.vixs.databinding.ActivityAuthorWithdrawAccountBinding;

class AuthorWithdrawAccountActivity$4 extends OnNoDoubleClickListener {
	public final AuthorWithdrawAccountActivity activity;

	public AuthorWithdrawAccountActivity$4(AuthorWithdrawAccountActivity activity) {
		super();
		this.activity = activity;
	}
	
	@Override
	public final void onNoDoubleClick() {
		// A tap before any non-empty method list is loaded only shows a toast.
		if (activity.cashMethodEntity == null) {
			ToastUtils.showRes(R.string.on_no_double_click_toast, 0);
			return;
		}
		String alipayText = ((ActivityAuthorWithdrawAccountBinding) activity.viewBinding).input3.getText().toString().trim();
		String nameText = ((ActivityAuthorWithdrawAccountBinding) activity.viewBinding).input4.getText().toString().trim();
		String bankText = ((ActivityAuthorWithdrawAccountBinding) activity.viewBinding).input1.getText().toString().trim();
		String bankNameText = ((ActivityAuthorWithdrawAccountBinding) activity.viewBinding).input2.getText().toString().trim();
		// The same selectedIndex that showCashMethod used to lay out the form decides which fields
		// are required here.
		if (activity.cashMethodEntity.getCashMethod().get(activity.selectedIndex).getIsBankCard().intValue() == 1) {
			if (TextUtils.isEmpty(bankText)) {
				ToastUtils.showRes(R.string.on_no_double_click_toast_5, 0);
				return;
			}
			if (TextUtils.isEmpty(bankNameText)) {
				ToastUtils.showRes(R.string.on_no_double_click_toast_6, 0);
				return;
			}
			if (TextUtils.isEmpty(nameText)) {
				ToastUtils.showRes(R.string.on_no_double_click_toast_2, 0);
				return;
			}
			activity.showLoadingDialog();
			// The third argument is input2, which showCashMethod fills from the saved account's
			// cashAccount; the fifth is input1, filled from bankName.
			activity.presenter.saveAccount(activity.cashMethodEntity.getCashMethod().get(activity.selectedIndex).getCashId(), activity.cashMethodEntity.getCashMethod().get(activity.selectedIndex).getCashName(), bankNameText, nameText, bankText);
			return;
		}
		if (TextUtils.isEmpty(alipayText)) {
			ToastUtils.showRes(R.string.check_bind_input_text_3, 0);
			return;
		}
		// Whitespace is removed only for this check; the trimmed text, inner spaces included, is
		// what gets saved.
		if (!StringUtil.isValid(StringUtils.removeWhitespace(alipayText))) {
			ToastUtils.showText(0, activity.getString(R.string.on_no_double_click_toast_4));
			return;
		}
		if (TextUtils.isEmpty(nameText)) {
			ToastUtils.showRes(R.string.on_no_double_click_toast_2, 0);
			return;
		}
		activity.showLoadingDialog();
		// For a non-bank method showCashMethod cleared input1 and hid its container, so the fifth
		// argument here is usually an empty string.
		activity.presenter.saveAccount(activity.cashMethodEntity.getCashMethod().get(activity.selectedIndex).getCashId(), activity.cashMethodEntity.getCashMethod().get(activity.selectedIndex).getCashName(), alipayText, nameText, bankText);
	}
}
