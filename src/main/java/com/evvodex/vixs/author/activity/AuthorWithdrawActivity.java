/*
 * Runs the withdrawal screen. Setup creates and attaches a presenter, wires the back,
 * account-picker, fill-all and submit controls, and puts container1 in a loading status layout.
 * loadData asks the presenter for account info and cash methods. Their callbacks store accountInfo
 * and cashMethod, switch the status layout, and preselect the first payout account. Submitting
 * checks the selection, the amount and the balance before calling applyWithdraw. Success posts a
 * CashOutFinishEvent on the bus and closes the screen, and onDestroy detaches the presenter.
 */
package com.evvodex.vixs.author.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.base.BasePresenter;
import com.evvodex.common.event.BusManager;
import com.evvodex.common.event.RxBusImpl;
import com.evvodex.common.utils.OnNoDoubleClickListener;
import com.evvodex.common.utils.convert.NumberUtil;
import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.common.widget.LoadDialog;
import com.evvodex.vixs.R;
import com.evvodex.vixs.author.dialog.CashAccountDialog;
import com.evvodex.vixs.author.entity.AuthorAccountInfoEntity;
import com.evvodex.vixs.author.entity.AuthorCashMethodEntity;
import com.evvodex.vixs.author.event.CashOutFinishEvent;
import com.evvodex.vixs.author.presenter.AuthorWithdrawP;
import com.evvodex.vixs.databinding.ActivityAuthorWithdrawBinding;
import com.evvodex.vixs.manager.CustomLayoutManager;
import com.evvodex.vixs.utils.AssetsUtil;
import com.evvodex.vixs.utils.FilterUtils;
import com.evvodex.vixs.widget.PointLoadingDialog;
import com.statuslayoutmanager.library.OnStatusChildClickListener;
import com.statuslayoutmanager.library.StatusLayoutManager;

public class AuthorWithdrawActivity extends BaseActivity<ActivityAuthorWithdrawBinding> implements AuthorWithdrawP.IView {

    public StatusLayoutManager statusLayoutManager;
    /**
     * Set by showAccountInfo. While it is still null, the fill-all and submit taps do nothing.
     */
    public AuthorAccountInfoEntity accountInfo = null;
    /**
     * Set by showCashMethods. The account picker ignores taps while it is null.
     */
    public AuthorCashMethodEntity cashMethod = null;
    /**
     * The payout account shown in label3 and sent with the request. Only showSelectedAccount sets
     * it, from the first listed account or the dialog choice.
     */
    public AuthorCashMethodEntity.CashAccountDTO selectedAccount = null;
    public AuthorWithdrawP presenter;

