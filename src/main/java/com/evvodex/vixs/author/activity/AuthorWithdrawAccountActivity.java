/*
 * Screen where an author picks a withdrawal method and enters or edits the matching account.
 * initView creates the presenter, puts the status layout into its loading state and attaches the
 * back, picker and save listeners. The presenter answers through the IView callbacks:
 * showCashMethods stores the entity and displays the method at selectedIndex. showCashMethod
 * switches between the bank-card fields and the single account field and prefills them from the
 * saved account with the same cashId. After a successful save the list is fetched again, so the
 * form shows what was stored.
 */
package com.evvodex.vixs.author.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.log.Logger;
import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.common.widget.LoadDialog;
import com.evvodex.vixs.R;
import com.evvodex.vixs.author.entity.AuthorCashMethodEntity;
import com.evvodex.vixs.author.presenter.AuthorWithdrawAccountP;
import com.evvodex.vixs.databinding.ActivityAuthorWithdrawAccountBinding;
import com.evvodex.vixs.manager.CustomLayoutManager;
import com.evvodex.vixs.widget.PointLoadingDialog;
import com.google.gson.Gson;
import com.statuslayoutmanager.library.StatusLayoutManager;

/**
 * @desc Author申请提现账号页
 */
public class AuthorWithdrawAccountActivity extends BaseActivity implements AuthorWithdrawAccountP.IView {

    public static final int PAGE_NONE = 0;

    public AuthorWithdrawAccountP presenter;
    public StatusLayoutManager statusLayoutManager;
    /**
     * Stays null until the first non-empty method list arrives; the picker and save listeners
     * check it before touching the list.
     */
    public AuthorCashMethodEntity cashMethodEntity = null;
    /**
     * Index into cashMethodEntity.getCashMethod(); it survives reloads, so after a save the same
     * method is shown again.
     */
    public int selectedIndex = 0;

    // Gives the listener classes access to the activity context
    public static AppCompatActivity getContext(AuthorWithdrawAccountActivity activity) {
        return activity.mContext;
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        presenter = new AuthorWithdrawAccountP(this);
        presenter.attach(this, this);

        // The retry handler reloads from the custom, empty and error views placed over container5.
        statusLayoutManager = CustomLayoutManager.createStatusLayout(((ActivityAuthorWithdrawAccountBinding) viewBinding).container5, R.layout.pdf_preview_activity_status_layout_manager, new AuthorWithdrawAccountActivity$1(this));
        // Loading stays visible until showCashMethods or onCashMethodError replaces it.
        statusLayoutManager.showLoadingLayout();

        ((ActivityAuthorWithdrawAccountBinding) viewBinding).toolBarLayout.rightText.setText(R.string.right_text_2);
        ((ActivityAuthorWithdrawAccountBinding) viewBinding).toolBarLayout.backIcon.setOnClickListener(new AuthorWithdrawAccountActivity$2(this));

        ((ActivityAuthorWithdrawAccountBinding) viewBinding).container6.setOnClickListener(new AuthorWithdrawAccountActivity$3(this));

        ((ActivityAuthorWithdrawAccountBinding) viewBinding).label1.setOnClickListener(new AuthorWithdrawAccountActivity$4(this));
    }