    @Override
    public ActivityAuthorWithdrawBinding initViewBinding() {
        return ActivityAuthorWithdrawBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        presenter = new AuthorWithdrawP(this);
        presenter.attach(this, this);

        viewBinding.toolBarLayout.rightText.setText(getString(R.string.app_total_income));
        viewBinding.input1.setFilters(new InputFilter[]{FilterUtils.decimalInputFilter()});

        viewBinding.toolBarLayout.backIcon.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                finish();
            }
        });

        viewBinding.container2.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                // cashMethod stays null until showCashMethods runs, so a tap before the cash
                // methods arrive opens no dialog.
                if (cashMethod == null) return;
                CashAccountDialog dialog = new CashAccountDialog(mContext, cashMethod.getCashAccount());
                dialog.accountTypeListener = new CashAccountDialog.AccountTypeListener() {
                    @Override
                    public void onAccountTypeSelected(AuthorCashMethodEntity.CashAccountDTO account) {
                        showSelectedAccount(account);
                    }
                };
                dialog.show();
            }
        });

        viewBinding.label1.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                if (accountInfo != null) {
                    // Copies the raw remainder string, not the formatted one used in the hint,
                    // into the amount field.
                    viewBinding.input1.setText(accountInfo.getRemainder());
                }
            }
        });

        viewBinding.input1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text size is 25 once anything is typed and 18 while the field is empty, which is
                // when the balance hint shows.
                if (viewBinding.input1.getText() != null && !TextUtils.isEmpty(viewBinding.input1.getText().toString())) {
                    viewBinding.input1.setTextSize(25);
                } else {
                    viewBinding.input1.setTextSize(18);
                }
            }
        });

        // Retry taps on the custom, empty or error child all return to loading and reissue both
        // requests through loadData.
        statusLayoutManager = CustomLayoutManager.createStatusLayout(viewBinding.container1, R.layout.pdf_preview_activity_status_layout_manager, new OnStatusChildClickListener() {
            @Override
            public void onCustomerChildClick(View clickView) {
                statusLayoutManager.showLoadingLayout();
                loadData();
            }

            @Override
            public void onEmptyChildClick(View clickView) {
                statusLayoutManager.showLoadingLayout();
                loadData();
            }

            @Override
            public void onErrorChildClick(View clickView) {
                statusLayoutManager.showLoadingLayout();
                loadData();
            }
        });
        // Stays in loading until a callback arrives. Each success callback shows the success
        // layout, and the account-info and cash-method error callbacks show the error layout.
        statusLayoutManager.showLoadingLayout();

        viewBinding.label2.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                // The checks run in order and stop at the first failure. No account info returns
                // silently; otherwise a toast names the problem: no payout account, empty amount,
                // too small, or above the balance.
                if (accountInfo == null) return;

                if (selectedAccount == null) {
                    ToastUtils.showStringRes(R.string.app_select_payment_account, Toast.LENGTH_SHORT);
                    return;
                }

                String amountStr = viewBinding.input1.getText().toString().trim();
                if (TextUtils.isEmpty(amountStr)) {
                    ToastUtils.showStringRes(R.string.app_enter_an_amount, Toast.LENGTH_SHORT);
                    return;
                }

                if (NumberUtil.toDouble(amountStr) < 50.00) {
                    ToastUtils.showStringRes(R.string.app_min_withdrawal_amount, Toast.LENGTH_LONG);
                    return;
                }

                if (NumberUtil.toDouble(amountStr) > NumberUtil.toDouble(accountInfo.getRemainder())) {
                    ToastUtils.showStringRes(R.string.app_insufficient_balance, Toast.LENGTH_SHORT);
                    return;
                }

                // The loading dialog stays up until onApplySuccess or onApplyError dismisses it.
                // The trimmed text, not a parsed number, is sent as the amount.
                showLoadingDialog();
                presenter.applyWithdraw(selectedAccount.getId(), amountStr);
            }
        });

    }

    @Override
    public void loadData() {
        // Both requests are issued together, and each callback switches the status layout itself,
        // so the one handled last decides which layout stays visible.
        presenter.loadAccountInfo();
        presenter.loadCashMethod();
    }

    @Override
    public void showAccountInfo(AuthorAccountInfoEntity data) {
        statusLayoutManager.showSuccessLayout();
        accountInfo = data;

        viewBinding.input1.setTypeface(AssetsUtil.getDINBoldTypeface(mContext));
        // The hint fills the app_balance format string with the remainder formatted by
        // NumberUtil.formatAmount.
        viewBinding.input1.setHint(String.format(getString(R.string.app_balance), NumberUtil.formatAmount(accountInfo.getRemainder())));
    }

    @Override
    public void onAccountInfoError() {
        statusLayoutManager.showErrorLayout();
    }

    @Override
    public void showCashMethods(AuthorCashMethodEntity data) {
        statusLayoutManager.showSuccessLayout();
        cashMethod = data;
        // Preselects the first account. With an empty list nothing is selected, and submit then
        // shows the select-account toast. getCashAccount must not return null here.
        if (!cashMethod.getCashAccount().isEmpty()) {
            showSelectedAccount(cashMethod.getCashAccount().get(0));
        }
    }

    @Override
    public void onCashMethodError(String msg) {
        // Unlike onApplyError, the message is not shown; only the error layout appears.
        statusLayoutManager.showErrorLayout();
    }

    @Override
    public void onApplySuccess() {
        dismissLoadingDialog();
        ToastUtils.showStringRes(R.string.app_apply_success, Toast.LENGTH_SHORT);
        // BusManager.getBus must return an RxBusImpl, or this cast throws before the event is
        // posted and the screen closes.
        RxBusImpl instance = (RxBusImpl) BusManager.getBus();
        CashOutFinishEvent cashOutFinishEvent = new CashOutFinishEvent();
        instance.post(cashOutFinishEvent);
        finish();
    }

    @Override
    public void onApplyError(String msg) {
        dismissLoadingDialog();
        ToastUtils.showMessage(Toast.LENGTH_SHORT, msg);
    }

    public void showSelectedAccount(AuthorCashMethodEntity.CashAccountDTO account) {
        selectedAccount = account;
        // Shown as name followed by the username in parentheses. For example, a cash name "Bank"
        // and username "user01" give "Bank(user01)".
        viewBinding.label3.setText(selectedAccount.getCashName() + "(" + selectedAccount.getCashUsername() + ")");
    }

    @Override
    public void showLoadingDialog() {
        // 首次显示时创建带点状加载动画的对话框
        if (loadingDialog == null) {
            LoadDialog dialog = new LoadDialog(mContext, new PointLoadingDialog(mContext));
            dialog.init();
            dialog.initWindow();
            dialog.initStyle();
            loadingDialog = dialog;
        }
        // The dialog is built once and reused. This check keeps a second call from showing it
        // again while it is already visible.
        if (!loadingDialog.dialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guards the case where destruction happens before initView created the presenter.
        if (presenter != null) {
            presenter.detach();
        }
    }
}