    @Override
    public final ViewBinding initViewBinding() {
        return ActivityAuthorWithdrawAccountBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void loadData() {
        // The result arrives later through showCashMethods or onCashMethodError.
        presenter.loadCashMethods();
    }

    public final void showCashMethod(AuthorCashMethodEntity.CashMethodDTO cashMethodDTO) {
        Logger.log("cashMethodDTO==" + new Gson().toJson(cashMethodDTO));
        // Without a loaded entity there are no saved accounts to match against, so the form is
        // left as it is.
        if (cashMethodEntity == null) return;
        ActivityAuthorWithdrawAccountBinding binding = (ActivityAuthorWithdrawAccountBinding) viewBinding;
        binding.label2.setText(cashMethodDTO.getCashName());
        if (cashMethodDTO.getIsBankCard() == 1) {
            binding.container3.setVisibility(View.GONE);
            binding.container1.setVisibility(View.VISIBLE);
            binding.container2.setVisibility(View.VISIBLE);
            binding.container4.setVisibility(View.VISIBLE);
        } else {
            binding.container3.setVisibility(View.VISIBLE);
            binding.container1.setVisibility(View.GONE);
            binding.container2.setVisibility(View.GONE);
            binding.container4.setVisibility(View.VISIBLE);
        }
        // 获取对应支提现式填充数据
        AuthorCashMethodEntity.CashAccountDTO accountDTO = null;
        // The first saved account whose cashId equals the method's cashId is used; with no match
        // the inputs stay blank.
        for (int i = 0; i < cashMethodEntity.getCashAccount().size(); i++) {
            if (cashMethodEntity.getCashAccount().get(i).getCashId().equals(cashMethodDTO.getCashId())) {
                accountDTO = cashMethodEntity.getCashAccount().get(i);
                break;
            }
        }
        // All four inputs are cleared first, so a value from the previously shown method never
        // carries over, e.g. a bank account number after switching to a non-bank method.
        binding.input1.setText("");
        binding.input2.setText("");
        binding.input4.setText("");
        binding.input3.setText("");
        if (cashMethodDTO.getIsBankCard() == 1) {

            if (accountDTO != null) {
                // input1 takes bankName and input2 takes cashAccount; the save handler sends
                // input2 as the account and input1 last.
                binding.input1.setText(accountDTO.getBankName());
                binding.input2.setText(accountDTO.getCashAccount());
                binding.input4.setText(accountDTO.getCashUsername());
            }

        } else {

            if (accountDTO != null) {
                binding.input3.setText(accountDTO.getCashAccount());
                binding.input4.setText(accountDTO.getCashUsername());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // presenter is only assigned in initView, so this covers a destroy that happens before it
        // ran.
        if (presenter != null) presenter.detach();
    }

    @Override
    public final void showCashMethods(AuthorCashMethodEntity entity) {
        // An empty list is not kept, so the save and picker taps never index into it.
        if (entity.getCashMethod().isEmpty()) {
            statusLayoutManager.showErrorLayout();
            return;
        }
        statusLayoutManager.showSuccessLayout();
        cashMethodEntity = entity;
        // selectedIndex falls back to the first method when the newly loaded list is shorter.
        if (selectedIndex >= cashMethodEntity.getCashMethod().size()) {
            selectedIndex = 0;
        }
        // E.g. with selectedIndex 1 and three methods after a save, method 1 is shown again,
        // filled from its newly stored account.
        showCashMethod(cashMethodEntity.getCashMethod().get(selectedIndex));
    }


    @Override
    public final void onCashMethodError(String msg) {
        // cashMethodEntity is left as it was, so an earlier list stays available to the listeners.
        statusLayoutManager.showErrorLayout();
        ToastUtils.showText(0, msg);
    }

    @Override
    public final void onAccountSaved() {
        ToastUtils.showRes(R.string.read_end_presenter_toast, 0);
        // The status layout is not switched back to loading, so the form stays visible while the
        // list is fetched again.
        dismissLoadingDialog();
        presenter.loadCashMethods();
    }

    @Override
    public final void onAccountSaveError(String msg) {
        // Nothing is reloaded on failure, so the user's entries stay in the inputs.
        dismissLoadingDialog();
        ToastUtils.showText(0, msg);
    }

    @Override
    public final void showLoadingDialog() {
        // The dialog is built once and reused; the isShowing check stops a repeated save tap from
        // showing it a second time.
        if (loadingDialog == null) {
            LoadDialog dialog = new LoadDialog(mContext, new PointLoadingDialog(mContext));
            dialog.init();
            dialog.initWindow();
            dialog.initStyle();
            loadingDialog = dialog;
        }
        if (!loadingDialog.dialog.isShowing()) {
            loadingDialog.show();
        }
    }
}
